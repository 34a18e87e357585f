/*
 * Abstract binding for a ProfessionStrategyActivity screen. It holds two RecyclerViews, header and
 * footer LinearLayouts, a CoordinatorLayout, a divider, icon and back-button images and a Fresco
 * avatar. It carries two bindable slots: mViewModel for a ProfessionStrategyViewModel and
 * mActivity for a ProfessionStrategyActivity. The constructor leaves both null and only stores the
 * nine views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.discovery.ProfessionStrategyActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.ProfessionStrategyViewModel;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProfessionStrategyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backButton;

  @Bindable
  public ProfessionStrategyViewModel mViewModel;

  @Bindable
  public ProfessionStrategyActivity mActivity;

  /**
   * Views are taken positionally. recyclerView and listView share a type, as do icon and
   * backButton, and headerPanel and footerPanel, so swapping them in a subclass call compiles but
   * binds the wrong views.
   */
  public ProfessionStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView icon, SimpleDraweeView avatar,
      LinearLayout headerPanel, LinearLayout footerPanel, RecyclerView listView,
      CoordinatorLayout coordinator, View divider, ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.avatar = avatar;
    this.headerPanel = headerPanel;
    this.footerPanel = footerPanel;
    this.listView = listView;
    this.coordinator = coordinator;
    this.divider = divider;
    this.backButton = backButton;
  }
}
