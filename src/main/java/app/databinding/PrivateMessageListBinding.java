/*
 * Holds a message RecyclerView and the SmartRefreshLayout around it as final fields set by the
 * constructor. It also declares two bindable variables for a subclass to bind: a list view model
 * and a fragment held as pagingState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.PrivateMessageListFragment;
import cn.dratero.forum.presentation.viewmodel.mine.PrivateMessageListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PrivateMessageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public PrivateMessageListViewModel viewModel;

  @Bindable
  public PrivateMessageListFragment pagingState;

  public PrivateMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }
}
