/*
 * Keeps ten view references for a concrete subclass, which passes them to the protected
 * constructor. The constructor hands the component, root and local field count to ViewDataBinding
 * first, then stores each view in a final field. The views are a SimpleDraweeView, two ImageViews,
 * a LinearLayout, a RecyclerView and five TextViews. No bindable variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UserProfileBindingBase extends ViewDataBinding {
    /**
     * A Fresco SimpleDraweeView rather than a plain ImageView, so its image is set through
     * Fresco's drawee API.
     */
    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final ImageView imgComment;

    @NonNull
    public final ImageView imgFocus;

    @NonNull
    public final LinearLayout linearLayoutOtherInfo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtAuthorName;

    @NonNull
    public final TextView txtComment;

    @NonNull
    public final TextView txtFocus;

    @NonNull
    public final TextView txtPostTag;

    @NonNull
    public final TextView txtSubject;

    /**
     * Arguments are assigned by position, so a subclass must pass the views in this order.
     */
    protected UserProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView avatar,
            ImageView imgComment,
            ImageView imgFocus,
            LinearLayout linearLayoutOtherInfo,
            RecyclerView recyclerView,
            TextView txtAuthorName,
            TextView txtComment,
            TextView txtFocus,
            TextView txtPostTag,
            TextView txtSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.imgComment = imgComment;
        this.imgFocus = imgFocus;
        this.linearLayoutOtherInfo = linearLayoutOtherInfo;
        this.recyclerView = recyclerView;
        this.txtAuthorName = txtAuthorName;
        this.txtComment = txtComment;
        this.txtFocus = txtFocus;
        this.txtPostTag = txtPostTag;
        this.txtSubject = txtSubject;
    }
}
