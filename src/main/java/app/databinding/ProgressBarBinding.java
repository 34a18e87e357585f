/*
 * Keeps one final reference to a ProgressBar from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Passes the base arguments to ViewDataBinding and stores the ProgressBar.
     */
    public ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
