/*
 * Holds typed references to an avatar SimpleDraweeView and a name TextView inside a bound layout;
 * a concrete subclass looks the views up and hands them to the constructor, which stores them
 * after the ViewDataBinding base is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarTextBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final TextView nameText;

    public AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SimpleDraweeView avatarView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
