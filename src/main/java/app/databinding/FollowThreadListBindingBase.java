/*
 * Abstract ViewDataBinding for a thread list row. It keeps an avatar, a FabulousView, two
 * LinearLayouts, a RecyclerView of images and six text views, plus a nullable bindable
 * FollowThreadListEntity. A subclass finds the views and passes them, in declaration order, to the
 * protected constructor. After ViewDataBinding's own setup, that constructor stores them in final
 * fields that callers read directly.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.data.entity.FollowThreadListEntity;
import cn.dratero.forum.presentation.view.FabulousView;

public abstract class FollowThreadListBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FabulousView fabulousView;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llLikes;

    @NonNull
    public final RecyclerView threadImages;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final TextView editedText;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public FollowThreadListEntity mThreadListMessage;

    protected FollowThreadListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            FabulousView fabulousView,
            LinearLayout llComment,
            LinearLayout llLikes,
            RecyclerView threadImages,
            TextView tvContent,
            TextView groupName,
            TextView likeText,
            TextView replyText,
            TextView editedText,
            TextView timeText) {
        // ViewDataBinding must be initialized before the subclass-supplied views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.fabulousView = fabulousView;
        this.llComment = llComment;
        this.llLikes = llLikes;
        this.threadImages = threadImages;
        this.tvContent = tvContent;
        this.groupName = groupName;
        this.likeText = likeText;
        this.replyText = replyText;
        this.editedText = editedText;
        this.timeText = timeText;
    }
}
