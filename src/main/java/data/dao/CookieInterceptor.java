package data.dao;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

import cn.dratero.base.entity.UserBean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.UserSessionManager;

/**
 * Sends the login cookies stored with the current user (UserBean.cookiesJson) as the Cookie header
 * of every API call; without a stored user or cookies the request goes out unchanged.
 */
public class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = loginCookie();
        if (TextUtils.isEmpty(cookie)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Cookie", cookie).build());
    }

    /**
     * "name=value; name2=value2", or null when there is nothing to send.
     */
    public static String loginCookie() {
        UserBean user = UserSessionManager.database.getThirdDao().findUser();
        if (user == null) {
            return null;
        }
        user.setUpCookie();
        UserBean.CookiesBean cookies = user.getCookies();
        if (cookies == null || cookies.getList() == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : cookies.getList().entrySet()) {
            if (builder.length() > 0) {
                builder.append("; ");
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}
