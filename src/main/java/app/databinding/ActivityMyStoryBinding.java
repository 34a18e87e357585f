/*
 * Abstract data-binding base that holds four non-null views of an activity layout (a TabLayout, a
 * separator View, an ImageView and a ViewPager) plus a bindable MyStoryActivity variable. The
 * constructor hands the binding component, root and local field count to ViewDataBinding and then
 * stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.dratero.forum.presentation.view.mine.MyStoryActivity;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyStoryBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Not final and assigned nowhere in this class; its value comes from subclasses or callers,
     * and it is read by no code here.
     */
    @Bindable
    public MyStoryActivity activity;

    public ActivityMyStoryBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, View separatorView, ImageView iconImage, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.viewPager = viewPager;
    }

}
