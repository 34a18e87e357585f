package cn.dratero.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * On Android 5 to 7.1 the WebView's own resources are missing from an app's AssetManager, and
 * its text-selection menu then crashes with Resources.NotFoundException. This adds the WebView
 * package's APK to the context's assets on those versions; later versions need nothing.
 */
public class WebViewResourceHelper {

    public static final String WEBVIEW_PACKAGE = "com.google.android.webview";

    public static boolean addChromeResourceIfNeeded(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(WEBVIEW_PACKAGE, 0);
            Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
            Object cookie = addAssetPath.invoke(context.getAssets(), info.applicationInfo.sourceDir);
            return cookie instanceof Integer && (Integer) cookie > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
