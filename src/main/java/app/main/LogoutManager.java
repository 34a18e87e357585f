/*
 * Logs out the user when called with an activity. It loads the current user, and once a user
 * arrives it removes that uid from push, then ends the session. Only when the session logout
 * completes are web cookies cleared, a LogoutEvent posted and both sign-in timestamps reset to -1.
 * The navigator's logout runs right after the subscription is set up and does not wait for this
 * chain.
 */
package app.main;

import android.annotation.SuppressLint;
import android.app.Activity;

import session.UserSessionManager;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.TPushManager;

import com.just.agentweb.AgentWebConfig;
import com.tencent.smtt.sdk.CookieManager;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import app.dialog2.LoginNavigator;
import app.hook.ActivityCallback;
import app.model.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

import raltavan.SignTimePrefs;

/**
 * 退出登录
 */

public class LogoutManager implements ActivityCallback {


  public LoginNavigator accountNavigator;

  public LogoutManager() {
    this.accountNavigator = LoginNavigator.create();
  }

  @SuppressLint("CheckResult")
  @Override
  public void onActivity(Activity activity) {
    UserSessionManager.getInstance().loadCurrentUser()
        .subscribe(user -> clearAccount(activity, user), LogoutManager::ignoreError);
    accountNavigator.logout(activity);
  }

  public static void ignoreError(Throwable t) throws Exception {
  }

  /**
   * 清理账号缓存
   */
  private void clearAccount(Activity activity, UserBean user) throws Exception {
    // Runs before the session logout, while the user's uid is still in hand.
    TPushManager.delAccount(activity, user.getUid());
    UserSessionManager.getInstance().logout().subscribe(new CompletableObserver() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onComplete() {
        AgentWebConfig.removeAllCookies();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        EventBus.getDefault().post(new LogoutEvent());
        // Both timestamps go to -1 only after the session logout completes, together with the
        // cookie clearing.
        SignTimePrefs.setRequestTime(-1L);
        SignTimePrefs.setNextTime(-1L);
      }

      @Override
      public void onError(Throwable e) {

      }
    });
  }
}
