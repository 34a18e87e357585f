/*
 * A screen with no layout of its own that logs in with the token and carrier passed in its intent.
 * onCreate reads both extras and sends them as a JSON string in the data field of a request that
 * also carries fixed mode parameters. The result goes to TokenLoginObserver while a loading dialog
 * is shown, and that observer closes this activity on every path.
 */
package cn.dratero.login.view.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog2.LoadingDialog;

import app.http.NetworkManager;
import app.http.RxSchedulers;

import app.login.remote.LoginApi;

public class RichAuthLoginActivity extends AppCompatActivity {

    public String token;
    public String carrier;

    public final String buildLoginJson(String token, String carrier) {
        // If token or carrier is null, JSONObject.put drops that key, so the string can be "{}" or
        // hold a single field.
        JSONObject info = new JSONObject();
        try {
            info.put("token", token);
            info.put("carrier", carrier);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info.toString();
    }

    public final void requestLogin() {
        Map<String, String> params = new HashMap<>();
        // All four parameters are fixed except data. For example, token "abc" and carrier "cm"
        // give data {"token":"abc","carrier":"cm"}.
        params.put("app_mod", "ColgUser");
        params.put("act", "login");
        params.put("type", "mobile_quick");
        params.put("data", buildLoginJson(token, carrier));

        // The dialog is shown before the request starts and handed to the observer, which
        // dismisses it.
        LoadingDialog loadingDialog = LoadingDialog.create().showIn(getSupportFragmentManager());

        NetworkManager.createService(LoginApi.class)
                .requestUser(params)
                .compose(RxSchedulers.applyIoToMain())
                .subscribe(new TokenLoginObserver(this, loadingDialog));
    }

    /**
     * 去除退出动画
     */
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animation resources applies to this exit only because it directly
        // follows super.finish().
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either extra is null if the caller omitted it, and the request is still sent.
        token = getIntent().getStringExtra("token");
        carrier = getIntent().getStringExtra("carrier");

        requestLogin();
    }

}
