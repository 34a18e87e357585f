/*
 * Binds a layout with an ImageView, a LinearLayout container and author and time TextViews, and
 * exposes three string variables: title, author and time. Callers change a variable through its
 * setter rather than by writing the field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView timeText;

    @Bindable
    public String title;

    @Bindable
    public String author;

    @Bindable
    public String time;

    public InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, LinearLayout container, TextView authorText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.authorText = authorText;
        this.timeText = timeText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setAuthor(@Nullable String author);

    public abstract void setTime(@Nullable String time);
}
