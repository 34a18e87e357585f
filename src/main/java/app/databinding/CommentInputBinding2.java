/*
 * Exposes the four views of a comment input row, the text field, send icon, send label and their
 * container, as final fields set once in the constructor, with no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommentInputBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView sendText;

  /**
   * Calls the ViewDataBinding constructor first, then stores the four views in the order they are
   * passed.
   */
  public CommentInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, ImageView sendIcon, LinearLayout inputContainer, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.sendIcon = sendIcon;
    this.inputContainer = inputContainer;
    this.sendText = sendText;
  }
}
