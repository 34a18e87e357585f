/*
 * Holds the RecyclerView and SmartRefreshLayout of one layout as final fields, set once in the
 * constructor, plus a bindable CollectThumbsUpVM variable; _localFieldCount goes unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.mine.view.CollectThumbsUpVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CollectThumbsUpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Starts null; nothing in this class assigns it.
   */
  @Bindable
  public CollectThumbsUpVM viewModel;

  public CollectThumbsUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
