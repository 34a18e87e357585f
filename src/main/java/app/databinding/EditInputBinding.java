/*
 * Gives typed access to two EditText fields, four TextView fields and a title bar binding, all set
 * once by the constructor. There is no bindable variable, so content is read and written through
 * these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstEdit;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final TextView firstText;

  /**
   * A nested binding object rather than a view; the title bar's own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public EditInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstEdit, EditText secondEdit, TextView firstText, TitleBarBinding titleBar,
      TextView titleText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.firstText = firstText;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
