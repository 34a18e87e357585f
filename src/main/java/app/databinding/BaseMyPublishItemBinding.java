/*
 * Abstract holder for the views of one layout and a nullable MyPublishEntity variable, filled only
 * through the constructor by a subclass that does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.MyPublishEntity;
import cn.dratero.forum.presentation.view.FabulousView;

public abstract class BaseMyPublishItemBinding extends ViewDataBinding {
    /**
     * imgComment and imgLikes are declared as LinearLayouts, so ImageView calls do not apply to
     * them.
     */
    @NonNull
    public final LinearLayout imgComment;

    @NonNull
    public final LinearLayout imgLikes;

    @NonNull
    public final FabulousView fabulous;

    @NonNull
    public final TextView repliesText;

    @NonNull
    public final TextView separatorText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView txtThreadTitle;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView timeText;

    /**
     * Bindable but without a setter in this class, so a direct write does not trigger a rebind.
     */
    @Bindable
    @Nullable
    public MyPublishEntity entity;

    protected BaseMyPublishItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout imgComment,
            LinearLayout imgLikes,
            FabulousView fabulous,
            TextView repliesText,
            TextView separatorText,
            TextView contentText,
            TextView txtThreadTitle,
            TextView likesText,
            TextView timeText) {
        // Arguments map to fields by position; the run of six TextViews lets a swap compile
        // unnoticed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgComment = imgComment;
        this.imgLikes = imgLikes;
        this.fabulous = fabulous;
        this.repliesText = repliesText;
        this.separatorText = separatorText;
        this.contentText = contentText;
        this.txtThreadTitle = txtThreadTitle;
        this.likesText = likesText;
        this.timeText = timeText;
    }
}
