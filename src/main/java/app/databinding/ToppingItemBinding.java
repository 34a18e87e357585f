package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
<<<<<<<< HEAD:src/main/java/app/databinding/ToppingItemBinding.java
import cn.dratero.android.R;

/**
 * Has no variables and one dirty flag, which executeBindings clears.
 */
public class ToppingItemBinding extends ViewTextBinding {
========

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
>>>>>>>> binding:src/main/java/app/databinding/TitleBarBinding.java

    @NonNull
    public final ImageView imageMessage;

    @NonNull
    public final RelativeLayout container;

<<<<<<<< HEAD:src/main/java/app/databinding/ToppingItemBinding.java
    public ToppingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includedLayouts, viewsWithIds));
    }
========
    @NonNull
    public final TextView titleText;
>>>>>>>> binding:src/main/java/app/databinding/TitleBarBinding.java

    @NonNull
    public final TextView titleImage;

<<<<<<<< HEAD:src/main/java/app/databinding/ToppingItemBinding.java
    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param bindings         bindings collection
     */
    public ToppingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (add_button) is passed before slot 1 (title) to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root view doubles as container, so it must be a RelativeLayout or this cast fails.
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
========
    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeImage,
            ImageView imageMessage,
            RelativeLayout container,
            TextView titleText,
            TextView titleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.imageMessage = imageMessage;
        this.container = container;
        this.titleText = titleText;
        this.titleImage = titleImage;
>>>>>>>> binding:src/main/java/app/databinding/TitleBarBinding.java
    }
}
