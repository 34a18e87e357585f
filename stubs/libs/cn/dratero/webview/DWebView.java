// Stand-in for the JS bridge WebView (the bridge library is not served), over the X5 WebView. Objects given to
// addJavascriptObject expose their @JavascriptInterface methods to the page, which calls them as
//   window._dwebview.call("name" or "namespace.name", JSON.stringify(arg), "callbackName")
// A method taking (Object, JsCallback) answers later: respond(v) / complete() run callbackName(v) / callbackName()
// in the page. A method taking (Object) or () answers at once with its return value (as a string).
// callJavascript runs a script in the page on the main thread; captureBitmap draws the page into a bitmap.
package cn.dratero.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class DWebView extends WebView {

    public static final String BRIDGE_NAME = "_dwebview";
    private static final String TAG = "DWebView";

    private final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(this), BRIDGE_NAME);
    }

    /** Exposes object's @JavascriptInterface methods to the page under namespace (null or "" for none). */
    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /** Runs script in the page, on the main thread. */
    public void callJavascript(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** Draws the page (width x height from its top) into a bitmap and hands it on, on the main thread; null if it can't. */
    public void captureBitmap(int width, int height, Consumer<Bitmap> callback) {
        mainHandler.post(() -> {
            Bitmap bitmap = null;
            if (width > 0 && height > 0) {
                try {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    draw(new Canvas(bitmap));
                } catch (OutOfMemoryError e) {
                    Log.e(TAG, "captureBitmap " + width + "x" + height, e);
                    bitmap = null;
                }
            }
            callback.accept(bitmap);
        });
    }

    /** The object the page reaches as window._dwebview. */
    public static final class Bridge {
        private final DWebView webView;

        Bridge(DWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public String call(String method, String argJson, String callbackName) {
            int dot = method.lastIndexOf('.');
            String namespace = dot < 0 ? "" : method.substring(0, dot);
            String name = dot < 0 ? method : method.substring(dot + 1);
            Object target = webView.javascriptObjects.get(namespace);
            if (target == null) {
                Log.e(TAG, "no object for namespace '" + namespace + "'");
                return null;
            }
            Object arg = parse(argJson);
            try {
                for (Method m : target.getClass().getMethods()) {
                    if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                        continue;
                    }
                    Class<?>[] params = m.getParameterTypes();
                    m.setAccessible(true);
                    Object result;
                    if (params.length == 2 && params[1] == JsCallback.class) {
                        result = m.invoke(target, arg, new PageCallback(webView, callbackName));
                    } else if (params.length == 1) {
                        result = m.invoke(target, arg);
                    } else if (params.length == 0) {
                        result = m.invoke(target);
                    } else {
                        continue;
                    }
                    return result == null ? null : String.valueOf(result);
                }
                Log.e(TAG, "no method " + method);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "call " + method + " failed", e);
            }
            return null;
        }

        private static Object parse(String json) {
            if (json == null) {
                return null;
            }
            try {
                Object value = new JSONTokener(json).nextValue();
                return value == JSONObject.NULL ? null : value;
            } catch (JSONException e) {
                return json;
            }
        }
    }

    private static final class PageCallback implements JsCallback<Object> {
        private final DWebView webView;
        private final String callbackName;

        PageCallback(DWebView webView, String callbackName) {
            this.webView = webView;
            this.callbackName = callbackName;
        }

        @Override
        public void complete() {
            answer("");
        }

        @Override
        public void respond(Object value) {
            answer(toJs(value));
        }

        private void answer(String jsArgument) {
            if (!TextUtils.isEmpty(callbackName)) {
                webView.callJavascript(callbackName + "(" + jsArgument + ")");
            }
        }

        private static String toJs(Object value) {
            if (value == null) {
                return "null";
            }
            if (value instanceof Number || value instanceof Boolean
                    || value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString();
            }
            return JSONObject.quote(String.valueOf(value));
        }
    }
}
