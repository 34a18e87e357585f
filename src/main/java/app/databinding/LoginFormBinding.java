/*
 * Abstract binding for a form row holding a divider, an EditText input, a bottom LinearLayout and
 * two RelativeLayouts. It declares no bindable variables, so it serves only as typed access to
 * those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.EditText inputText;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout leftLayout;
    @NonNull
    public final android.widget.RelativeLayout rightLayout;

    /**
     * Stores the five views in the fields of the same name after the base constructor runs.
     */
    public LoginFormBinding(Object bindingComponent, View root,
        int localFieldCount
        , android.view.View divider, android.widget.EditText inputText, android.widget.LinearLayout bottomLayout, android.widget.RelativeLayout leftLayout, android.widget.RelativeLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.inputText = inputText;
        this.bottomLayout = bottomLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
