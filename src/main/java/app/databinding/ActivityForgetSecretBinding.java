package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.login.viewmodel.ForgetSecretVM;

/**
 * Abstract base for the forget-secret screen. The view references are final and set once;
 * viewModel is a bindable variable that subclasses set and notify.
 */
public abstract class ActivityForgetSecretBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ForgetSecretVM viewModel;

    // views
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ImageView clearAccountButton;
    @NonNull
    public final ImageView clearCodeButton;
    @NonNull
    public final ImageView togglePasswordButton;
    /**
     * toolbar and submitButton are bindings of included layouts rather than views. Their views are
     * reached through getRoot().
     */
    @NonNull
    public final SingleImageBinding toolbar;
    @NonNull
    public final TitleBinding2 submitButton;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View divider;
    public ActivityForgetSecretBinding(Object bindingComponent, View root, int localFieldCount
            , final EditText accountEdit
            , final EditText codeEdit
            , final EditText passwordEdit
            , final ImageView clearAccountButton
            , final ImageView clearCodeButton
            , final ImageView togglePasswordButton
            , final SingleImageBinding toolbar
            , final TitleBinding2 submitButton
            , final TextView sendCodeText
            , final TextView hintText
            , final View divider
    ) {
        // localFieldCount is how many observable fields the concrete subclass tracks for change
        // callbacks.
        super(bindingComponent, root, localFieldCount);
        this.accountEdit = accountEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.clearAccountButton = clearAccountButton;
        this.clearCodeButton = clearCodeButton;
        this.togglePasswordButton = togglePasswordButton;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.sendCodeText = sendCodeText;
        this.hintText = hintText;
        this.divider = divider;
    }
}
