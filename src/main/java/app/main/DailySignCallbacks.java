/*
 * Sends the daily sign-in request when an activity resumes and SignTimePrefs reports that a
 * request is due. It loads the current user and calls the repository only when that user is
 * non-null. Both the success and error callbacks store the request time. A success with code
 * 100000 also shows the server message and stores the next sign time. Errors from the user lookup
 * and exceptions thrown during resume are swallowed.
 */
package app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import session.UserSessionManager;

import cn.dratero.base.entity.SignBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;

import raltavan.SignTimePrefs;

import app.forum.net.ActiveSignRepository;

/**
 * 页面恢复时检查并请求每日签到
 */

public class DailySignCallbacks implements Application.ActivityLifecycleCallbacks {

    public final ActiveSignRepository signRepository = new ActiveSignRepository();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityResumed(Activity activity) {
        // Any exception from the due check or the subscription is caught here, so it does not
        // reach the resumed activity.
        try {
            if (SignTimePrefs.shouldRequest()) {
                // The subscription is not kept, hence the CheckResult suppression; a failed user
                // load goes to the no-op handler, so no sign request is made.
                UserSessionManager.getInstance().loadCurrentUser().subscribe(this::requestSign, DailySignCallbacks::ignoreSubscribeError);
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    private void requestSign(UserBean currentUser) throws Exception {
        if (currentUser != null) {
            signRepository.getUserActiveSign().subscribe(
                    DailySignCallbacks::onSignResponse,
                    DailySignCallbacks::onSignError
            );
        }
    }

    public static void onSignError(Throwable error) throws Exception {
        // A failed request stores the request time just as a response does.
        SignTimePrefs.setRequestTime(System.currentTimeMillis());
    }

    public static void onSignResponse(BaseResponse<SignBean> response) throws Exception {
        SignTimePrefs.setRequestTime(System.currentTimeMillis());
        if (response != null && response.getCode() != null) {
            // Only code 100000 with a non-null body counts as a successful sign-in; other codes
            // keep only the request time stored above.
            if (100000L == response.getCode().longValue() && response.getData() != null) {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    SimpleToast.showShort(response.getMsg());
                }
                SignBean signBean = response.getData();
                // Any exception while reading or converting next_sign_time is ignored, so the
                // stored next time stays as it was.
                try {
                    SignTimePrefs.setNextTime(Long.valueOf(signBean.getNext_sign_time()));
                } catch (Exception exception) {
                }
            }
        }
    }

    public static void ignoreSubscribeError(Throwable error) throws Exception {
    }
}
