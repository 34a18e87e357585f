/*
 * Abstract binding for a screen of columns: it keeps final references to its header icons, four
 * tab rows, two lists and an empty-state layout, plus two bindable variables. The constructor
 * forwards the framework arguments to ViewDataBinding and stores each view. The bindable fields
 * start null and are assigned afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.discovery.ColumnLayout;
import cn.dratero.forum.presentation.view.discovery.ColumnsActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.ColumnsListViewModel;

public abstract class ColumnsBinding extends ViewDataBinding {
  /**
   * Bindable variable for the list view model; it is null until assigned, and because it is a
   * plain public field, nothing here requests a rebind when it changes.
   */
  @Bindable
  public ColumnsListViewModel mViewModel;

  /**
   * Bindable reference to the hosting activity, available to the layout's binding expressions; it
   * starts null.
   */
  @Bindable
  public ColumnsActivity mActivity;

  @NonNull
  public final ColumnLayout columnLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView addImage;

  /**
   * The four tab rows arrive as separate parameters in first-to-fourth order; swapping two of them
   * still compiles because they share a type.
   */
  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final LinearLayout fourthTab;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View divider;

  public ColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColumnLayout columnLayout, RelativeLayout emptyLayout, RecyclerView categoryList,
      ImageView backImage, ImageView shareImage, ImageView addImage, LinearLayout firstTab,
      LinearLayout secondTab, LinearLayout thirdTab, LinearLayout fourthTab,
      RecyclerView contentList, RelativeLayout headerLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnLayout = columnLayout;
    this.emptyLayout = emptyLayout;
    this.categoryList = categoryList;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.addImage = addImage;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.fourthTab = fourthTab;
    this.contentList = contentList;
    this.headerLayout = headerLayout;
    this.divider = divider;
  }
}
