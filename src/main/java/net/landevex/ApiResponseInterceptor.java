/*
 * OkHttp interceptor that checks each successful JSON response envelope and records the server
 * clock from a header. It mirrors the notice and private-message flags into shared preferences and
 * turns non-success codes into bus events plus an ApiException. The body is read through a cloned
 * buffer, so the returned Response can still be read downstream. Failed HTTP statuses pass through
 * unparsed. A body that cannot be buffered or does not start as text becomes an IOException, and
 * malformed JSON becomes a DataParseException.
 */
package net.landevex;

import android.text.TextUtils;

import cn.dratero.base.entity.ThawEvent;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.AccountFrozenEvent;
import app.model.NotificationEvent;
import app.model.NewMessageEvent;
import app.model.AlertEvent;
import app.model.ForceLogoutEvent;
import app.model.KickedEvent;

import okio.Buffer;
import okio.BufferedSource;

import app.http.NetworkManager;

import org.greenrobot.eventbus.EventBus;

import app.exception.ApiException;
import app.exception.DataParseException;

public class ApiResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String timeStampStr = response.header("CURRENTTIME");

        if (!TextUtils.isEmpty(timeStampStr)) {
            // A non-numeric CURRENTTIME value throws in Long.valueOf and is dropped, so a bad
            // header never fails the request.
            try {
                NetworkManager.setLastUpdateTime(Long.valueOf(timeStampStr));
            } catch (Exception ignore) {
            }
        }

        // don't read response stream when request failed
        if (!response.isSuccessful()) {
            return response;
        }

        String responseBody = readBody(response);
        // null means buffering failed or the start looked binary. A missing body gives an empty
        // string instead, which then fails JSON parsing and ends as DataParseException.
        if (responseBody == null) {
            throw new IOException("网络请求异常");
        }

        try {
            JSONObject jsonObject = new JSONObject(responseBody);

            // optLong yields 0 when code is absent, which falls into the error branch below.
            long code = jsonObject.optLong("code");

            // 是否有通知
            boolean hasNotification = jsonObject.optInt("notice", 0) > 0;
            // An event is posted only when the flag changes. For example, notice 3 with a stored
            // false stores true and posts once, and a later notice 1 posts nothing. Both flags are
            // updated before the code check, so error responses update them too.
            if (hasNotification != SPUtils.getInstance().getBoolean("hasNotification", false)) {
                SPUtils.getInstance().put("hasNotification", hasNotification);
                EventBus.getDefault().post(new NotificationEvent());
            }

            // 是否有未读消息
            boolean hasNewpm = jsonObject.optInt("newpm", 0) > 0;
            if (hasNewpm != SPUtils.getInstance().getBoolean("hasNewPm", false)) {
                SPUtils.getInstance().put("hasNewPm", hasNewpm);
                EventBus.getDefault().post(new NewMessageEvent());
            }

            if (code == 100000) {
                // 一切正常时，返回response对象
                return response;
            } else {
                String msg = jsonObject.optString("msg");
                String data = jsonObject.optString("data");
                String freezeUrl = jsonObject.optString("freeze_url");
                LogUtils.e(request.toString() + "\n" + responseBody);

                // Kick and forced logout exclude each other, but the frozen/alert check and the
                // thaw check below run independently of them.
                if (210002 == code) {
                    EventBus.getDefault().post(new KickedEvent());
                } else if (210012 == code) {
                    EventBus.getDefault().post(new ForceLogoutEvent());
                }

                if (210011 == code) {
                    EventBus.getDefault().post(new AccountFrozenEvent());
                } else if (160220 == code) {
                    // Here data must be a JSON object; if it is a string or absent, no alert is
                    // posted.
                    JSONObject dataObj = jsonObject.optJSONObject("data");
                    if (dataObj != null) {
                        String title = dataObj.optString("android_text", "");
                        EventBus.getDefault().post(new AlertEvent(title));
                    }
                }

                if (210014 == code && !TextUtils.isEmpty(freezeUrl)) {
                    ThawEvent event = new ThawEvent();
                    event.setUrl(freezeUrl);
                    // A sticky post keeps the event for subscribers that register later.
                    EventBus.getDefault().postSticky(event);
                }
                // data comes from optString, so an object payload arrives as its JSON text and an
                // absent one as an empty string.
                throw new ApiException(code, data, msg, responseBody, request.toString());
            }
        } catch (JSONException e) {
            LogUtils.e(responseBody);
            throw new DataParseException();
        }
    }


    /**
     * 判断缓冲区开头的内容是否为可读文本
     * */
    public static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Copies at most the first 64 bytes into a separate buffer so the original is not
            // consumed. It then checks up to 16 code points, and any control character other than
            // whitespace marks the content as binary.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // readUtf8CodePoint throws this when the 64-byte cut splits a multi-byte character;
            // that case counts as not plain.
            return false;
        }
    }

    /**
     * Returns the decoded body without consuming it. An absent body gives an empty string, and
     * null comes back when buffering throws or the start is not text.
     */
    public final String readBody(Response response) {
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return "";
        }
        BufferedSource source = responseBody.source();
        try {
            // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer; a
            // shorter body simply stops at its end.
            source.request(Long.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Buffer buffer = source.buffer();
        MediaType contentType = responseBody.contentType();
        Charset charset = Charset.forName("UTF-8");
        if (contentType != null) {
            // A charset named in Content-Type wins; UTF-8 is used when none is given.
            charset = contentType.charset(charset);
        }
        // Reading from a clone leaves the original buffer intact for whoever consumes the returned
        // Response.
        return isPlainText(buffer) ? buffer.clone().readString(charset) : null;
    }

}
