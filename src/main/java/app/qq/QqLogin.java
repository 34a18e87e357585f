/*
 * Runs QQ login through the Tencent SDK. loginQq starts authorization with a LoginListener; on
 * success it stores the token and open ID on the shared Tencent instance and requests the union ID
 * with a UnionIdListener. That listener hands the open ID, token, union ID and pf to the caller's
 * LoginCallback. The Tencent instance is a lazily created static, and BaseUiListener turns null or
 * empty responses into toasts before any onSuccess runs.
 */
package app.qq;

import android.app.Activity;
import android.content.Context;

import cn.dratero.base.util.DevUtils;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.Utils;

import com.tencent.connect.UnionInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLogin {

    public static volatile Tencent tencent;

    /**
     * Synchronized so that concurrent first callers through this method create one instance. The
     * volatile field lets getTencent read it without locking.
     */
    public static synchronized Tencent getOrCreateTencent() {
        if (tencent == null) {
            initTencent(Utils.getApp());
        }
        return tencent;
    }

    public static void initTencent(Context context) {
        // Runs before createInstance and passes the device model from DevUtils.
        Tencent.setIsPermissionGranted(true, DevUtils.get().getModel());
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    /**
     * 调起登录授权页
     *
     * @param activity 被调起登录授权页的activity
     * @param callback 接收授权登录结果的回调
     * @return 返回IUiListener, 用于接收授权登录的结果
     */
    public static IUiListener loginQq(Activity activity, LoginCallback callback) {
        StatisticsUtils.buryPoint("click_app_colg_Login_QQ");
        IUiListener listener = new LoginListener(callback);
        // The listener is returned so the caller can route the login activity result back to it;
        // its onComplete starts the chain.
        getOrCreateTencent().login(activity, "all", listener);
        getOrCreateTencent().isSessionValid();
        return listener;
    }

    public static Tencent getTencent() {
        return tencent;
    }

    public interface LoginCallback {
        void onUnionId(String openId, String accessToken, String unionId, String pf);
    }

    /**
     * 自定义监听器实现IUiListener接口后，需要实现的接口方法
     */
    public static class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            if (response == null) {//服务器返回为空
                SimpleToast.showShort("返回为空", "登录失败");
                return;
            }
            // The cast expects the SDK to deliver a JSONObject; any other type throws
            // ClassCastException.
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse != null && jsonResponse.length() == 0) {//返回数据为空
                SimpleToast.showShort("返回为空", "登录失败");
                return;
            }
            onSuccess(jsonResponse);
        }

        @Override
        public void onError(UiError e) {
            // Errors and cancels only show a toast or do nothing; the LoginCallback is reached
            // only through UnionIdListener's success.
            SimpleToast.showShort(e.errorMessage);
        }

        @Override
        public void onCancel() {
        }

        public void onSuccess(JSONObject jsonObject) {
        }

        @Override
        public void onWarning(int arg0) {
        }
    }

    public static class LoginListener extends BaseUiListener {

        public LoginCallback callback;

        public LoginListener(LoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(JSONObject jsonObject) {
            super.onSuccess(jsonObject);
            try {
                String openId = jsonObject.getString("openid");
                String accessToken = jsonObject.getString("access_token");
                String expires = jsonObject.getString("expires_in");
                // pf is optional and does not throw when missing, unlike the three required keys
                // read with getString.
                String pf = jsonObject.optString("pf");
                getOrCreateTencent().setAccessToken(accessToken, expires);
                getOrCreateTencent().setOpenId(openId);

                UnionInfo unionInfo = new UnionInfo(Utils.getApp(), getTencent().getQQToken());
                unionInfo.getUnionId(new UnionIdListener(openId, accessToken, pf, callback));

            } catch (JSONException e) {
                // A missing required key shows the JSON error in a toast and ends the chain
                // without calling back.
                SimpleToast.showShort(e.getMessage());
            }

        }
    }

    public static class UnionIdListener extends BaseUiListener {

        public String openId, accessToken, pf;
        public LoginCallback callback;

        public UnionIdListener(String openId, String accessToken, String pf, LoginCallback callback) {
            this.openId = openId;
            this.accessToken = accessToken;
            this.pf = pf;
            this.callback = callback;
        }

        @Override
        public void onSuccess(JSONObject jsonObject) {
            super.onSuccess(jsonObject);
            try {
                String unionId = jsonObject.getString("unionid");
                // A null callback still lets the union ID request run, but its result is dropped.
                if (null == callback) {
                    return;
                }
                callback.onUnionId(openId, accessToken, unionId, pf);
            } catch (JSONException e) {
                SimpleToast.showShort(e.getMessage());
            }
        }
    }
}
