/*
 * Adds no behavior: the constructor passes both arguments to LikeMineItemBinding2, so this type
 * binds exactly as that one does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LikeMineItemBinding extends LikeMineItemBinding2 {

    public LikeMineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
