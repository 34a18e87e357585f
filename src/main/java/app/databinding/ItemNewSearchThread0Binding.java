/*
 * Keeps final references to the views of a thread row: a FabulousView and a FollowView, avatar and
 * tag images, layouts for alias, comments, likes and a deleted state, two RelativeLayouts, and
 * eleven TextViews for author details, an edited marker, hot comments, likes, replies, summary,
 * title and time. It performs no binding itself. A subclass finds the views and hands them to the
 * constructor, which forwards component, root and local field count to ViewDataBinding and stores
 * each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.presentation.view.FabulousView;
import cn.dratero.forum.presentation.view.FollowView;

public abstract class ItemNewSearchThread0Binding extends ViewDataBinding {
    @NonNull
    public final FabulousView likeView;

    @NonNull
    public final FollowView fvStatus;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final LinearLayout llAlias;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llLikes;

    @NonNull
    public final LinearLayout llThreadDeleted;

    @NonNull
    public final RelativeLayout rlHotComments;

    @NonNull
    public final RelativeLayout rlThreadDeleted;

    @NonNull
    public final TextView tvAlias;

    @NonNull
    public final TextView tvAuthorGroup;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvAuthorPoint;

    /**
     * Placed between tvAuthorPoint and tvHotComments in the constructor; arguments match by
     * position, not by name.
     */
    @NonNull
    public final TextView editedText;

    @NonNull
    public final TextView tvHotComments;

    @NonNull
    public final TextView tvLikes;

    @NonNull
    public final TextView tvReplies;

    @NonNull
    public final TextView tvThreadSummary;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTime;

    /**
     * Twenty-one views in a fixed order, eleven of them TextViews, so a transposed pair of text
     * arguments compiles and silently fills the wrong view.
     */
    protected ItemNewSearchThread0Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FabulousView likeView,
            FollowView fvStatus,
            ImageView ivAvatar,
            ImageView ivTag,
            LinearLayout llAlias,
            LinearLayout llComment,
            LinearLayout llLikes,
            LinearLayout llThreadDeleted,
            RelativeLayout rlHotComments,
            RelativeLayout rlThreadDeleted,
            TextView tvAlias,
            TextView tvAuthorGroup,
            TextView tvAuthorName,
            TextView tvAuthorPoint,
            TextView editedText,
            TextView tvHotComments,
            TextView tvLikes,
            TextView tvReplies,
            TextView tvThreadSummary,
            TextView tvTitle,
            TextView tvTime) {
        // ViewDataBinding receives only the component, root and field count; the view references
        // are kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.likeView = likeView;
        this.fvStatus = fvStatus;
        this.ivAvatar = ivAvatar;
        this.ivTag = ivTag;
        this.llAlias = llAlias;
        this.llComment = llComment;
        this.llLikes = llLikes;
        this.llThreadDeleted = llThreadDeleted;
        this.rlHotComments = rlHotComments;
        this.rlThreadDeleted = rlThreadDeleted;
        this.tvAlias = tvAlias;
        this.tvAuthorGroup = tvAuthorGroup;
        this.tvAuthorName = tvAuthorName;
        this.tvAuthorPoint = tvAuthorPoint;
        this.editedText = editedText;
        this.tvHotComments = tvHotComments;
        this.tvLikes = tvLikes;
        this.tvReplies = tvReplies;
        this.tvThreadSummary = tvThreadSummary;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
    }
}
