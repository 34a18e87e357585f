/*
 * Keeps final references to a FollowView, an avatar ImageView and two TextViews, one for a name
 * and one for a count. The constructor takes the views in that order, and each one is stored under
 * the matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.presentation.view.FollowView;

public abstract class FollowItemBinding extends ViewDataBinding {
    /**
     * FollowView is an app widget type, not a platform view, so its own API has to be used to
     * drive it.
     */
    @NonNull
    public final FollowView followView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView countText;

    public FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FollowView followView, ImageView avatar, TextView nameText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followView = followView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.countText = countText;
    }
}
