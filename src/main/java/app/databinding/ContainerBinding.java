/*
 * Abstract binding that exposes one LinearLayout, stored by the constructor after the superclass
 * receives the component, root view and count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
