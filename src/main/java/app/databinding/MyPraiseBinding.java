/*
 * Keeps an ImageView, a LinearLayout, a RecyclerView and a SmartRefreshLayout, all stored once by
 * the constructor. It declares two bindable variables, a MyPraiseViewModel and a MyPraiseFragment,
 * which start null; nothing in this class assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.MyPraiseFragment;
import cn.dratero.forum.presentation.viewmodel.mine.MyPraiseViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyPraiseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public MyPraiseViewModel viewModel;

  /**
   * Holds a MyPraiseFragment, not a list entry, despite the field name item.
   */
  @Bindable
  public MyPraiseFragment item;

  public MyPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
