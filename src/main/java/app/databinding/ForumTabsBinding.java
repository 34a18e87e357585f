/*
 * Abstract binding for a layout that combines a search box, a header row with label and count
 * text, a result list, a tab strip and a ViewPager. It declares no bindable variables, so it only
 * gives typed references to those views. A subclass is expected to locate each view and pass it to
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ForumTabsBinding extends ViewDataBinding {

    /**
     * This field and the tab layout are app widgets rather than platform views, so casts in a
     * subclass must match these exact types.
     */
    @NonNull
    public final cn.dratero.forum.presentation.view.widget.ClearEditText searchInput;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final cn.dratero.forum.presentation.view.widget.CustomTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * Stores each of the nine views in the field of the same name after the base constructor has
     * run.
     */
    public ForumTabsBinding(Object bindingComponent, View root,
        int localFieldCount
        , cn.dratero.forum.presentation.view.widget.ClearEditText searchInput, android.widget.LinearLayout headerLayout, android.widget.LinearLayout contentLayout, androidx.recyclerview.widget.RecyclerView resultList, cn.dratero.forum.presentation.view.widget.CustomTabLayout tabLayout, android.widget.TextView labelText, android.widget.TextView countText, android.view.View divider, androidx.viewpager.widget.ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.resultList = resultList;
        this.tabLayout = tabLayout;
        this.labelText = labelText;
        this.countText = countText;
        this.divider = divider;
        this.pager = pager;
    }
}
