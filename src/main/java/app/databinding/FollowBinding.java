/*
 * Holds the views of a user row: an avatar, a name label, an info LinearLayout, a tag RecyclerView
 * and a FollowView button, plus a bindable UserEntity that subclasses read when binding. Views are
 * only stored here, and nothing is bound in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.data.entity.UserEntity;
import cn.dratero.forum.presentation.view.FollowView;

public abstract class FollowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final FollowView followButton;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout infoLayout;

    @Bindable
    public UserEntity user;

    /**
     * The parameter order (followButton, avatar, infoLayout, tagList, nameText) differs from the
     * field order, and callers must pass the views in this order.
     */
    public FollowBinding(Object bindingComponent, View root, int localFieldCount,
        FollowView followButton,
        ImageView avatar,
        LinearLayout infoLayout,
        RecyclerView tagList,
        TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = followButton;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.tagList = tagList;
        this.nameText = nameText;
    }

}
