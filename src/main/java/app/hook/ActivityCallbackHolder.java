/*
 * Keeps one process-wide ActivityCallback in a static singleton. The default callback ignores the
 * activity, so callers can call getCallback() without a null check unless setCallback has stored
 * null.
 */
package app.hook;

import android.app.Activity;

public class ActivityCallbackHolder {

    public static ActivityCallbackHolder instance = new ActivityCallbackHolder();

    public ActivityCallback callback = activity -> doNothing(activity);

    public static ActivityCallbackHolder getInstance() {
        return instance;
    }

    public static void doNothing(Activity activity) {

    }

    public ActivityCallback getCallback() {
        return callback;
    }

    public void setCallback(ActivityCallback callback) {
        this.callback = callback;
    }
}
