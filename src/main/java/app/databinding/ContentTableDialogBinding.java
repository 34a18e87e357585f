/*
 * Declares the views of a contents dialog: cancel and confirm actions, first-page and last-page
 * actions, a page label and a wheel picker. It has no bindable variables. The constructor forwards
 * the component, root and observable-field count and stores each view in order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

/**
 * Abstract and without setters, so a subclass only has to provide the six views.
 */
public abstract class ContentTableDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView firstPageButton;

    @NonNull
    public final TextView lastPageButton;

    @NonNull
    public final TextView pageText;

    /**
     * A third-party wheel picker, so a subclass must cast its slot to this type.
     */
    @NonNull
    public final WheelView wheelView;

    /**
     * The five TextViews share a type, so swapping their arguments would compile and silently
     * mislabel the buttons.
     */
    public ContentTableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelButton,
            TextView confirmButton,
            TextView firstPageButton,
            TextView lastPageButton,
            TextView pageText,
            WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.firstPageButton = firstPageButton;
        this.lastPageButton = lastPageButton;
        this.pageText = pageText;
        this.wheelView = wheelView;
    }
}
