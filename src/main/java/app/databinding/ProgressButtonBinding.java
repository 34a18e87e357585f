/*
 * Gives typed access to a button, a LinearLayout container, a ProgressBar and a status TextView
 * from one layout. No bindable variable is declared, so callers make any state change on these
 * views through these references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    /**
     * The views are stored as given, and localFieldCount only sizes the base class's observer
     * table.
     */
    public ProgressButtonBinding(Object bindingComponent, View root, int localFieldCount,
        Button actionButton,
        LinearLayout container,
        ProgressBar progressBar,
        TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

}
