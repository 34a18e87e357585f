/*
 * Sends an ACTION_VIEW intent for the url to whatever app handles it; a null context or an empty
 * url does nothing.
 */
package cn.dratero.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a page in the system browser.
 */
public class IntentUtil {

    public static void openBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the link, a short toast is shown instead of a crash.
            SimpleToast.showShort("没有可打开链接的浏览器");
        }
    }
}
