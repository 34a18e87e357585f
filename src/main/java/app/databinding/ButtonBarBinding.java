/*
 * Keeps final references to a Button, a LinearLayout, a ProgressBar and a message TextView so
 * callers can reach them without looking up views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout llUploading;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores each view; the fields are final, so they stay fixed for the binding's lifetime.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, LinearLayout llUploading, ProgressBar progressBar, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.llUploading = llUploading;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
