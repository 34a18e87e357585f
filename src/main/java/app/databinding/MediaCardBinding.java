/*
 * Abstract binding for a media card that holds its RelativeLayout root, a cover image, an avatar
 * image, and title and time text. No bindable variables are declared, so a subclass only wires the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MediaCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Keeps each of the five views exactly as passed.
     */
    public MediaCardBinding(Object bindingComponent, View root,
        int localFieldCount
        , android.widget.RelativeLayout rootLayout, android.widget.ImageView coverImage, android.widget.ImageView avatarImage, android.widget.TextView titleText, android.widget.TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.timeText = timeText;
    }
}
