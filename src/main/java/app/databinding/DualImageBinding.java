/*
 * Keeps typed references to two image views of one layout, handed in by a subclass constructor and
 * fixed for the binding's lifetime; the layout declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView qqIcon;

    @NonNull
    public final ImageView switchLoginIcon;

    public DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView qqIcon, ImageView switchLoginIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qqIcon = qqIcon;
        this.switchLoginIcon = switchLoginIcon;
    }
}
