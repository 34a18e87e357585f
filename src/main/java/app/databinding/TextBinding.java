/*
 * Declares no view fields, only a bindable string that a subclass shows in its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  @Bindable
  public String text;

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
