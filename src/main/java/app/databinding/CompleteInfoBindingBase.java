/*
 * Declares the fields of an account-completion form: its input views, three nested bindings of
 * included layouts (backLayout, toolbar and uploadProgress), and a bindable view model. The
 * constructor passes the component, root and observable-field count up and stores each argument in
 * order. A subclass supplies the views and does all the binding work.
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

import cn.dratero.login.viewmodel.CompleteInfoVM;

public abstract class CompleteInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    /**
     * A binding rather than a view, so a subclass must invalidate it, execute it and give it a
     * lifecycle owner along with its own views.
     */
    @NonNull
    public final SingleImageBinding backLayout;

    @NonNull
    public final Button bindOldButton;

    /**
     * Holds the password text, which a subclass keeps in sync with the view model.
     */
    @NonNull
    public final EditText secretEdit;

    @NonNull
    public final ImageView secretIcon;

    @NonNull
    public final TextView secretPrompt;

    @NonNull
    public final TitleBinding2 toolbar;

    /**
     * A nested binding, like backLayout and toolbar, registered by a subclass as a contained
     * binding.
     */
    @NonNull
    public final ProgressButtonBinding uploadProgress;

    /**
     * Paired with usernameIcon and usernamePrompt, as secretEdit is with its icon and prompt.
     */
    @NonNull
    public final EditText usernameEdit;

    @NonNull
    public final ImageView usernameIcon;

    @NonNull
    public final TextView usernamePrompt;

    /**
     * Nullable until set and not m-prefixed, so subclass code must refer to it by exactly this
     * name.
     */
    @Bindable
    @Nullable
    public CompleteInfoVM viewModel;

    /**
     * Public on an abstract class, so it is reachable only from a subclass. The eleven arguments
     * are stored positionally, and the nested bindings must already exist when passed.
     */
    public CompleteInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            SingleImageBinding backLayout,
            Button bindOldButton,
            EditText secretEdit,
            ImageView secretIcon,
            TextView secretPrompt,
            TitleBinding2 toolbar,
            ProgressButtonBinding uploadProgress,
            EditText usernameEdit,
            ImageView usernameIcon,
            TextView usernamePrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backLayout = backLayout;
        this.bindOldButton = bindOldButton;
        this.secretEdit = secretEdit;
        this.secretIcon = secretIcon;
        this.secretPrompt = secretPrompt;
        this.toolbar = toolbar;
        this.uploadProgress = uploadProgress;
        this.usernameEdit = usernameEdit;
        this.usernameIcon = usernameIcon;
        this.usernamePrompt = usernamePrompt;
    }
}
