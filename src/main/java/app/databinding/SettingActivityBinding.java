/*
 * Holds the views of a settings screen: a logout button, two images, a container, twelve rows, a
 * night-mode switch, a nested title-bar binding and three text views, all fixed at construction.
 * Two bindable slots, a view model and the activity, start null. Subclasses implement the abstract
 * setter to assign the activity so layout expressions can reach it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.mine.view.SettingActivity;

public abstract class SettingActivityBinding extends ViewDataBinding {
    /**
     * Typed as the view-model class nested in the activity; it stays null until assigned.
     */
    @Bindable
    public SettingActivity.SettingVM mSettingViewModel;
    @Bindable
    public SettingActivity mActivity;

    @NonNull
    public final Button logoutButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout accountRow;
    @NonNull
    public final RelativeLayout cacheRow;
    @NonNull
    public final RelativeLayout notifyRow;
    @NonNull
    public final RelativeLayout privacyRow;
    @NonNull
    public final RelativeLayout aboutRow;
    @NonNull
    public final RelativeLayout feedbackRow;
    @NonNull
    public final RelativeLayout updateRow;
    @NonNull
    public final RelativeLayout languageRow;
    @NonNull
    public final RelativeLayout fontRow;
    @NonNull
    public final RelativeLayout clearRow;
    @NonNull
    public final RelativeLayout shareRow;
    @NonNull
    public final RelativeLayout versionRow;
    @NonNull
    public final SwitchCompat nightSwitch;
    /**
     * A nested binding rather than a view, so the title bar's own views are reached through this
     * object.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView cacheText;
    @NonNull
    public final TextView nicknameText;

    /**
     * Twenty-one views follow the three base arguments and are stored by position. Swapping two
     * arguments of the same type, such as two RelativeLayout rows, would still compile but wire
     * the wrong row to the wrong field.
     */
    public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button logoutButton, ImageView avatarImage, ImageView bannerImage,
                                  LinearLayout containerLayout, RelativeLayout accountRow, RelativeLayout cacheRow,
                                  RelativeLayout notifyRow, RelativeLayout privacyRow, RelativeLayout aboutRow,
                                  RelativeLayout feedbackRow, RelativeLayout updateRow, RelativeLayout languageRow,
                                  RelativeLayout fontRow, RelativeLayout clearRow, RelativeLayout shareRow,
                                  RelativeLayout versionRow, SwitchCompat nightSwitch, TitleBarBinding titleBar,
                                  TextView versionText, TextView cacheText, TextView nicknameText) {
        // The base class receives only the binding component, root and local field count; every
        // view field is assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutButton = logoutButton;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.containerLayout = containerLayout;
        this.accountRow = accountRow;
        this.cacheRow = cacheRow;
        this.notifyRow = notifyRow;
        this.privacyRow = privacyRow;
        this.aboutRow = aboutRow;
        this.feedbackRow = feedbackRow;
        this.updateRow = updateRow;
        this.languageRow = languageRow;
        this.fontRow = fontRow;
        this.clearRow = clearRow;
        this.shareRow = shareRow;
        this.versionRow = versionRow;
        this.nightSwitch = nightSwitch;
        this.titleBar = titleBar;
        this.versionText = versionText;
        this.cacheText = cacheText;
        this.nicknameText = nicknameText;
    }

    /**
     * Left to concrete subclasses; this class declares the mActivity slot but never writes it.
     */
    public abstract void setActivity(@Nullable SettingActivity Activity);
}
