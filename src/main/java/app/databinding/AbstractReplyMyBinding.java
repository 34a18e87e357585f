/*
 * Exposes a layout's views as final fields plus a bindable, nullable ReplyMyEntity, for a
 * ViewDataBinding subclass that supplies the views and implements the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ReplyMyEntity;

public abstract class AbstractReplyMyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView groupTitleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public ReplyMyEntity mReplyMyEntity;

    protected AbstractReplyMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            TextView groupTitleText,
            TextView messageText,
            TextView tvPost,
            TextView tvReply,
            TextView tvTitle,
            TextView timeText) {
        // The superclass gets the field count first, then each view is stored under the field of
        // the same name, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.groupTitleText = groupTitleText;
        this.messageText = messageText;
        this.tvPost = tvPost;
        this.tvReply = tvReply;
        this.tvTitle = tvTitle;
        this.timeText = timeText;
    }
}
