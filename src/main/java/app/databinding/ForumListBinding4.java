/*
 * Exposes a header view, a footer view and a list view, fixed at construction, plus a bindable
 * ForumListVM slot that nothing in this class assigns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.community.view.topic.ForumListVM;

public abstract class ForumListBinding4 extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until assigned from outside this class; it has no setter here.
   */
  @Bindable
  public ForumListVM mViewModel;

  public ForumListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, View footerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
  }
}
