/*
 * Abstract binding whose layout consists of a single non-scrolling ViewPager. It carries two
 * bindable variables, an activity and a view model, that a subclass can store for use by the
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.presentation.view.community.ForumTagActivity;
import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel;

public abstract class ForumTagBinding4 extends ViewDataBinding {
    @Bindable
    public ForumTagActivity mActivity;
    @Bindable
    public ForumTagViewModel mViewModel;

    @NonNull
    public final cn.dratero.base.ui.NoneScrollViewPager viewPager;

    /**
     * Keeps the pager as passed after the base constructor runs.
     */
    public ForumTagBinding4(Object bindingComponent, View root,
        int localFieldCount
        , cn.dratero.base.ui.NoneScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
