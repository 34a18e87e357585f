/*
 * Abstract holder for the views of one layout and a nullable FollowThreadListEntity variable.
 * Subclasses pass every view into the constructor and implement the binding; this class only
 * stores the references and exposes them as public finals.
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

public abstract class BaseFollowThreadItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    /**
     * Typed as the app's FabulousView rather than a plain View, so callers reach its own methods
     * without a cast.
     */
    @NonNull
    public final FabulousView fabulous;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llLikes;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView repliesText;

    @NonNull
    public final TextView separatorText;

    @NonNull
    public final TextView timeText;

    /**
     * A bindable property with no setter here; assigning the field directly does not notify or
     * rebind.
     */
    @Bindable
    @Nullable
    public FollowThreadListEntity entity;

    protected BaseFollowThreadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            FabulousView fabulous,
            LinearLayout llComment,
            LinearLayout llLikes,
            TextView contentText,
            TextView groupNameText,
            TextView likesText,
            TextView titleText,
            TextView repliesText,
            TextView separatorText,
            TextView timeText) {
        // Seven TextViews close the parameter list and two LinearLayouts sit side by side, so
        // misordered arguments compile; no null check backs the @NonNull fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.fabulous = fabulous;
        this.llComment = llComment;
        this.llLikes = llLikes;
        this.contentText = contentText;
        this.groupNameText = groupNameText;
        this.likesText = likesText;
        this.titleText = titleText;
        this.repliesText = repliesText;
        this.separatorText = separatorText;
        this.timeText = timeText;
    }
}
