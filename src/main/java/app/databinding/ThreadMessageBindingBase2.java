/*
 * Holds the views of a detailed thread message layout for subclasses: follow and like widgets, an
 * avatar, comment and like layouts, two nested bindings, a RecyclerView and many texts. Two
 * @Bindable fields carry the data, a thread message entity and a RecyclerView adapter, and both
 * are nullable. The constructor hands the binding component, root and local field count to
 * ViewDataBinding before storing the nineteen views and bindings in parameter order.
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

import cn.dratero.forum.data.entity.ThreadMessageEntity;
import cn.dratero.forum.presentation.view.FabulousView;
import cn.dratero.forum.presentation.view.FollowView;

public abstract class ThreadMessageBindingBase2 extends ViewDataBinding {
    @NonNull
    public final FollowView followStatus;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout imgComment;

    @NonNull
    public final LinearLayout imgLikes;

    /**
     * This and threadImageBinding are binding objects, not views, so their views are reached
     * through those bindings' own fields.
     */
    @NonNull
    public final ThreadMessageItemBinding11 threadMessageBinding;

    @NonNull
    public final ThreadImageBinding threadImageBinding;

    @NonNull
    public final FabulousView fabulousView;

    @NonNull
    public final LinearLayout linearLayoutAdditionInfo;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView plate;

    /**
     * This field holds the RecyclerView view itself; the bindable mAdapter below holds the adapter
     * object.
     */
    @NonNull
    public final RecyclerView adapter;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView creditsText;

    @NonNull
    public final TextView repliesText;

    @NonNull
    public final TextView editedText;

    @NonNull
    public final TextView threadText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public ThreadMessageEntity mThreadMessage;

    /**
     * Typed as a raw RecyclerView.Adapter, so an adapter of any item type can be stored here; it
     * starts null.
     */
    @Bindable
    @Nullable
    public RecyclerView.Adapter mAdapter;

    /**
     * Parameters are assigned by position, so two TextViews or LinearLayouts swapped by a caller
     * compile but land in the wrong fields.
     */
    protected ThreadMessageBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            FollowView followStatus,
            ImageView avatarImage,
            LinearLayout imgComment,
            LinearLayout imgLikes,
            ThreadMessageItemBinding11 threadMessageBinding,
            ThreadImageBinding threadImageBinding,
            FabulousView fabulousView,
            LinearLayout linearLayoutAdditionInfo,
            LinearLayout bodyLayout,
            TextView plate,
            RecyclerView adapter,
            TextView groupNameText,
            TextView authorText,
            TextView creditsText,
            TextView repliesText,
            TextView editedText,
            TextView threadText,
            TextView likesText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followStatus = followStatus;
        this.avatarImage = avatarImage;
        this.imgComment = imgComment;
        this.imgLikes = imgLikes;
        this.threadMessageBinding = threadMessageBinding;
        this.threadImageBinding = threadImageBinding;
        this.fabulousView = fabulousView;
        this.linearLayoutAdditionInfo = linearLayoutAdditionInfo;
        this.bodyLayout = bodyLayout;
        this.plate = plate;
        this.adapter = adapter;
        this.groupNameText = groupNameText;
        this.authorText = authorText;
        this.creditsText = creditsText;
        this.repliesText = repliesText;
        this.editedText = editedText;
        this.threadText = threadText;
        this.likesText = likesText;
        this.timeText = timeText;
    }
}
