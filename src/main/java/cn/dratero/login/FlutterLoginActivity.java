/*
 * Hosts a Flutter login UI and serves three Dart method channels, base, login and global, all
 * registered in configureFlutterEngine. The login channel starts QQ or WeChat sign-in natively,
 * and results return to Dart as qqLogined from QqLoginCallback and as wxLogined from onNewIntent,
 * while onActivityResult passes QQ's result to the listener that loginQq returned. onLogin turns
 * the Dart user data into a UserBean and hands navigation to LoginNavigator. Every global route
 * finishes this activity as it opens a user page, a thread or a web page.
 */
package cn.dratero.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.base.entity.NewThreadInfo;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.HookFlutterClipBordUtil;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.forum.presentation.view.community.OthersActivity;

import app.qq.QqLogin;
import app.dialog2.LoginNavigator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class FlutterLoginActivity extends FlutterActivity {
    /**
     * The channels are public and assigned in configureFlutterEngine; getMethodChannelLogin
     * exposes loginChannel to QqLoginCallback.
     */
    public MethodChannel baseChannel;
    public MethodChannel loginChannel;
    /**
     * Created in onCreate and passed to QqLogin.loginQq on every qqLogin call.
     */
    public QqLoginCallback qqLoginCallback;
    public MethodChannel globalChannel;
    /**
     * Replaced on each qqLogin call and handed to Tencent.onActivityResultData; it stays null
     * until the first call.
     */
    public IUiListener qqListener;
    /**
     * Created anew by each startWxLogin.
     */
    public IWXAPI wxApi;

    /**
     * Static nested class that holds the activity only through a WeakReference, so a pending QQ
     * callback does not keep a finished activity reachable; once the activity is gone the result
     * is dropped.
     */
    public static class QqLoginCallback implements QqLogin.LoginCallback {
        public WeakReference<FlutterLoginActivity> activityRef;

        public QqLoginCallback(FlutterLoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onUnionId(String openId, String accessToken, String unionId, String pf) {
            if (activityRef.get() != null) {
                Map<String, String> map = new HashMap<>();
                map.put("openid", openId);
                map.put("access_token", accessToken);
                map.put("unionid", unionId);
                map.put("pf", pf);
                // Sends the four QQ values to Dart as qqLogined, keyed openid, access_token,
                // unionid and pf.
                activityRef.get().getMethodChannelLogin().invokeMethod("qqLogined", map);

                // Writes the QQ account type, app id, openid and access token as cookies for
                // dnf.qq.com on the smtt CookieManager.
                CookieManager projectCookie = CookieManager.getInstance();
                projectCookie.setAcceptCookie(true);
                projectCookie.setCookie("dnf.qq.com", "acctype=qc; domain=dnf.qq.com; path=/");
                projectCookie.setCookie("dnf.qq.com", "appid=YOUR_QQ_APP_ID; domain=dnf.qq.com; path=/");
                projectCookie.setCookie("dnf.qq.com", "openid=" + openId + "; domain=dnf.qq.com; path=/");
                projectCookie.setCookie("dnf.qq.com", "access_token=" + accessToken + "; domain=dnf.qq.com; path=/");

                // flush stores the cookies at once rather than waiting for a later sync.
                projectCookie.flush();
            }
        }

    }

    /**
     * Only isRelease replies, always with true; finish closes the activity without a reply, and
     * other method names get no reply.
     */
    private void handleBaseCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "isRelease":
                result.success(true);
                break;
            case "finish":
                finish();
                break;
        }
    }

    /**
     * Only unregisteredTokenNative replies here; QQ and WeChat results reach Dart later as
     * separate calls.
     */
    private void handleLoginCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "qqLogin":
                // Keeps the returned listener so onActivityResult can pass QQ's result to it.
                qqListener = QqLogin.loginQq(this, qqLoginCallback);
                break;
            case "wxLogin":
                startWxLogin();
                break;
            case "onLogin":
                finish();
                // Gson writes the raw channel arguments as JSON and parses that into a UserBean;
                // finish only marks the activity to close, so navigation below still runs.
                final Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                final String json = gson.toJson(call.arguments);
                UserBean userBean = gson.fromJson(json, UserBean.class);
                LoginNavigator.navigateAfterLogin(this, userBean);
                break;
            case "finish":
                finish();
                break;
            case "unregisteredTokenNative":
                // Returns the token extra of the current intent, or null when it is absent;
                // onNewIntent's setIntent keeps that intent current.
                result.success(getIntent().getStringExtra("token"));
                break;
        }

    }

    private void handleGlobalCall(MethodCall call, MethodChannel.Result result) {
        // Every exception is printed and reported to Dart as an error. That includes a null
        // argument or a bad percent sequence for URLDecoder.
        try {
            String handleSearchWord;
            switch (call.method) {
                case "userCenter":
                    finish();
                    // The uid is the JSON text of the arguments, so a Dart string abc becomes
                    // "abc" with its quotes, while a number 42 becomes 42.
                    handleSearchWord = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(call.arguments);
                    UserBean mUserBean = new UserBean();
                    mUserBean.setUid(handleSearchWord);

                    Intent intent = new Intent(FlutterLoginActivity.this, OthersActivity.class);
                    intent.putExtra(UserBean.class.getSimpleName(), mUserBean);
                    startActivity(intent);
                    break;
                case "article":
                    finish();
                    final Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                    final String json = gson.toJson(call.arguments);
                    Intent intentArticle = new Intent(FlutterLoginActivity.this, ViewThreadActivity.class);
                    // SINGLE_TOP reuses a ViewThreadActivity already at the top of the task
                    // instead of stacking a second one.
                    intentArticle.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The thread info is built from the arguments' JSON and an empty string,
                    // stored under ThreadInfo's simple class name as the key.
                    intentArticle.putExtra(ThreadInfo.class.getSimpleName(), new NewThreadInfo(json, ""));
                    startActivity(intentArticle);
                    break;
                case "commonWeb":
                    Intent intentWeb = new Intent(FlutterLoginActivity.this, WebViewActivity.class);
                    intentWeb.putExtra("url", URLDecoder.decode(call.arguments.toString(), "UTF-8"));
                    // finish only marks the activity to close, so startActivity below still runs.
                    finish();
                    startActivity(intentWeb);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.error("global_call_failed", e.getMessage(), null);
        }
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        // Applies HookFlutterClipBordUtil.hookClipBoard to the engine before any channel is set
        // up.
        HookFlutterClipBordUtil.hookClipBoard(flutterEngine);
        // Channel names must match the names the Dart side uses; each handler runs on the platform
        // main thread.
        baseChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "bbs.dratero.cn/base");
        baseChannel.setMethodCallHandler(
                (call, result) -> handleBaseCall(call, result)
        );

        loginChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "bbs.dratero.cn/login");
        loginChannel.setMethodCallHandler(
                (call, result) -> handleLoginCall(call, result)
        );

        globalChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "bbs.dratero.cn/global");
        globalChannel.setMethodCallHandler(
                (call, result) -> handleGlobalCall(call, result)
        );
        super.configureFlutterEngine(flutterEngine);
    }

    public final void startWxLogin() {
        // Saves the route FLUTTER_LOGIN_ACTIVITY under wx_return_router in default SPUtils storage
        // before the request is sent.
        SPUtils.getInstance().put("wx_return_router", "FLUTTER_LOGIN_ACTIVITY");
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        if (!wxApi.isWXAppInstalled()) {
            //提醒用户没有安装微信
            Toast.makeText(this, "您似乎没有安装微信", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Asks WeChat for authorization with scope snsapi_userinfo and state none.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        wxApi.sendReq(req);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11101 is forwarded to Tencent, together with the listener saved by the
        // last qqLogin call.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 清空debug配置
        SPUtils.getInstance("FlutterSharedPreferences").put("flutter.colg_app_debug_proxy", "");
        SPUtils.getInstance("FlutterSharedPreferences").put("flutter.colg_app_debug_scheme", "");
        SPUtils.getInstance("FlutterSharedPreferences").put("flutter.colg_app_debug_host", "");
        // Built after super.onCreate; the login handler reads it only when Dart later calls
        // qqLogin.
        qqLoginCallback = new QqLoginCallback(this);
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent, so unregisteredTokenNative reads the new
        // token extra.
        setIntent(intent);
        String code = intent.getStringExtra("code");
        // An intent without a non-empty code extra only replaces the current intent and sends
        // nothing to Dart.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("code",code);
        // Forwards the code to Dart as wxLogined, in a map whose single key is code.
        loginChannel.invokeMethod("wxLogined",map);
    }

    public MethodChannel getMethodChannelBase() {
        return baseChannel;
    }

    public MethodChannel getMethodChannelLogin() {
        return loginChannel;
    }

    public MethodChannel getmethodChannelGlobal() {
        return globalChannel;
    }

    /**
     * These setters replace only the stored field; the handler registered on the engine stays with
     * the original channel.
     */
    public void setMethodChannelBase(MethodChannel baseChannel) {
        this.baseChannel = baseChannel;
    }

    public void setMethodChannelLogin(MethodChannel loginChannel) {
        this.loginChannel = loginChannel;
    }

    public void setmethodChannelGlobal(MethodChannel methodChannel) {
        this.globalChannel = methodChannel;
    }
}
