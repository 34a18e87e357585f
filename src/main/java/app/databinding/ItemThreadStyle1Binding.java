/*
 * Reuses the base thread-row binding and adds one step: writing the current thread's title into
 * txtThreadTitle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemThreadStyle1Binding extends ThreadItemBinding {

    public ItemThreadStyle1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** The section pages' text-only row shows the thread's title above its text. */
    @Override
    public void executeBindings() {
        super.executeBindings();
        // Runs on every pass, whatever the dirty bits are. A null threadMessage sets the title to
        // null.
        TextViewBindingAdapter.setText(this.txtThreadTitle, threadMessage != null ? threadMessage.getTitle() : null);
    }
}
