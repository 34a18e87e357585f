/*
 * Abstract ViewDataBinding for a detail item that holds two ImageViews, a LinearLayout, a
 * RelativeLayout and nine TextViews, with no bindable variables. A subclass finds the views and
 * passes them to the protected constructor. After ViewDataBinding's setup, that constructor stores
 * them in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final LinearLayout llAlias;

    @NonNull
    public final RelativeLayout llAvatar;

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
    public final TextView tvPost;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments follow the field declaration order. Reordering them without changing the
     * subclass would put views into the wrong fields.
     */
    protected ItemDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar,
            ImageView ivNew,
            LinearLayout llAlias,
            RelativeLayout llAvatar,
            TextView tvAlias,
            TextView tvAuthor,
            TextView tvCredits,
            TextView tvGroupTitle,
            TextView tvMessage,
            TextView tvPost,
            TextView tvReply,
            TextView tvTime,
            TextView tvTitle) {
        // ViewDataBinding is set up with the component, root and observed-field count before any
        // view field is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivNew = ivNew;
        this.llAlias = llAlias;
        this.llAvatar = llAvatar;
        this.tvAlias = tvAlias;
        this.tvAuthor = tvAuthor;
        this.tvCredits = tvCredits;
        this.tvGroupTitle = tvGroupTitle;
        this.tvMessage = tvMessage;
        this.tvPost = tvPost;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
