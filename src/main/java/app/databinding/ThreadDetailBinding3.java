/*
 * Adds nothing to ThreadMessageBindingImpl; its one constructor passes the binding component and
 * root view straight through.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ThreadDetailBinding3 extends ThreadMessageBindingImpl {

    public ThreadDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
