package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract binding with three views and no variables; nothing here holds data.
 */
public abstract class ThreadAvatarBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param container        field container
     * @param avatar           field avatar
     * @param nameText         field nameText
     */
    public ThreadAvatarBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, SimpleDraweeView avatar, TextView nameText) {
        // Each view argument has its own type, so a swapped order fails to compile.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @NonNull
    public final RelativeLayout container;

    /**
     * This is a Fresco SimpleDraweeView, not a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView nameText;
}
