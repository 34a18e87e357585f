/*
 * Abstract ViewDataBinding for one thread item. It holds an avatar ImageView, a FabulousView, two
 * LinearLayout containers and seven text views, together with a nullable bindable
 * FollowThreadListEntity. A subclass resolves the views and passes them up through the protected
 * constructor. That constructor runs ViewDataBinding's setup first and then fills the final
 * fields, so the references never change afterwards.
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

public abstract class FollowThreadItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final FabulousView fabulousView;

    @NonNull
    public final LinearLayout threadCommentView;

    @NonNull
    public final LinearLayout threadShareView;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView messageLayout;

    @NonNull
    public final TextView headerFansNumTitleText;

    @NonNull
    public final TextView repliesText;

    @NonNull
    public final TextView editedText;

    @NonNull
    public final TextView timeText;

    /**
     * Starts null, and nothing in this class reads it, so whatever the text views show has to be
     * written elsewhere.
     */
    @Bindable
    @Nullable
    public FollowThreadListEntity mEntity;

    protected FollowThreadItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            FabulousView fabulousView,
            LinearLayout threadCommentView,
            LinearLayout threadShareView,
            TextView groupNameText,
            TextView likesText,
            TextView messageLayout,
            TextView headerFansNumTitleText,
            TextView repliesText,
            TextView editedText,
            TextView timeText) {
        // Java requires the super call first, so ViewDataBinding is set up before any view field
        // is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.fabulousView = fabulousView;
        this.threadCommentView = threadCommentView;
        this.threadShareView = threadShareView;
        this.groupNameText = groupNameText;
        this.likesText = likesText;
        this.messageLayout = messageLayout;
        this.headerFansNumTitleText = headerFansNumTitleText;
        this.repliesText = repliesText;
        this.editedText = editedText;
        this.timeText = timeText;
    }
}
