/*
 * Abstract binding that exposes a single TextView, data, from its layout; the constructor passes
 * the root and field count to ViewDataBinding and keeps the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView data;

  public CaptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView data) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
  }
}
