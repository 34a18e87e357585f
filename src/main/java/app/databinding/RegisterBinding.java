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
 * Abstract binding with eight views and two nested bindings, singleImage and titleBinding.
 */
public abstract class RegisterBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param submitButton     field submitButton
     * @param phoneInput       field phoneInput
     * @param codeInput        field codeInput
     * @param eyeButton        field eyeButton
     * @param clearButton      field clearButton
     * @param singleImage      field singleImage
     * @param titleBinding     field titleBinding
     * @param titleText        field titleText
     * @param subtitleText     field subtitleText
     * @param divider          field divider
     */
    public RegisterBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, EditText phoneInput, EditText codeInput, ImageView eyeButton, ImageView clearButton, SingleImageBinding singleImage, TitleBinding2 titleBinding, TextView titleText, TextView subtitleText, View divider) {
        // Argument order must match the caller. phoneInput and codeInput are both EditText,
        // eyeButton and clearButton are both ImageView, and titleText and subtitleText are both
        // TextView, so a swap still compiles.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.eyeButton = eyeButton;
        this.clearButton = clearButton;
        this.singleImage = singleImage;
        this.titleBinding = titleBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Null until assigned; nothing in this class sets it.
     */
    @Bindable
    public RegisterVM viewModel;

    @NonNull
    public final Button submitButton;

    /**
     * Both inputs are plain EditText. Which holds the phone and which the code is fixed only by
     * constructor order.
     */
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final ImageView eyeButton;

    @NonNull
    public final ImageView clearButton;

    /**
     * Nested binding, not a view.
     */
    @NonNull
    public final SingleImageBinding singleImage;

    @NonNull
    public final TitleBinding2 titleBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;
}
