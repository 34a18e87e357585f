/*
 * Holds final references to the views of a list row: an avatar and an indicator image, an alias
 * layout, a relative avatar layout and eight TextViews for author, credits, group title, message,
 * post, time, thread and alias. It adds no binding logic of its own. A subclass passes the views
 * it has found, and the constructor forwards component, root and local field count to
 * ViewDataBinding before storing each one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLikeType0Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView newIndicator;

    @NonNull
    public final LinearLayout layoutAlias;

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
    public final TextView tvTime;

    @NonNull
    public final TextView tvThread;

    /**
     * Protected, so only subclasses call it, and they must keep this parameter order; with eight
     * TextViews in a row, a swapped pair still compiles and puts text in the wrong view.
     */
    protected ItemLikeType0Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar,
            ImageView newIndicator,
            LinearLayout layoutAlias,
            RelativeLayout llAvatar,
            TextView tvAlias,
            TextView tvAuthor,
            TextView tvCredits,
            TextView tvGroupTitle,
            TextView tvMessage,
            TextView tvPost,
            TextView tvTime,
            TextView tvThread) {
        // ViewDataBinding receives only the component, root and field count; the views are kept in
        // this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.newIndicator = newIndicator;
        this.layoutAlias = layoutAlias;
        this.llAvatar = llAvatar;
        this.tvAlias = tvAlias;
        this.tvAuthor = tvAuthor;
        this.tvCredits = tvCredits;
        this.tvGroupTitle = tvGroupTitle;
        this.tvMessage = tvMessage;
        this.tvPost = tvPost;
        this.tvTime = tvTime;
        this.tvThread = tvThread;
    }
}
