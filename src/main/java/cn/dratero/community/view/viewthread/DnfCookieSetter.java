/*
 * Acts as a QQ login callback that, once login yields an open id and access token, writes four
 * secure cookies for dnf.qq.com into the Tencent WebView SDK cookie store and then notifies its
 * own CookieCallback.
 */
package cn.dratero.community.view.viewthread;

import com.tencent.smtt.sdk.CookieManager;

import app.qq.QqLogin;

public class DnfCookieSetter implements QqLogin.LoginCallback {
    public CookieCallback callback;

    public DnfCookieSetter(CookieCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUnionId(String openId, String accessToken, String unionId, String unionKey) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie("dnf.qq.com", "acctype=qc; domain=dnf.qq.com; path=/; secure");
        cookieManager.setCookie("dnf.qq.com", "appid=YOUR_APP_ID; domain=dnf.qq.com; path=/; secure");
        cookieManager.setCookie("dnf.qq.com", "openid=" + openId + "; domain=dnf.qq.com; path=/; secure");
        cookieManager.setCookie("dnf.qq.com", "access_token=" + accessToken + "; domain=dnf.qq.com; path=/; secure");
        // Flushing persists the cookies before onFinish runs, so a page loaded from that callback
        // already sees them.
        cookieManager.flush();

        callback.onFinish();
    }

    public interface CookieCallback {
        void onFinish();
    }
}
