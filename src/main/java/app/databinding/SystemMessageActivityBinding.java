/*
 * Keeps two ImageView fields, a RecyclerView, a SmartRefreshLayout and a TextView, all stored once
 * by the constructor in argument order. It declares two bindable variables, a
 * SystemMessageListViewModel and a SystemMessageActivity; the binding component, root and local
 * field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.mine.SystemMessageActivity;
import cn.dratero.forum.presentation.viewmodel.mine.SystemMessageListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SystemMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Starts null; nothing in this class assigns it.
   */
  @Bindable
  public SystemMessageListViewModel viewModel;

  /**
   * Starts null like viewModel; nothing in this class assigns it.
   */
  @Bindable
  public SystemMessageActivity activity;

  public SystemMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageAdd, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageAdd = imageAdd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
