/*
 * Abstract holder for the views of one layout, given to the constructor by a subclass and exposed
 * as public finals. No bindable variable is declared, so callers fill the views through these
 * fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BaseThreadCardItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView imgComment;

    /**
     * A Fresco SimpleDraweeView rather than an ImageView, so its image is set through Fresco calls
     * such as setImageURI.
     */
    @NonNull
    public final SimpleDraweeView imgCover;

    @NonNull
    public final ImageView imgFocus;

    @NonNull
    public final LinearLayout linearLayoutOtherInfo;

    @NonNull
    public final TextView txtAuthorName;

    @NonNull
    public final TextView txtComment;

    @NonNull
    public final TextView txtFocus;

    @NonNull
    public final TextView txtSubject;

    protected BaseThreadCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar,
            ImageView imgComment,
            SimpleDraweeView imgCover,
            ImageView imgFocus,
            LinearLayout linearLayoutOtherInfo,
            TextView txtAuthorName,
            TextView txtComment,
            TextView txtFocus,
            TextView txtSubject) {
        // No null checks run; the @NonNull fields rely on the subclass passing a real view for
        // every argument in order.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.imgComment = imgComment;
        this.imgCover = imgCover;
        this.imgFocus = imgFocus;
        this.linearLayoutOtherInfo = linearLayoutOtherInfo;
        this.txtAuthorName = txtAuthorName;
        this.txtComment = txtComment;
        this.txtFocus = txtFocus;
        this.txtSubject = txtSubject;
    }
}
