/*
 * Holds a layout's tab strip and pager, fixed at construction, and two bindable slots, a view
 * model and the activity itself, that subclass setters fill for layout expressions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.NoneScrollViewPager;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.widget.CustomTabLayout;
import cn.dratero.forum.presentation.viewmodel.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * Both bindable slots have no initializer, so they stay null until assigned.
     */
    @Bindable
    public MainViewModel mViewModel;
    @Bindable
    public MainActivity mActivity;

    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final NoneScrollViewPager viewPager;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomTabLayout tabLayout, NoneScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
