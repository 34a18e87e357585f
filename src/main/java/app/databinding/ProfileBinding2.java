/*
 * Holds typed references to a profile header layout: four text views, two images and two relative
 * layouts. Views come from a subclass through the constructor, whose parameter order differs from
 * field declaration order, and each final field is set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout infoLayout;

    /**
     * Four TextViews, two ImageViews and two RelativeLayouts share types, so a caller that swaps
     * same-typed positions still compiles yet binds the wrong view.
     */
    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bioText, RelativeLayout headerLayout, ImageView avatarImage, ImageView badgeImage
        , RelativeLayout infoLayout, TextView fansText, TextView followText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bioText = bioText;
        this.fansText = fansText;
        this.followText = followText;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
    }
}
