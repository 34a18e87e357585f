/*
 * Binds a layout that combines a FollowBar widget with two RecyclerViews, one for posts and one
 * for replies. It also exposes a FollowPostListViewModel variable for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.widget.FollowBar;
import cn.dratero.forum.presentation.viewmodel.community.FollowPostListViewModel;

public abstract class FollowPostListBinding extends ViewDataBinding {
    @NonNull
    public final FollowBar followBar;
    @NonNull
    public final RecyclerView postList;
    @NonNull
    public final RecyclerView replyList;

    @Bindable
    public FollowPostListViewModel vm;

    public FollowPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FollowBar followBar, RecyclerView postList, RecyclerView replyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followBar = followBar;
        this.postList = postList;
        this.replyList = replyList;
    }
}
