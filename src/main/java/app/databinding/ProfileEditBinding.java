/*
 * Exposes a profile edit form, two input fields, a hint label, left and right labels and an
 * included title bar binding, all as final fields set once in the constructor, with no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView hintText;

  /**
   * An included binding rather than a view, stored like the views and never checked for null here.
   */
  @NonNull
  public final TitleBarBinding headerBar;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText phoneInput, TextView hintText, TitleBarBinding headerBar,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.hintText = hintText;
    this.headerBar = headerBar;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
