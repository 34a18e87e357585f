package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One image view and no bindable variables. backButton must be non-null.
 */
public abstract class SingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }
}
