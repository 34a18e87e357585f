/*
 * Holds the RecyclerView and SmartRefreshLayout of one layout, set once in the constructor, plus a
 * bindable PostsListVM variable; _localFieldCount goes unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.community.view.topic.PostsListVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PostsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Starts null; nothing in this class assigns it.
   */
  @Bindable
  public PostsListVM viewModel;

  public PostsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
