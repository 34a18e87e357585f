package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two ImageViews, passed first then second. Both are fixed at construction.
 */
public abstract class DualImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    public DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
