/*
 * Abstract binding exposing a single TextView named data; the constructor passes the root and
 * field count to ViewDataBinding and stores that view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView data;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView data) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
  }
}
