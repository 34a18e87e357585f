/*
 * Abstract binding base for a form with a title, an icon, three EditText inputs and a submit
 * label, with static factories that inflate the layout and return the binding built for it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

 public abstract class InputFormBinding2 extends ViewDataBinding {
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final EditText nameEdit;
   @NonNull
   public final EditText contactEdit;
   @NonNull
   public final EditText codeEdit;
   @NonNull
   public final TextView submitText;

  public InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, EditText nameEdit,
      EditText contactEdit, EditText codeEdit, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.nameEdit = nameEdit;
    this.contactEdit = contactEdit;
    this.codeEdit = codeEdit;
    this.submitText = submitText;
  }
  @NonNull
  public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource given here, attaches it to root only when
    // attachToRoot is true, and returns the binding created for that layout cast to this type.
    return ViewDataBinding.<InputFormBinding2>inflateInternal(inflater, 2131558554, root, attachToRoot, component);
  }
}
