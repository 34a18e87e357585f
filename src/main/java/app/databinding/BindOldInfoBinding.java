/*
 * Abstract holder for the views of one layout and a nullable BindVM variable. Two fields are
 * SingleImageBinding and TitleBinding2 objects rather than widgets, stored beside edit texts, text
 * views, icons and a spinner for a subclass that implements the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.login.viewmodel.BindVM;

public abstract class BindOldInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText answerEdit;

    /**
     * backLayout and toolbar are binding objects, not views, so their inner views are reached
     * through them.
     */
    @NonNull
    public final SingleImageBinding backLayout;

    /**
     * An AppCompatSpinner, so its choices come from an adapter set elsewhere.
     */
    @NonNull
    public final AppCompatSpinner questionSpinner;

    @NonNull
    public final EditText secretEdit;

    @NonNull
    public final TextView secretFormatPrompt;

    @NonNull
    public final ImageView secretIcon;

    @NonNull
    public final TitleBinding2 toolbar;

    @NonNull
    public final EditText usernameEdit;

    @NonNull
    public final TextView usernameFormatPrompt;

    @NonNull
    public final ImageView usernameIcon;

    /**
     * Bindable without a setter here; a direct assignment neither notifies nor rebinds.
     */
    @Bindable
    @Nullable
    public BindVM viewModel;

    /**
     * Public, unlike the other holders, but the class is abstract, so it still runs only through a
     * subclass.
     */
    public BindOldInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText answerEdit,
            SingleImageBinding backLayout,
            AppCompatSpinner questionSpinner,
            EditText secretEdit,
            TextView secretFormatPrompt,
            ImageView secretIcon,
            TitleBinding2 toolbar,
            EditText usernameEdit,
            TextView usernameFormatPrompt,
            ImageView usernameIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerEdit = answerEdit;
        this.backLayout = backLayout;
        this.questionSpinner = questionSpinner;
        this.secretEdit = secretEdit;
        this.secretFormatPrompt = secretFormatPrompt;
        this.secretIcon = secretIcon;
        this.toolbar = toolbar;
        this.usernameEdit = usernameEdit;
        this.usernameFormatPrompt = usernameFormatPrompt;
        this.usernameIcon = usernameIcon;
    }
}
