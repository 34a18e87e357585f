/*
 * Exposes a layout's views as final fields plus one bindable FollowThreadListEntity, for a
 * ViewDataBinding subclass that implements the binding methods and passes the views to the
 * constructor. Each view reference is set once at construction; only the entity field is meant to
 * change.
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

import cn.dratero.forum.data.entity.FollowThreadListEntity;
import cn.dratero.forum.presentation.view.FabulousView;

public abstract class AbstractFollowThreadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FabulousView fabulousView;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llLikes;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView repliesText;

    @NonNull
    public final TextView likesLabel;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public FollowThreadListEntity mFollowThreadListEntity;

    protected AbstractFollowThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            FabulousView fabulousView,
            LinearLayout llComment,
            LinearLayout llLikes,
            TextView groupNameText,
            TextView likesText,
            TextView messageText,
            TextView tvPost,
            TextView tvTitle,
            TextView repliesText,
            TextView likesLabel,
            TextView timeText) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register, so it must cover every registration index the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored in parameter order, so a caller that swaps two arguments of the same
        // type, such as two TextViews, still compiles but wires the wrong view.
        this.avatarImage = avatarImage;
        this.fabulousView = fabulousView;
        this.llComment = llComment;
        this.llLikes = llLikes;
        this.groupNameText = groupNameText;
        this.likesText = likesText;
        this.messageText = messageText;
        this.tvPost = tvPost;
        this.tvTitle = tvTitle;
        this.repliesText = repliesText;
        this.likesLabel = likesLabel;
        this.timeText = timeText;
    }
}
