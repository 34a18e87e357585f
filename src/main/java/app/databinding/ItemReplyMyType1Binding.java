/*
 * Holds final references to a reply row with avatar and indicator images, an alias LinearLayout
 * and eight TextViews, without the relative avatar layout or post text of the type 0 row. The
 * constructor forwards component, root and local field count to ViewDataBinding and then assigns
 * each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReplyMyType1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView newIndicator;

    @NonNull
    public final LinearLayout layoutAlias;

    @NonNull
    public final TextView tvAlias;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvCredits;

    @NonNull
    public final TextView tvGroupTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvThread;

    @NonNull
    public final TextView tvTime;

    /**
     * Public, with tvThread passed before tvTime, the reverse of ItemReplyMyType0Binding; callers
     * must follow this order, since the types match and a swap compiles.
     */
    public ItemReplyMyType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar,
            ImageView newIndicator,
            LinearLayout layoutAlias,
            TextView tvAlias,
            TextView tvAuthor,
            TextView tvCredits,
            TextView tvGroupTitle,
            TextView tvMessage,
            TextView tvReply,
            TextView tvThread,
            TextView tvTime) {
        // Only the component, root and field count go up; the eleven views are stored below.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.newIndicator = newIndicator;
        this.layoutAlias = layoutAlias;
        this.tvAlias = tvAlias;
        this.tvAuthor = tvAuthor;
        this.tvCredits = tvCredits;
        this.tvGroupTitle = tvGroupTitle;
        this.tvMessage = tvMessage;
        this.tvReply = tvReply;
        this.tvThread = tvThread;
        this.tvTime = tvTime;
    }
}
