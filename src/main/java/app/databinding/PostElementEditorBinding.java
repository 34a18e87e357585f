/*
 * Exposes the views of one editable post element: a label, a SelectionEditText, two
 * AppCompatImageView icons and a SimpleDraweeView avatar, with a bindable IPostElement slot. A
 * subclass fills the views through the constructor and reads element when binding. This class
 * keeps no state beyond those references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.entity.IPostElement;
import cn.dratero.basekt.ui.SelectionEditText;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PostElementEditorBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final SelectionEditText contentEdit;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @Bindable
    public IPostElement element;

    /**
     * The constructor takes contentEdit first and labelText last, so argument positions do not
     * follow the field order above.
     */
    public PostElementEditorBinding(Object bindingComponent, View root, int localFieldCount,
        SelectionEditText contentEdit,
        AppCompatImageView firstIcon,
        AppCompatImageView secondIcon,
        SimpleDraweeView avatarImage,
        TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.avatarImage = avatarImage;
        this.labelText = labelText;
    }

}
