/*
 * Abstract binding for a search layout holding a text input, a search icon, an empty-state text
 * and a sort spinner. Callers create it through the static inflate methods. The three-argument
 * form fetches DataBindingUtil's default component and delegates to the four-argument form. That
 * form asks ViewDataBinding.inflateInternal to inflate its fixed layout id and return the matching
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EditSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  public EditSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView searchIcon, TextView emptyText,
      AppCompatSpinner sortSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.emptyText = emptyText;
    this.sortSpinner = sortSpinner;
  }

  @NonNull
  public static EditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument types the result as EditSearchBinding; when attachToRoot is true the
    // inflated view is added to root, following the usual LayoutInflater rules.
    return ViewDataBinding.<EditSearchBinding>inflateInternal(inflater, 2131558555, root, attachToRoot, component);
  }
}
