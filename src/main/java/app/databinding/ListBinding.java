/*
 * Holds the recycler view of a list layout plus two bindable variables, a list view model and a
 * refresh-list fragment kept in mFilter. The constructor sets only the view, so both variables
 * stay null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.image.BaseRefreshListFragment;

import cn.dratero.basekt.ui.BaseListViewModel;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public BaseListViewModel mViewModel;

  @Bindable
  public BaseRefreshListFragment mFilter;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
