/*
 * Abstract binding for the comments list screen: a back image, a SmartRefreshLayout, a
 * RecyclerView and an empty layout, plus bindables for a MyCommentsFragment and a
 * MyCommentsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.MyCommentsFragment;
import cn.dratero.forum.presentation.viewmodel.mine.MyCommentsViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Both bindables start null and are only set by a subclass; this class never reads them.
   */
  @Bindable
  public MyCommentsFragment mView;

  @Bindable
  public MyCommentsViewModel mViewModel;

  public MyCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout empty, RecyclerView recyclerview,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.empty = empty;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }
}
