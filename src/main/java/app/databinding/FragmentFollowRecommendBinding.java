/*
 * Holds a recommendation list's RecyclerView and its empty-state layout. It also carries a
 * @Bindable FollowRecommendViewModel slot for the layout's expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.community.FollowRecommendViewModel;

public abstract class FragmentFollowRecommendBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * This slot is not set by the constructor and stays null until assigned. Expressions that use
     * it must cope with null on the first binding pass.
     */
    @Bindable
    public FollowRecommendViewModel mViewModel;

    /**
     * Only the two views are passed in; the view model slot is assigned separately.
     */
    public FragmentFollowRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView recyclerView, RelativeLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }
}
