/*
 * Declares typed access to an editable post text field and two image views, plus a bindable
 * IPostElement field that layout expressions can read; a subclass provides the views and drives
 * the binding of the post element.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.entity.IPostElement;
import cn.dratero.basekt.ui.SelectionEditText;

public abstract class PostElementBinding2 extends ViewDataBinding {
    @NonNull
    public final SelectionEditText contentEdit;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    /**
     * Read by the layout's expressions; it starts null until a subclass assigns it.
     */
    @Bindable
    public IPostElement postElement;

    public PostElementBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        SelectionEditText contentEdit, AppCompatImageView imageLeft,
        AppCompatImageView imageRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }
}
