/*
 * A settings screen with five switches; each stores its state through SPUtils and reports it to
 * the server as "1" or "0". Two rows open the system app-details page, and a further entry starts
 * closing the account. init shows the switch block only when a current user loads, restores each
 * switch from its key (default on), and observes both view-model results. Closing the account
 * takes two steps: closeAccount sets a flag and requests the app extend info, and the observer
 * opens the returned cancellation URL in WebViewActivity only while that flag is set, then clears
 * it.
 */
package cn.dratero.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.text.HtmlCompat;

import app.http.DataResponseCallback;
import app.http.ResponseCallbackObserver;

import app.databinding.BaseSettingsBinding;

import session.UserSessionManager;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.mvvm.BaseActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.mine.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class PermissionSettingActivity extends BaseActivity<BaseSettingsBinding, PermissionSettingVM> {

    /**
     * Only a closeAccount call sets this, so values that appExtendMLD delivers without one are
     * ignored. One such case: after recreation the field resets to false while the view model's
     * last value is redelivered.
     */
    private boolean closeAccountRequested;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_permission_setting;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * The local preference is saved before the server call, so the switch keeps its state on the
     * next open whatever the request returns.
     */
    private void onWatchThreadChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("watch_my_thread", isChecked);
        viewModel.updateUserInfoNew("5", isChecked ? "1" : "0");
    }

    private void onWatchPostChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("watch_my_post", isChecked);
        viewModel.updateUserInfoNew("6", isChecked ? "1" : "0");
    }

    private void onWatchLikesChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("watch_my_likes", isChecked);
        viewModel.updateUserInfoNew("7", isChecked ? "1" : "0");

    }

    private void onWatchFollowChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("watch_my_follow", isChecked);
        viewModel.updateUserInfoNew("8", isChecked ? "1" : "0");

    }

    private void onWatchFansChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("watch_my_fans", isChecked);
        viewModel.updateUserInfoNew("9", isChecked ? "1" : "0");

    }

    /**
     * Takes a View so that it can serve directly as a click handler.
     */
    public void closeAccount(View view) {

        closeAccountRequested = true;
        viewModel.getAppExtend();
    }

    public final void init() {
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new SingleObserver<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserBean userBean) {
                // The switch block is shown only for a non-null user. On error, its visibility is
                // left as the layout sets it.
                if (userBean != null) {
                    binding.switchRow.setVisibility(View.VISIBLE);
                } else {
                    binding.switchRow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        binding.headerBar.rightButton.setVisibility(View.GONE);
        binding.headerBar.titleText.setText(getResources().getString(R.string.title_permission));
        binding.headerBar.backButton.setOnClickListener(this::onBackClick);
        // Each switch is restored before its listener is attached, so restoring does not fire the
        // listener or send an update to the server.
        binding.vibrateSwitch.setChecked(SPUtils.getInstance().getBoolean("watch_my_thread", true));
        binding.vibrateSwitch.setOnCheckedChangeListener(this::onWatchThreadChanged);
        binding.soundSwitch.setChecked(SPUtils.getInstance().getBoolean("watch_my_post", true));
        binding.soundSwitch.setOnCheckedChangeListener(this::onWatchPostChanged);
        binding.locationSwitch.setChecked(SPUtils.getInstance().getBoolean("watch_my_likes", true));
        binding.locationSwitch.setOnCheckedChangeListener(this::onWatchLikesChanged);
        binding.privacySwitch.setChecked(SPUtils.getInstance().getBoolean("watch_my_follow", true));
        binding.privacySwitch.setOnCheckedChangeListener(this::onWatchFollowChanged);
        binding.notifySwitch.setChecked(SPUtils.getInstance().getBoolean("watch_my_fans", true));
        binding.notifySwitch.setOnCheckedChangeListener(this::onWatchFansChanged);
        // Both tip strings are parsed as HTML in legacy mode, so their markup renders as styled
        // text.
        binding.subtitleText.setText(HtmlCompat.fromHtml(getString(R.string.tips_colg_permission_tips_three), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.titleText.setText(HtmlCompat.fromHtml(getString(R.string.tips_colg_permission_tips_first), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Both rows lead to the same system app-details page.
        binding.rowOne.setOnClickListener(PermissionSettingActivity::openAppSettings);
        binding.rowTwo.setOnClickListener(PermissionSettingActivity::openAppSettings);
        viewModel.appExtendMLD.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<AppExtendBean>() {
            @Override
            public void onData(AppExtendBean data) {
                if (!closeAccountRequested) {
                    return;
                }
                closeAccountRequested = false;
                Intent intent = new Intent(PermissionSettingActivity.this, WebViewActivity.class);
                intent.putExtra("url", data.getCancellation_account_url());
                startActivity(intent);

            }
        }));

        // Update results are observed, but their data is not used on this screen.
        viewModel.updateUserInfoNewMLD.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<Object>() {
            @Override
            public void onData(Object data) {

            }
        }));


    }

    /**
     * Any exception from launching the settings page is caught and ignored, so the tap does
     * nothing rather than ending the screen.
     */
    public static void openAppSettings(View view) {
        try {
            PermissionUtils.launchAppDetailsSettings();
        } catch (Exception e) {
        }

    }
}
