/*
 * Runs the settings screen: it loads the current user, wires each settings row to its handler and
 * keeps the on-disk data size label up to date. Account closing takes two steps: closeAccount
 * raises a flag and asks the view model for extend info, and the appExtendMLD observer acts only
 * while that flag is set, reloading the user before it opens the closing web page or shows a
 * dialog. Cache clearing runs in SettingVM away from the main thread, saves a set of preference
 * keys, wipes storage, writes those keys back, and then has the activity recount the size. The
 * "shouldShowGuide" preference controls a one-time highlight guide, which is shown from onResume.
 */
package cn.dratero.mine.view;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import app.databinding.SettingActivityBinding;
import app.dialog2.MessageDialog;
import app.http.DataResponseCallback;
import app.http.ResponseCallbackObserver;
import app.http.RxSchedulers;
import app.model.LogoutEvent;

import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.GuidePage;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.SharedFlowBus;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.base.util.TPushManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.mine.BlockListActivity;

import com.app.hubert.guide.core.Controller;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.just.agentweb.AgentWebConfig;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.CookieManager;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

import session.UserSessionManager;

import raltavan.SignTimePrefs;

import com.app.hubert.guide.NewbieGuide;

public class SettingActivity extends BaseActivity<SettingActivityBinding, SettingActivity.SettingVM> {

    /**
     * Set by both loadCurrentUser callbacks and read by logout for push unregistration. It stays
     * null until the load finishes, and also when no user is signed in.
     */
    public UserBean currentUser;

    /**
     * Lets the appExtendMLD observer act only on a response that follows a closeAccount call. It
     * is cleared on the first data that arrives, so any later emission is ignored.
     */
    private boolean closeAccountRequested;

    @Override
    public int initContentView(Bundle savedInstanceState) {
       return  2131558484;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes this activity available to the layout's binding expressions.
        binding.setActivity(this);

        // Walks several directories on the calling thread, which here is the main thread during
        // creation.
        updateCacheSize();

        // 获取当前用户
        UserSessionManager.getInstance().loadCurrentUser()
                .subscribe(new SingleObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserBean user) {
                        currentUser = user;
                        // With no signed-in user, the account container and the logout button are
                        // hidden, so only account-independent rows remain.
                        if (user == null) {
                            binding.containerLayout.setVisibility(View.GONE);
                            binding.logoutButton.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed user load is treated the same way as having no user.
                        binding.containerLayout.setVisibility(View.GONE);
                        binding.logoutButton.setVisibility(View.GONE);
                    }
                });

        // 返回按钮
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        // 标题
        binding.titleBar.titleText.setText(getString(2131886777));
        binding.titleBar.rightButton.setVisibility(View.GONE);

        binding.logoutButton.setOnClickListener(this::logout);
        binding.privacyRow.setOnClickListener(this::clearCache2);
        binding.fontRow.setOnClickListener(this::openPermissionSettings);
        binding.cacheRow.setOnClickListener(this::openBindAccount);
        binding.aboutRow.setOnClickListener(this::openModifyInfo);

        // The initial state comes from "saveFlow", which defaults to false. It is set before the
        // listener is attached, so this first setChecked does not write the preference back.
        binding.nightSwitch.setChecked(SPUtils.getInstance().getBoolean("saveFlow", false));
        binding.nightSwitch.setOnCheckedChangeListener(SettingActivity::saveFlowChanged);

        binding.notifyRow.setOnClickListener(this::openBlockList);
        binding.updateRow.setOnClickListener(this::openUserPrivacy);
        binding.shareRow.setOnClickListener(this::openUserService);
        binding.languageRow.setOnClickListener(this::openPrivacyPolicy);

        // The banner shows only when upgrade info exists and its versionCode is strictly higher
        // than the installed one. For example, installed 120 and offered 121 shows it, while 120
        // against 120 hides it.
        if (Beta.getUpgradeInfo() != null && Beta.getUpgradeInfo().versionCode > AppUtils.getAppVersionCode()) {
            // 有新版本
            binding.bannerImage.setVisibility(View.VISIBLE);
        } else {
            binding.bannerImage.setVisibility(View.GONE);
        }

        // 版本号
        binding.nicknameText.setText(String.format("%s%s", getString(2131886935), AppUtils.getAppVersionName()));

