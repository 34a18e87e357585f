/*
 * Abstract binding holder for a login layout that has a phone field, a code field, clear icons and
 * a submit button. It keeps the bindable CodeLoginVM and final references to nine children, two of
 * which are nested binding objects rather than plain views. A subclass fills the references
 * through the constructor and supplies the actual binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.login.viewmodel.CodeLoginVM;

public abstract class CodeLoginBinding extends ViewDataBinding {
    @Bindable
    public CodeLoginVM mViewModel;

    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.ImageView clearPhoneIcon;
    @NonNull
    public final android.widget.ImageView clearCodeIcon;
    /**
     * The title bar and this field hold binding objects, not views, so their own children are
     * reached through them.
     */
    @NonNull
    public final SingleImageBinding toolbar;
    @NonNull
    public final TitleBinding2 titleBar;
    @NonNull
    public final android.widget.TextView sendCodeText;
    @NonNull
    public final android.widget.TextView agreementText;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding and stores each view
     * argument exactly as passed.
     */
    public CodeLoginBinding(Object bindingComponent, View root,
        int localFieldCount
        , android.widget.Button loginButton, android.widget.EditText phoneInput, android.widget.EditText codeInput, android.widget.ImageView clearPhoneIcon, android.widget.ImageView clearCodeIcon, SingleImageBinding toolbar, TitleBinding2 titleBar, android.widget.TextView sendCodeText, android.widget.TextView agreementText) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.clearPhoneIcon = clearPhoneIcon;
        this.clearCodeIcon = clearCodeIcon;
        this.toolbar = toolbar;
        this.titleBar = titleBar;
        this.sendCodeText = sendCodeText;
        this.agreementText = agreementText;
    }
}
