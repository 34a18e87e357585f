/*
 * Parses an OkHttp response body into a given class with Gson for RetrofitHttp. When the result is
 * an HttpResponse, it applies the same notice-count check as the Retrofit converter: post Marker
 * if the count grew, store the count, then post NoticeCountEvent.
 */
package app.http;

import app.model.Marker;
import app.model.NoticeCountEvent;

import cn.dratero.base.http.HttpResponse;
import com.blankj.utilcode.util.SPUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import org.greenrobot.eventbus.EventBus;

import okhttp3.ResponseBody;

public class GsonResponseParser implements RetrofitHttp.ResponseConverter {

    public final Gson gson = new Gson();

    @Override
    public <T> T convert(ResponseBody body, Class<T> cls) {
        JsonReader jsonReader = gson.newJsonReader(body.charStream());
        TypeAdapter<T> adapter = gson.getAdapter(cls);
        // Any failure, including trailing content after the JSON value, is printed and becomes a
        // null result instead of an exception, so callers must handle null.
        try {
            T result = adapter.read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }

            if (result instanceof HttpResponse) {
                int notice = ((HttpResponse) result).getNotice();
                // a larger count than the stored one means new notices arrived
                if (notice > SPUtils.getInstance().getInt("notice_count")) {
                    EventBus.getDefault().post(new Marker());
                }
                SPUtils.getInstance().put("notice_count", notice);
                EventBus.getDefault().post(new NoticeCountEvent());
            }

            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            // The body is closed on success and on failure alike.
            body.close();
        }
    }

    public static GsonResponseParser create() {
        return new GsonResponseParser();
    }
}
