/*
 * Holds typed references to an editable text field, two icons and a counter text for one post
 * element, plus a bindable IPostElement variable. A subclass supplies the views in constructor
 * order, and each final field is set once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.entity.IPostElement;
import cn.dratero.basekt.ui.SelectionEditText;

public abstract class PostEditBinding extends ViewDataBinding {

  @NonNull
  public final SelectionEditText editText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView counterText;

  /**
   * Starts null; the constructor never assigns it.
   */
  @Bindable
  public IPostElement mPostElement;

  public PostEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectionEditText editText, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.counterText = counterText;
  }
}
