/*
 * Keeps final references to an icon ImageView and two TextViews, a title and a subtitle, taken in
 * that order by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Passes the base arguments to ViewDataBinding and then stores the three views in the same
     * order as its parameters.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
