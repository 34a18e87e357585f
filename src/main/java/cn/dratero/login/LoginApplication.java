/*
 * Sets up shared services when the process starts: adds TokenInterceptor to NetworkManager's
 * interceptor list, then calls initNetwork, initializes QQ login, Fresco and utilcode, and finally
 * detaches utilcode's activity lifecycle callbacks.
 */
package cn.dratero.login;

import android.app.Application;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.Utils;

import com.facebook.drawee.backends.pipeline.Fresco;

import app.http.NetworkManager;

import app.login.remote.TokenInterceptor;

import app.qq.QqLogin;

public class LoginApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        NetworkManager.interceptors.add(new TokenInterceptor());
        NetworkManager.initNetwork();
        QqLogin.initTencent(this);
        Fresco.initialize(this);
        Utils.init(this);
        // Must follow Utils.init(this). It reads utilcode's package-private UtilsActivityLifecycleImpl.INSTANCE
        // by reflection and unregisters those callbacks from the application.
        Application.ActivityLifecycleCallbacks ACTIVITY_LIFECYCLE = ReflectUtils.reflect("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").field("INSTANCE").get();
        // After this, utilcode gets no activity lifecycle events from this application.
        Utils.getApp().unregisterActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
    }
}
