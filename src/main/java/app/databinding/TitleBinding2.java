/*
 * Abstract binding that gives typed access to one title TextView and declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    public TitleBinding2(Object bindingComponent, View root,
        int localFieldCount
        , android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