        // Observed with this activity as lifecycle owner, so responses are delivered only while
        // the screen is active.
        viewModel.appExtendMLD.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<AppExtendBean>() {
            @Override
            public void onData(AppExtendBean data) {
                if (!closeAccountRequested) {
                    return;
                }
                // Cleared before the async user reload, so a second response that arrives during
                // the reload cannot start another navigation.
                closeAccountRequested = false;
                // 跳转注销账号H5
                UserSessionManager.getInstance()
                        .loadCurrentUser()
                        .subscribe(new SingleObserver<UserBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(UserBean user) {
                                currentUser = user;
                                // Only an is_admin value of exactly "0" opens the web page. A null
                                // user or any other value, including a null field, shows the
                                // dialog instead.
                                if (user == null || !"0".equals(user.getIs_admin())) {
                                    MessageDialog dialog = new MessageDialog(SettingActivity.this)
                                            .setTitle("\u60a8\u7684\u8d26\u53f7\u4e3a\u7ba1\u7406\u7ec4\u8d26\u53f7\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u8fdb\u884c\u7ec4\u522b\u8c03\u6574\u540e\u518d\u884c\u6ce8\u9500\u3002")
                                            .setConfirmText("\u786e\u8ba4");
                                    dialog.show();
                                } else {
                                    Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                                    // The target address comes from the extend info response, not
                                    // from a constant in this class.
                                    intent.putExtra("url", data.getCancellation_account_url());
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                SimpleToast.showShort(e.getMessage());
                            }
                        });
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();

        // 新手教程
        HighlightOptions config = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF noClipRect) {
                        Paint paint = new Paint();
                        paint.setColor(ContextCompat.getColor(Utils.getApp(), 2131099718));
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        canvas.drawRoundRect(noClipRect, 6, 6, paint);
                    }
                })
                .build();

        // A missing key counts as true. alwaysShow(true) sets aside the guide library's own
        // shown-once record for this label, so this preference alone decides. showGuideStep clears
        // the flag, and startRookieGuide sets it again.
        if (SPUtils.getInstance().getBoolean("shouldShowGuide", true)) {
            // 应该显示新手教程
            NewbieGuide.with(this)
                    .setLabel("guide4")
                    .alwaysShow(true)
                    .addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false).addHighLight(binding.feedbackRow, config).setLayoutRes(2131558655).setOnLayoutInflatedListener((view, controller) -> showGuideStep(view, controller)))
                    .build().show();
        }
    }

    /**
     * Adds the feedback row's window y position plus its measured height to the view's existing
     * top margin. For example, a row at y=400 with height 120 and a margin of 10 gives a margin of
     * 530, which places the view directly under the row.
     */
    private void showViewBelowTarget(View titleView) {
        int[] viewLocationBefore = new int[2];
        binding.feedbackRow.getLocationInWindow(viewLocationBefore);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin += viewLocationBefore[1] + binding.feedbackRow.getMeasuredHeight();
        titleView.setLayoutParams(layoutParams);
        titleView.setVisibility(View.VISIBLE);
    }

    private void showGuideStep(View view, Controller controller) {
        View viewById = view.findViewById(R.id.anchor);
        // Posting defers the measurement until after the current layout pass, when the row's
        // location and height are available.
        viewById.post(() -> showViewBelowTarget(viewById));
        view.findViewById(R.id.nextButton).setOnClickListener(v -> SettingActivity.dismissGuide(controller, v));
        // The flag is cleared as soon as the guide layout is inflated, not when the user dismisses
        // it.
        SPUtils.getInstance().put("shouldShowGuide", false);//只弹一次
    }

    /** 关于我们 */
    public void openAboutUs() {
    	long timestamp = System.currentTimeMillis() / 1000;
    	// Sends the installed version code and name as query parameters. The noBrowser extra is
    	// passed to WebViewActivity along with the address.
    	String url = "https://static.dratero.cn/html/bbs/aboutus.html?versionCode=" + AppUtils.getAppVersionCode()
    			+ "&versionName=" + AppUtils.getAppVersionName();
    	Intent intent = new Intent(this, WebViewActivity.class);
    	intent.putExtra("noBrowser", true);
    	intent.putExtra("url", url);
    	startActivity(intent);
    }

    /** 检查更新 */
    public void checkUpgrade() {
        Beta.checkUpgrade();
    }

    /** 产品介绍 */
    public void startRookieGuide() {
        // Re-enables the guide, then starts MainActivity in a new task with CLEAR_TASK. This
        // removes every activity in the current task, including this one.
        SPUtils.getInstance().put("shouldShowGuide", true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    /** 注销 */
    private void logout(View view) {
        // Cleanup runs only after the session logout completes. On error nothing happens and the
        // screen stays open.
        UserSessionManager.getInstance().logout()
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // Clears cookies in both web view stacks used by the app, so web pages
                        // lose the signed-in session.
                        AgentWebConfig.removeAllCookies();
                        CookieManager.getInstance().removeAllCookie();
                        // 退出登录
                        SharedFlowBus.INSTANCE.withSticky(LogoutEvent.class).post(new LogoutEvent());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LogoutEvent());
                        //	退登后删除签到信息
                        SignTimePrefs.setRequestTime(-1);
                        SignTimePrefs.setNextTime(-1);

                        // 信鸽反注册
                        if (currentUser != null && !TextUtils.isEmpty(currentUser.getUid())) {
                            TPushManager.delAccount(SettingActivity.this, currentUser.getUid());
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /** 清除缓存 */
    private void clearCache2(View view) {
        // The progress dialog opened by clearCache is dismissed in onComplete and onError.
        viewModel.clearCache(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
            }

            // Both outcomes must dismiss the progress dialog that clearCache showed, or it would
            // stay on screen.
            @Override
            public void onError(Throwable e) {
                SimpleToast.showShort(e.getMessage());
                viewModel.dismissDialog();
            }

            // Recounts the size so the label reflects the wiped storage, then shows a success
            // toast.
            @Override
            public void onComplete() {
                SettingActivity.refreshCacheSize(SettingActivity.this);//清完重新统计
                SimpleToast.showShort(Utils.getApp().getString(2131886272));
                viewModel.dismissDialog();
            }
        });
    }

    /** 权限设置 */
    private void openPermissionSettings(View view) {
        ActivityUtils.startActivity(this, PermissionSettingActivity.class);
    }

    /** 绑定账号*/
    private void openBindAccount(View view) {
        ActivityUtils.startActivity(this, BindAccountActivity.class);
    }

    /** 修改信息 */
    private void openModifyInfo(View view) {
        ActivityUtils.startActivity(this, ModifyInfoActivity.class);
    }

    /** 黑名单 */
    private void openBlockList(View view) {
    	StatisticsUtils.buryPoint("click_app_colg_Setup_BlockList");
        startActivity(new Intent(this, BlockListActivity.class));
    }

    private void openUserPrivacy(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://bbs.dratero.cn/zt/agreement/user_privacy.html");
        startActivity(intent);
    }

    private void openUserService(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://bbs.dratero.cn/zt/agreement/user_service.html");
        startActivity(intent);
    }

    private void openPrivacyPolicy(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://bbs.dratero.cn/zt/agreement/privacy_sdk.html");
        startActivity(intent);
    }

    /**
     * Static, so it can be used as a method reference that holds no activity. The new value is
     * written as soon as the switch toggles.
     */
    public static void saveFlowChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("saveFlow", isChecked);
    }

    /**
     * Removes the guide overlay. The clicked view is not used.
     */
    public static void dismissGuide(Controller controller, View view) {
        controller.remove();
    }

    /** 计算缓存大小 */
    public final void updateCacheSize() {
        // 软件数据目录
        long filesLength = FileUtils.getLength(Utils.getApp().getFilesDir());
        // 内部缓存目录
        long cacheLength = FileUtils.getLength(Utils.getApp().getCacheDir());
        // 外部缓存目录
        long externalCacheDirLength = FileUtils.getLength(Utils.getApp().getExternalCacheDir());

        // shared_prefs sits beside the files directory, inside the app's data directory.
        File sharedPreferences = new File(Utils.getApp().getFilesDir().getParent(), "shared_prefs");
        long sharedPreferencesLength = FileUtils.getLength(sharedPreferences);

        // Each directory is added only when its length is not -1, so a directory counted as -1 is
        // skipped and does not lower the total. For example, files 2048, cache -1, external 1000
        // and prefs 500 give 3548.
        long totalLength = 0;
        if (filesLength != -1) {
            totalLength += filesLength;
        }
        if (cacheLength != -1) {
            totalLength += cacheLength;
        }
        if (externalCacheDirLength != -1) {
            totalLength += externalCacheDirLength;
        }
        if (sharedPreferencesLength != -1) {
            totalLength += sharedPreferencesLength;
        }

        // Formats the byte total into a readable size string for the label.
        binding.cacheText.setText(cn.dratero.base.util.FileUtil.INSTANCE.formatSize(totalLength));
    }

    /**
     * View model for the settings screen. It owns the cache-clearing work and the extend-info
     * request behind account closing.
     */
    public static class SettingVM extends BaseViewModel {

        public MineRepository repository = new MineRepository();

        /**
         * Filled by the repository in getAppExtend and observed by the activity in onCreate.
         */
        public MutableLiveData<BaseResponse<AppExtendBean>> appExtendMLD = new MutableLiveData<>();

        /**
         * Shows the progress dialog before starting, and leaves dismissing it to the caller's
         * observer. The work runs on the io scheduler and results arrive on the main thread. No
         * onNext is emitted, and an exception thrown inside the lambda reaches onError.
         */
        public void clearCache(Observer observer) {
            showDialog();
            Observable.create(emitter -> {
                // Every value to keep is read before any cleaning, because the sp cleanup and
                // clear() below remove them.
                String userInfoManageThreadUrl = SPUtils.getInstance().getString("more_userInfo_manage_thread_url");
                boolean watchThread = SPUtils.getInstance().getBoolean("watch_my_thread", false);
                boolean watchPost = SPUtils.getInstance().getBoolean("watch_my_post", false);
                boolean watchLikes = SPUtils.getInstance().getBoolean("watch_my_likes", false);
                boolean watchFollow = SPUtils.getInstance().getBoolean("watch_my_follow", false);
                boolean watchFans = SPUtils.getInstance().getBoolean("watch_my_fans", false);
                boolean privacyGranted = SPUtils.getInstance().getBoolean("isPrivacyGranted", false);
                boolean activeMobileForumDialogShown = SPUtils.getInstance().getBoolean("isActiveMobileForumDialogShown", false);
                boolean shouldShowGuide = SPUtils.getInstance().getBoolean("shouldShowGuide", true);
                boolean shouldShowEditorGuide = SPUtils.getInstance().getBoolean("shouldShowEditorGuide", true);
                boolean shouldShowReplyEditorGuide = SPUtils.getInstance().getBoolean("shouldShowReplyEditorGuide", true);
                boolean privacyEnabled = SPUtils.getInstance().getBoolean("privacy_enabled", false);
                // This timestamp lives in the separate "main" store and is written back there.
                long lastExtendShowTime = SPUtils.getInstance("main").getLong("lastExtendShowTime");

                // 删除 Fresco 图片库的磁盘缓存
                Fresco.getImagePipeline().clearDiskCaches();

                // 清除软件的内部数据、内部SP、内部缓存、外部缓存
                CleanUtils.cleanInternalFiles();
                CleanUtils.cleanInternalSp();
                CleanUtils.cleanInternalCache();
                CleanUtils.cleanExternalCache();

                // 清空后恢复需要保留的配置
                SPUtils.getInstance().clear();
                SPUtils.getInstance().put("watch_my_thread", watchThread);
                SPUtils.getInstance().put("watch_my_post", watchPost);
                SPUtils.getInstance().put("watch_my_likes", watchLikes);
                SPUtils.getInstance().put("watch_my_follow", watchFollow);
                SPUtils.getInstance().put("watch_my_fans", watchFans);
                SPUtils.getInstance().put("more_userInfo_manage_thread_url", userInfoManageThreadUrl);
                SPUtils.getInstance().put("shouldShowGuide", shouldShowGuide);
                // firstBoot in the "app" store is set to the current version code rather than to a
                // saved value.
                SPUtils.getInstance("app").put("firstBoot", AppUtils.getAppVersionCode());
                SPUtils.getInstance().put("isPrivacyGranted", privacyGranted);
                //手机论坛激活
                SPUtils.getInstance().put("isActiveMobileForumDialogShown", activeMobileForumDialogShown);
                SPUtils.getInstance("main").put("lastExtendShowTime", lastExtendShowTime);

                //帖子页新手引导
                SPUtils.getInstance().put("shouldShowEditorGuide", shouldShowEditorGuide);
                //回复页新手引导
                SPUtils.getInstance().put("shouldShowReplyEditorGuide", shouldShowReplyEditorGuide);
                SPUtils.getInstance().put("privacy_enabled", privacyEnabled);

                // Completing with no items sends the caller straight to onComplete.
                emitter.onComplete();
            })
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(observer);
        }

        public void getAppExtend() {
            // The result arrives asynchronously through appExtendMLD, which the activity observes.
            repository.getExtendInfo(appExtendMLD);
        }

    }

    /**
     * Sets the flag before the request, so the observer acts on this response.
     */
    public void closeAccount(View view) {
        // 注销账号H5
        closeAccountRequested = true;
        viewModel.getAppExtend();
    }

    /** 计算缓存大小 */
    public static void refreshCacheSize(SettingActivity activity) {
        activity.updateCacheSize();
    }

}
