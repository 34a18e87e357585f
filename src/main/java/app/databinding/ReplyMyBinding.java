/*
 * Abstract base holding seven views of one layout: an avatar ImageView, a title LinearLayout and
 * five TextViews. It also has a nullable bindable ReplyMyEntity named entity. The constructor
 * stores the views in final fields by position.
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

import cn.dratero.forum.data.entity.ReplyMyEntity;

public abstract class ReplyMyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView groupTitleView;

    @NonNull
    public final TextView messageRow;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public ReplyMyEntity entity;

    /**
     * Five TextView parameters come in a row, so a caller that reorders them still compiles but
     * sends text to the wrong views.
     */
    protected ReplyMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            LinearLayout llTitle,
            TextView groupTitleView,
            TextView messageRow,
            TextView tvReply,
            TextView tvTitle,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.llTitle = llTitle;
        this.groupTitleView = groupTitleView;
        this.messageRow = messageRow;
        this.tvReply = tvReply;
        this.tvTitle = tvTitle;
        this.timeText = timeText;
    }
}
