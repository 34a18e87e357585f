/*
 * Opens the QQ web login screen and routes its result back to the activity that started it.
 * startLogin must come first, because it records the caller as a weak reference; onLoginResult
 * then forwards the result string only when that activity is still alive and is a
 * BaseWebViewActivity.
 */
package login.webqq;

import android.app.Activity;
import android.content.Intent;

import cn.dratero.base.ui.BaseWebViewActivity;
import cn.dratero.base.webqqlogin.WebQQLoginActivity;

import java.lang.ref.WeakReference;

/**
 * 用于管理登录界面的唤起并且拿到返回值
 */
public class WebQQLoginManager {

    /**
     * Created eagerly, so every caller shares the one stored activity reference.
     */
    public static WebQQLoginManager instance=new WebQQLoginManager();
    public static WebQQLoginManager getInstance(){
        return instance;
    }

    /**
     * Weak so a finished activity can be garbage-collected while the login screen is open.
     */
    public WeakReference<Activity> activityRef;

    //开始登陆
    public void startLogin(Activity activity,String url){
        Intent intent = new Intent(activity, WebQQLoginActivity.class);
        // The login activity receives the request flag and the login URL through these two extras.
        intent.putExtra("isRequest", true);
        intent.putExtra("qqLoginRequestUrl", url);
        activity.startActivity(intent);
        // Each new login replaces the previous caller, so only the latest starter receives a
        // result.
        activityRef=new WeakReference<>(activity);
    }

    //登陆结果返回
    public void onLoginResult(String result){
        // If the starter was collected, or startLogin was never called, the result is dropped.
        if (activityRef!=null&&activityRef.get()!=null){
            if (activityRef.get() instanceof BaseWebViewActivity){
                ((BaseWebViewActivity) activityRef.get()).onWebQQLogin(result);
            }
        }
    }
}
