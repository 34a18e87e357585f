// Stand-in for the QQ SDK (the QQ service is not rebuilt): there is no QQ here, so login, share and union-id
// queries all answer onError on the main thread, and the app takes its own failure path.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    private static final int ERROR_QQ_NOT_AVAILABLE = -6;

    private final QQToken token = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
    }

    private static void notAvailable(IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE, "QQ不可用", "QQ is not available")));
        }
    }

    /** No QQ activity ever answers, so there is no result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        notAvailable(listener);
        return ERROR_QQ_NOT_AVAILABLE;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener);
    }

    public boolean isSessionValid() {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public void setOpenId(String openId) {
    }

    public QQToken getQQToken() {
        return token;
    }
}
