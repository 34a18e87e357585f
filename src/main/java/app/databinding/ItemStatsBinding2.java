/*
 * Abstract binding for a stats item that holds a LinearLayout container, a title TextView and a
 * subtitle TextView. It has no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Keeps the three views in the fields of the same name.
     */
    public ItemStatsBinding2(Object bindingComponent, View root,
        int localFieldCount
        , android.widget.LinearLayout container, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
