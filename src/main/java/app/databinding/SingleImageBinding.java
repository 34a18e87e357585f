package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One image view and no bindable variables. imageView must be non-null.
 */
public abstract class SingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
