package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.login.viewmodel.RegisterVM;

/**
 * Abstract binding with eight views and two nested bindings, closeBar and titleInclude.
 */
public abstract class RegisterBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param codeButton     field codeButton
     * @param phoneInput       field phoneInput
     * @param codeInput        field codeInput
     * @param captchaImage        field captchaImage
     * @param mobilePrompt      field mobilePrompt
     * @param closeBar      field closeBar
     * @param titleInclude     field titleInclude
     * @param phoneClearView        field phoneClearView
     * @param protocolText     field protocolText
     * @param divider          field divider
     */
    public RegisterBinding(Object bindingComponent, View root, int localFieldCount, Button codeButton, EditText phoneInput, EditText codeInput, ImageView captchaImage, ImageView mobilePrompt, SingleImageBinding closeBar, TitleBinding2 titleInclude, TextView phoneClearView, TextView protocolText, View divider) {
        // Argument order must match the caller. phoneInput and codeInput are both EditText,
        // captchaImage and mobilePrompt are both ImageView, and phoneClearView and protocolText are both
        // TextView, so a swap still compiles.
        super(bindingComponent, root, localFieldCount);
        this.codeButton = codeButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.captchaImage = captchaImage;
        this.mobilePrompt = mobilePrompt;
        this.closeBar = closeBar;
        this.titleInclude = titleInclude;
        this.phoneClearView = phoneClearView;
        this.protocolText = protocolText;
        this.divider = divider;
    }

    /**
     * Null until assigned; nothing in this class sets it.
     */
    @Bindable
    public RegisterVM viewModel;

    @NonNull
    public final Button codeButton;

    /**
     * Both inputs are plain EditText. Which holds the phone and which the code is fixed only by
     * constructor order.
     */
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final ImageView captchaImage;

    @NonNull
    public final ImageView mobilePrompt;

    /**
     * Nested binding, not a view.
     */
    @NonNull
    public final SingleImageBinding closeBar;

    @NonNull
    public final TitleBinding2 titleInclude;

    @NonNull
    public final TextView phoneClearView;

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final View divider;
}
