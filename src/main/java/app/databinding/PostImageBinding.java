/*
 * Declares typed access to a post element's editable text, two side images, a thumbnail and an
 * author avatar with name, plus a bindable IPostElement for layout expressions. A subclass looks
 * up the views and passes them to the constructor, which stores each one after the ViewDataBinding
 * base is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.entity.IPostElement;
import cn.dratero.basekt.ui.SelectionEditText;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PostImageBinding extends ViewDataBinding {
    @NonNull
    public final SelectionEditText contentEdit;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final ImageView thumbView;

    /**
     * Read by layout expressions; null until a subclass assigns a post element.
     */
    @Bindable
    public IPostElement postElement;

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final TextView nameText;

    /**
     * Order is edit text, left image, right image, thumbnail, avatar, then name; subclasses must
     * pass views in exactly this sequence.
     */
    public PostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               SelectionEditText contentEdit, AppCompatImageView imageLeft,
                               AppCompatImageView imageRight, ImageView thumbView,
                               SimpleDraweeView avatarView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.thumbView = thumbView;
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
