/*
 * Wraps a layout whose one exposed view is an ImageView, stored as given, with no bindable
 * variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    public ImageBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

}
