/*
 * Concrete subclass of AtMineItemBinding that adds nothing and passes both constructor arguments
 * straight to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AtMineItemBinding2 extends AtMineItemBinding {

    public AtMineItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
