/*
 * Pairs a TabLayout with a ViewPager from one layout; this class only stores both, so any linking
 * of tabs to pager happens elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabs;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount,
        TabLayout tabs,
        ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
    }

}
