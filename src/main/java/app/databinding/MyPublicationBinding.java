/*
 * Holds the views of a publication list screen: a cover image, a list container, a recycler view
 * and a SmartRefreshLayout pull-to-refresh container. Bindable slots for its view model and
 * fragment sit alongside them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.MyPublicationFragment;

import cn.dratero.forum.presentation.viewmodel.mine.MyPublicationViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyPublicationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public MyPublicationViewModel mViewModel;

  @Bindable
  public MyPublicationFragment mFilter;

  /**
   * The constructor stores views only, so both bindable fields stay null until something assigns
   * them, and nothing here connects the refresh layout to the recycler view.
   */
  public MyPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout listContainer, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
