/*
 * Abstract binding for a keyword screen that exposes a RecyclerView, a SmartRefreshLayout, a mask
 * view and a nested ImageTwoTextBinding for an included title layout. It also carries the bindable
 * KeywordVM slot mKeyword. KeywordListImplBinding supplies the concrete construction and variable
 * handling.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.community.view.KeywordVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class KeywordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public KeywordVM mKeyword;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as a binding rather than a view, so the outer binding invalidates it and runs its
   * bindings.
   */
  @NonNull
  public final ImageTwoTextBinding titleKeywordThread;

  @NonNull
  public final View maskView;

  public KeywordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageTwoTextBinding titleKeywordThread, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleKeywordThread = titleKeywordThread;
    this.maskView = maskView;
  }
}
