/*
 * Exposes a list view and its pull-to-refresh container, both fixed at construction, plus a
 * bindable CollectContentVM slot that nothing in this class assigns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.mine.view.CollectContentVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CollectContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until assigned from outside this class; the mark only makes it a binding variable
   * and holds no value itself.
   */
  @Bindable
  public CollectContentVM mViewModel;

  public CollectContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
