/*
 * Stores thirteen view references for a subclass, which passes them in through the protected
 * constructor. ViewDataBinding receives the component, root and local field count first, and then
 * each view is kept in a final field. The views are two ImageViews, two LinearLayouts, a
 * RelativeLayout and eight TextViews. No bindable variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBindingBase2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llAlias;

    /**
     * Named like the LinearLayout fields but typed RelativeLayout, so it takes RelativeLayout
     * methods and its children use RelativeLayout params.
     */
    @NonNull
    public final RelativeLayout llAvatar;

    @NonNull
    public final LinearLayout llTitle;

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
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each argument is assigned by position to the field of the same name, so a subclass must pass
     * its views in exactly this order.
     */
    protected UserProfileBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNew,
            ImageView ivAvatar,
            LinearLayout llAlias,
            RelativeLayout llAvatar,
            LinearLayout llTitle,
            TextView tvAlias,
            TextView tvAuthor,
            TextView tvCredits,
            TextView tvGroupTitle,
            TextView tvMessage,
            TextView tvReply,
            TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNew = ivNew;
        this.ivAvatar = ivAvatar;
        this.llAlias = llAlias;
        this.llAvatar = llAvatar;
        this.llTitle = llTitle;
        this.tvAlias = tvAlias;
        this.tvAuthor = tvAuthor;
        this.tvCredits = tvCredits;
        this.tvGroupTitle = tvGroupTitle;
        this.tvMessage = tvMessage;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
