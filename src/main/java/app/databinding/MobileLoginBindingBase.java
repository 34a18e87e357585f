/*
 * Base for a login screen binding. It fixes thirteen child references at construction, three of
 * them nested bindings for included layouts rather than plain views, and exposes a bindable
 * viewModel that a subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.login.viewmodel.MobileLoginVM;

public abstract class MobileLoginBindingBase extends ViewDataBinding {
    @NonNull
    public final Button registerButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final ImageView passwordIcon;

    /**
     * Typed as a binding rather than a view, so reaching the included layout goes through this
     * object's own members.
     */
    @NonNull
    public final DualImageBinding otherLogin;

    @NonNull
    public final SingleImageBinding backBar;

    @NonNull
    public final TitleBinding2 titleBar;

    @NonNull
    public final TextView codeLoginText;

    @NonNull
    public final TextView forgetSecretText;

    @NonNull
    public final TextView phonePrompt;

    @NonNull
    public final TextView passwordPrompt;

    @NonNull
    public final View viewFitStatus;

    @Bindable
    @Nullable
    public MobileLoginVM viewModel;

    protected MobileLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button registerButton,
            EditText phoneInput,
            EditText passwordInput,
            ImageView phoneIcon,
            ImageView passwordIcon,
            DualImageBinding otherLogin,
            SingleImageBinding backBar,
            TitleBinding2 titleBar,
            TextView codeLoginText,
            TextView forgetSecretText,
            TextView phonePrompt,
            TextView passwordPrompt,
            View viewFitStatus) {
        // Each argument is stored in the field of the same name. Parameter order alone links each
        // view to its field, so two TextViews passed in swapped order would compile and be
        // mislabeled.
        super(_bindingComponent, _root, _localFieldCount);
        this.registerButton = registerButton;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.phoneIcon = phoneIcon;
        this.passwordIcon = passwordIcon;
        this.otherLogin = otherLogin;
        this.backBar = backBar;
        this.titleBar = titleBar;
        this.codeLoginText = codeLoginText;
        this.forgetSecretText = forgetSecretText;
        this.phonePrompt = phonePrompt;
        this.passwordPrompt = passwordPrompt;
        this.viewFitStatus = viewFitStatus;
    }
}
