/*
 * Loads the current user and writes each of that user's cookies into the WebView cookie store
 * under the user's cookie domain. The optional callback reports the outcome. A failed load or a
 * null user reports false. A missing cookie bean, empty domain or empty cookie map returns without
 * calling the callback at all.
 */
package cookie;

import android.text.TextUtils;

import observer.EmptyObserver;
import session.UserSessionManager;

import cn.dratero.base.entity.UserBean;
import com.blankj.utilcode.util.Utils;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.HashMap;

public class CookieSync {

  public interface ResultCallback {
    void onResult(boolean result);
  }

  /**
   * The callback may be null. It can fire more than once, because the final true report does not
   * wait for any secure retry.
   */
  public static void syncCookies(ResultCallback callback) {
    UserSessionManager.getInstance()
        .loadCurrentUser()
        .subscribe(
            new EmptyObserver<UserBean>() {

              @Override
              public void onSuccess(UserBean user) {
                // Every outcome of a loaded user, including a null one, is handled in setUpCookie.
                setUpCookie(user);
              }

              @Override
              public void onError(Throwable e) {
                if (callback != null) {
                  callback.onResult(false);
                }
              }

              private void setUpCookie(UserBean user) {
                if (user != null) {
                  // Called before the cookies are read, so getCookies sees whatever this prepares.
                  user.setUpCookie();
                  UserBean.CookiesBean cookies = user.getCookies();
                  if (cookies == null) {
                    return;
                  }
                  String domain = cookies.getCookiedomain();
                  if (TextUtils.isEmpty(domain)) {
                    return;
                  }
                  HashMap<String, String> map = cookies.getList();
                  if (map == null || map.size() == 0) {
                    return;
                  }
                  for (String key : map.keySet()) {
                    // Each map entry becomes one cookie string. For example, key sid with value 42
                    // and domain d gives sid=42; domain=d; path=/.
                    String cookie = key + "=" + map.get(key) + "; domain=" + domain + "; path=/";
                    // Copies for the lambda below, since the loop variable cookie is not
                    // effectively final.
                    final String finalDomain = domain,
                        finalCookie = cookie;
                    // The result arrives through a callback, so the loop goes on before it is
                    // known. Only a failure starts the secure retry.
                    CookieManager.getInstance()
                        .setCookie(
                            domain,
                            cookie,
                            success -> {
                              // 设置失败时带上 secure 重试
                              if (!success) {
                                CookieManager.getInstance()
                                    .setCookie(
                                        finalDomain,
                                        finalCookie + "; secure",
                                        result -> {
                                          // Reports the retry's own result, which can come after
                                          // the true sent at the end of the loop.
                                          if (callback != null) {
                                            callback.onResult(result);
                                          }
                                        });
                              }
                            });
                    // Sync runs once per cookie, inside the loop.
                    CookieSyncManager.createInstance(Utils.getApp()).sync();
                  }
                  // Reached whenever the map had entries, whatever the individual setCookie
                  // results turn out to be.
                  if (callback != null) {
                    callback.onResult(true);
                  }

                } else {
                  if (callback != null) {
                    callback.onResult(false);
                  }
                }
              }
            });
  }
}
