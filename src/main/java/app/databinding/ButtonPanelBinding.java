/*
 * Holds final, non-null references to a panel's divider, confirm button and three option rows,
 * fixed once at construction; a concrete subclass finds the views and passes them up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RelativeLayout option1Row;
    @NonNull
    public final RelativeLayout option2Row;
    @NonNull
    public final RelativeLayout option3Row;

    /**
     * The first three arguments go straight to ViewDataBinding, and the remaining views are stored
     * in the order given, so a caller must pass them in parameter order.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              View divider, Button confirmButton, RelativeLayout option1Row,
                              RelativeLayout option2Row, RelativeLayout option3Row) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.confirmButton = confirmButton;
        this.option1Row = option1Row;
        this.option2Row = option2Row;
        this.option3Row = option3Row;
    }
}
