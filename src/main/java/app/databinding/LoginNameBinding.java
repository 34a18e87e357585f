/*
 * Holds the views of a name-and-password login layout: three text inputs, a register button,
 * icons, prompts, a divider and a question spinner. Three nested bindings for included layouts sit
 * alongside them, and all are set once by the constructor. One bindable variable holds the login
 * view model, which this class neither reads nor writes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.login.viewmodel.NameLoginVM;

public abstract class LoginNameBinding extends ViewDataBinding {
  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * otherLogin, backBar and titleBar are bindings of included layouts rather than views, so their
   * own views are reached through them.
   */
  @NonNull
  public final DualImageBinding otherLogin;

  @NonNull
  public final AppCompatSpinner questionSpinner;

  @NonNull
  public final SingleImageBinding backBar;

  @NonNull
  public final TitleBinding2 titleBar;

  @NonNull
  public final TextView usernamePrompt;

  @NonNull
  public final TextView passwordPrompt;

  /**
   * divider is typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @Bindable
  public NameLoginVM mViewModel;

  public LoginNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button registerButton, EditText answerInput, EditText passwordInput, EditText usernameInput,
      ImageView addIcon, ImageView nameIcon, ImageView passwordIcon,
      ImageView arrowIcon, DualImageBinding otherLogin, AppCompatSpinner questionSpinner,
      SingleImageBinding backBar, TitleBinding2 titleBar, TextView usernamePrompt,
      TextView passwordPrompt, View divider) {
    // Fields are assigned in parameter order, and callers must pass arguments in exactly this
    // order. Several neighbours share a type, such as the three EditTexts and four ImageViews, so
    // a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = registerButton;
    this.answerInput = answerInput;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
    this.addIcon = addIcon;
    this.nameIcon = nameIcon;
    this.passwordIcon = passwordIcon;
    this.arrowIcon = arrowIcon;
    this.otherLogin = otherLogin;
    this.questionSpinner = questionSpinner;
    this.backBar = backBar;
    this.titleBar = titleBar;
    this.usernamePrompt = usernamePrompt;
    this.passwordPrompt = passwordPrompt;
    this.divider = divider;
  }
}
