/*
 * Exposes a list view and its pull-to-refresh container, fixed at construction, plus two bindable
 * slots, a MyCollectionsViewModel and a MyCollectionsFragment, neither assigned in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.MyCollectionsFragment;

import cn.dratero.forum.presentation.viewmodel.mine.MyCollectionsViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public MyCollectionsViewModel mViewModel;

  /**
   * Holds a fragment, not a view model; it is typed as MyCollectionsFragment and stays null until
   * assigned from outside.
   */
  @Bindable
  public MyCollectionsFragment mClickHandler;

  public MyCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
