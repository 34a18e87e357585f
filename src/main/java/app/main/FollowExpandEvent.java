/*
 * Implements every ActivityLifecycleCallbacks method with an empty body. Registering it therefore
 * changes nothing for any activity.
 */
package app.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered at start beside DailySignCallbacks and ImagePreviewLifecycleCallbacks; it reacts to
 * no lifecycle step.
 */
public class FollowExpandEvent implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * The bundle is left untouched, so nothing is added to the saved state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
