/*
 * Callback that takes a single Activity; ActivityCallbackHolder holds one of them.
 */
package app.hook;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
