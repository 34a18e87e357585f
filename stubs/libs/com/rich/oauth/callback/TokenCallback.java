// Stand-in for the carrier one-tap login SDK: events of the one-tap login page.
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String error);

    void onOtherLoginWayResult();

    void onLoginClickStart(Context context, JSONObject data);

    void onLoginClickComplete(Context context, JSONObject data);

    void onBackPressedListener();

    void onCheckboxChecked(Context context, JSONObject data);

    void onCheckboxCheckedChange(boolean checked);
}
