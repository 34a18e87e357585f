/*
 * Abstract binding exposing one label text view, stored once as a final non-null reference after
 * the framework arguments reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  public TitleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
