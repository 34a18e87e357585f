// Stand-in for the web view helper library's settings: clears the WebView cookies, names the web cache folder
// and turns on WebView debugging.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.io.File;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    public static void removeAllCookies() {
        CookieManager manager = CookieManager.getInstance();
        manager.removeAllCookies(null);
        manager.flush();
    }

    /** The folder for the WebView's database, geolocation and app caches. */
    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), "agentweb-cache");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
