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

/**
 * Holds the views of the name/password login form. The header, footer and captcha areas are
 * included layouts, held as their own binding types rather than as views.
 */
public abstract class LoginNameBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView clearNameIcon;

  @NonNull
  public final ImageView clearPasswordIcon;

  @NonNull
  public final ImageView clearCodeIcon;

  @NonNull
  public final ImageView showPasswordIcon;

  /**
   * The included layout's views are reached through this binding's own fields, not through this
   * class.
   */
  @NonNull
  public final DualImageBinding headerInclude;

  @NonNull
  public final AppCompatSpinner accountSpinner;

  @NonNull
  public final SingleImageBinding footerInclude;

  @NonNull
  public final TitleBinding2 captchaInclude;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final View divider;

  @Bindable
  public NameLoginVM mViewModel;

  /**
   * The subclass passes the views in this parameter order. A mismatch in a same-typed group (the
   * three EditTexts, the four icons or the two TextViews) would silently bind the wrong view.
   */
  public LoginNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, EditText nameInput, EditText passwordInput, EditText codeInput,
      ImageView clearNameIcon, ImageView clearPasswordIcon, ImageView clearCodeIcon,
      ImageView showPasswordIcon, DualImageBinding headerInclude, AppCompatSpinner accountSpinner,
      SingleImageBinding footerInclude, TitleBinding2 captchaInclude, TextView registerText,
      TextView forgotText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.clearNameIcon = clearNameIcon;
    this.clearPasswordIcon = clearPasswordIcon;
    this.clearCodeIcon = clearCodeIcon;
    this.showPasswordIcon = showPasswordIcon;
    this.headerInclude = headerInclude;
    this.accountSpinner = accountSpinner;
    this.footerInclude = footerInclude;
    this.captchaInclude = captchaInclude;
    this.registerText = registerText;
    this.forgotText = forgotText;
    this.divider = divider;
  }
}
