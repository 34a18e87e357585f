/*
 * Holds the views of a thread list item for subclasses to bind. These include a delete button,
 * follow and like widgets, an avatar, a content layout, several texts and a nested hot-comments
 * binding, plus a nullable thread message entity. Each view reference is final and set once in the
 * constructor, which first hands the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;
import cn.dratero.forum.presentation.view.FabulousView;
import cn.dratero.forum.presentation.view.FollowView;

public abstract class ThreadItemBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnDelete;

    @NonNull
    public final FollowView followStatus;

    @NonNull
    public final ImageView avatarImage;

    /**
     * This is a ThreadMessageItemBinding11 binding object rather than a view, so its views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final ThreadMessageItemBinding11 hotCommentsInclude;

    @NonNull
    public final FabulousView fabulousView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView creditsText;

    @NonNull
    public final TextView repliesText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView txtThreadTitle;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public ThreadMessageEntity threadMessage;

    /**
     * Arguments are assigned by position, so a subclass that swaps two TextViews still compiles
     * but wires the wrong view to the field.
     */
    protected ThreadItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDelete,
            FollowView followStatus,
            ImageView avatarImage,
            ThreadMessageItemBinding11 hotCommentsInclude,
            FabulousView fabulousView,
            LinearLayout contentLayout,
            TextView groupNameText,
            TextView authorText,
            TextView creditsText,
            TextView repliesText,
            TextView contentText,
            TextView txtThreadTitle,
            TextView likesText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.followStatus = followStatus;
        this.avatarImage = avatarImage;
        this.hotCommentsInclude = hotCommentsInclude;
        this.fabulousView = fabulousView;
        this.contentLayout = contentLayout;
        this.groupNameText = groupNameText;
        this.authorText = authorText;
        this.creditsText = creditsText;
        this.repliesText = repliesText;
        this.contentText = contentText;
        this.txtThreadTitle = txtThreadTitle;
        this.likesText = likesText;
        this.timeText = timeText;
    }
}
