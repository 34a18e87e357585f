/*
 * Holds the view references and the two bindable variables, thread and adapter, for one layout. A
 * concrete subclass gathers every view and passes it in through the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each reference in a final field. The views include a delete button, a FollowView, an
 * avatar image, several text views, an included ThreadMessageItemBinding11, a FabulousView and a
 * RecyclerView. thread and adapter start null, and this class assigns neither.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.data.entity.ThreadMessageEntity;
import cn.dratero.forum.presentation.view.FabulousView;
import cn.dratero.forum.presentation.view.FollowView;

public abstract class ThreadSwipeBindingBase extends ViewDataBinding {
    @NonNull
    public final Button buttonDelete;

    @NonNull
    public final FollowView buttonTop;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout menuView;

    @NonNull
    public final LinearLayout saveLayout;

    /**
     * The binding of an included layout; that layout's own views are reached through this field,
     * not as fields of this class.
     */
    @NonNull
    public final ThreadMessageItemBinding11 includeBinding;

    @NonNull
    public final FabulousView fabulousView;

    @NonNull
    public final LinearLayout hotCommentsLayout;

    @NonNull
    public final RecyclerView contentLayout;

    @NonNull
    public final TextView groupText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView creditsText;

    @NonNull
    public final TextView repliesText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public ThreadMessageEntity thread;

    /**
     * Declared with the raw RecyclerView.Adapter type, so an adapter for any view holder type
     * fits; it starts null.
     */
    @Bindable
    @Nullable
    public RecyclerView.Adapter adapter;

    /**
     * Each argument is stored by position into the field of the same name, so a subclass must pass
     * the views in exactly this order; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ThreadSwipeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonDelete,
            FollowView buttonTop,
            ImageView avatarImage,
            LinearLayout menuView,
            LinearLayout saveLayout,
            ThreadMessageItemBinding11 includeBinding,
            FabulousView fabulousView,
            LinearLayout hotCommentsLayout,
            RecyclerView contentLayout,
            TextView groupText,
            TextView authorText,
            TextView creditsText,
            TextView repliesText,
            TextView contentText,
            TextView likesText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.buttonTop = buttonTop;
        this.avatarImage = avatarImage;
        this.menuView = menuView;
        this.saveLayout = saveLayout;
        this.includeBinding = includeBinding;
        this.fabulousView = fabulousView;
        this.hotCommentsLayout = hotCommentsLayout;
        this.contentLayout = contentLayout;
        this.groupText = groupText;
        this.authorText = authorText;
        this.creditsText = creditsText;
        this.repliesText = repliesText;
        this.contentText = contentText;
        this.likesText = likesText;
        this.timeText = timeText;
    }
}
