/*
 * Abstract base binding that keeps the root LinearLayout and a separator View, set in the
 * constructor, and exposes two bindable fields, a ProfessionSelectActivity and a
 * ProfessionViewModel, which start null and are left for subclasses to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.presentation.view.discovery.ProfessionSelectActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.ProfessionViewModel;

 public abstract class ProfessionSelectBinding extends ViewDataBinding {
   @Bindable
   public ProfessionSelectActivity activity;
   @Bindable
   public ProfessionViewModel viewModel;
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final View separatorView;

  public ProfessionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
  }
}
