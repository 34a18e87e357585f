/*
 * Exposes a layout's views as final fields, a nested TitleBarBinding for an included title bar,
 * and a bindable BindAccountVM, for a ViewDataBinding subclass to fill and bind. Rows are
 * RelativeLayouts, while labels, values and buttons are TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.mine.view.BindAccountVM;

public abstract class AccountActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView bindingButtonLayout;

    @NonNull
    public final RelativeLayout accountRow;

    @NonNull
    public final RelativeLayout emailRow;

    @NonNull
    public final RelativeLayout logoutRow;

    @NonNull
    public final RelativeLayout phoneRow;

    @NonNull
    public final RelativeLayout nicknameRow;

    @NonNull
    public final RelativeLayout passwordRow;

    /**
     * titleBar is a binding, not a view: a subclass passes invalidation, pending checks, lifecycle
     * owner and bind passes through to it, as ActivityBindBinding does for its two includes, so
     * the title bar binds along with this layout.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView unbindBtn;

    @NonNull
    public final TextView bindPhoneBtn;

    @NonNull
    public final TextView phoneAreaSpinner;

    @Bindable
    @Nullable
    public BindAccountVM accountViewModel;

    /**
     * Eighteen arguments follow the base ones; their order must match the subclass's call exactly,
     * since many share a type and a swap would still compile.
     */
    protected AccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            TextView bindingButtonLayout,
            RelativeLayout accountRow,
            RelativeLayout emailRow,
            RelativeLayout logoutRow,
            RelativeLayout phoneRow,
            RelativeLayout nicknameRow,
            RelativeLayout passwordRow,
            TitleBarBinding titleBar,
            TextView labelOne,
            TextView labelTwo,
            TextView labelFour,
            TextView labelFive,
            TextView valueTwo,
            TextView valueThree,
            TextView unbindBtn,
            TextView bindPhoneBtn,
            TextView phoneAreaSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.bindingButtonLayout = bindingButtonLayout;
        this.accountRow = accountRow;
        this.emailRow = emailRow;
        this.logoutRow = logoutRow;
        this.phoneRow = phoneRow;
        this.nicknameRow = nicknameRow;
        this.passwordRow = passwordRow;
        this.titleBar = titleBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.unbindBtn = unbindBtn;
        this.bindPhoneBtn = bindPhoneBtn;
        this.phoneAreaSpinner = phoneAreaSpinner;
    }
}
