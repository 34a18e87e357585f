/*
 * Holds direct references to the views of a form made of three text inputs, two icons, two
 * prompts, a clear button, a divider and two included layouts, along with a bindable view-model
 * field. A concrete subclass calls the constructor with views it has already located in the
 * inflated layout, and each view is stored once in a final field. No values are bound to the views
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.login.viewmodel.ForgetSecretVM;

public abstract class ActivityForgetSecretBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ForgetSecretVM viewModel;

    // views
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText secretEdit;
    @NonNull
    public final ImageView clearAccountButton;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final ImageView secretIcon;
    /**
     * backLayout and toolbar are bindings of included layouts rather than views. Their views are
     * reached through getRoot().
     */
    @NonNull
    public final SingleImageBinding backLayout;
    @NonNull
    public final TitleBinding2 toolbar;
    @NonNull
    public final TextView phonePrompt;
    @NonNull
    public final TextView secretPrompt;
    @NonNull
    public final View divider;
    /**
     * Each view argument is stored exactly as passed, with no null check, so the caller must
     * supply views that really exist in the layout. localFieldCount goes straight to
     * ViewDataBinding, which sizes its tracking of observed local fields from it.
     */
    public ActivityForgetSecretBinding(Object bindingComponent, View root, int localFieldCount
            , final EditText codeEdit
            , final EditText phoneEdit
            , final EditText secretEdit
            , final ImageView clearAccountButton
            , final ImageView phoneIcon
            , final ImageView secretIcon
            , final SingleImageBinding backLayout
            , final TitleBinding2 toolbar
            , final TextView phonePrompt
            , final TextView secretPrompt
            , final View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.secretEdit = secretEdit;
        this.clearAccountButton = clearAccountButton;
        this.phoneIcon = phoneIcon;
        this.secretIcon = secretIcon;
        this.backLayout = backLayout;
        this.toolbar = toolbar;
        this.phonePrompt = phonePrompt;
        this.secretPrompt = secretPrompt;
        this.divider = divider;
    }
}
