/*
 * Abstract binding with no view fields and one bindable String, mText. The constructor only
 * forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
  @Bindable
  public String mText;

  public TextBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
