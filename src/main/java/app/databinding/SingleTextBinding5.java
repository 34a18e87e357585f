/*
 * Abstract binding exposing one text view as a final non-null reference, set once in the
 * constructor after ViewDataBinding receives the framework arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public SingleTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
