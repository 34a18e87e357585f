/*
 * Abstract holder for the views of one layout plus a nullable AtMineListEntity variable; a
 * subclass supplies the views through the constructor and does the binding itself.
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

import cn.dratero.forum.data.entity.AtMineListEntity;

public abstract class BaseAtMineItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView grouptitleText;

    @NonNull
    public final TextView messageContainer;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public AtMineListEntity item;

    protected BaseAtMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            LinearLayout llTitle,
            TextView grouptitleText,
            TextView messageContainer,
            TextView tvReply,
            TextView tvTitle,
            TextView timeText) {
        // Views are assigned by position; five TextViews in a row mean a swapped argument still
        // compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.llTitle = llTitle;
        this.grouptitleText = grouptitleText;
        this.messageContainer = messageContainer;
        this.tvReply = tvReply;
        this.tvTitle = tvTitle;
        this.timeText = timeText;
    }
}
