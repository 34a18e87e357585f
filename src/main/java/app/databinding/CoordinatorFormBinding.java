/*
 * Abstract binding for a form inside a coordinator layout with an app bar. It exposes the form's
 * title and content inputs, submit button, side panels, list, hint and footer views as final
 * references. The constructor forwards the three framework arguments to ViewDataBinding and then
 * stores each view exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CoordinatorFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View footerDivider;

  /**
   * Fourteen view parameters follow the three framework ones. Several share a type: two EditTexts,
   * three LinearLayouts, two RelativeLayouts and two plain Views. A positional mix-up therefore
   * compiles without error.
   */
  public CoordinatorFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View overlay, Button submitButton, CoordinatorLayout coordinator,
      EditText titleInput, EditText contentInput, LinearLayout toolbarLayout,
      LinearLayout optionLayout, LinearLayout footerLayout, RelativeLayout leftPanel,
      RelativeLayout rightPanel, RecyclerView listView, TextView hintText, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.overlay = overlay;
    this.submitButton = submitButton;
    this.coordinator = coordinator;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.toolbarLayout = toolbarLayout;
    this.optionLayout = optionLayout;
    this.footerLayout = footerLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listView = listView;
    this.hintText = hintText;
    this.footerDivider = footerDivider;
  }
}
