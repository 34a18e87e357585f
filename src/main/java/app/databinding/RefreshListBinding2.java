/*
 * Holds a RecyclerView and a SmartRefreshLayout from one layout, plus a bindable
 * BlockedPersonFragment reference named mRefreshState. The views are fixed by the constructor, and
 * the variable stays null until it is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.BlockedPersonFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public BlockedPersonFragment mRefreshState;

  public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }
}
