// Stand-in for the carrier one-tap login SDK (the carrier service is not rebuilt): init and pre-login fail, so
// the app offers its other login ways; no login page ever opens.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {

    private static final String UNAVAILABLE = "one-tap login is not available";
    private static final RichAuth INSTANCE = new RichAuth();

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback, long timeoutMs) {
        callback.onInitFailure(UNAVAILABLE);
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        callback.onPreLoginFailure(UNAVAILABLE);
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        callback.onTokenFailureResult(UNAVAILABLE);
    }

    public void closeOauthPage() {
    }

    /** No carrier: "0" (the app knows "1", "2" and "3"). */
    public String getOperatorType(Context context) {
        return "0";
    }
}
