// Stand-in for the hot-fix SDK's application-like base: holds the real Application; the callbacks
// RFixApplication forwards do nothing here, subclasses override them.
package com.tencent.rfix.entry;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.tencent.rfix.loader.entity.RFixLoadResult;

public class DefaultRFixApplicationLike {

    private final Application application;

    public DefaultRFixApplicationLike(Application application, RFixLoadResult loadResult) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void onBaseContextAttached(Context base) {
    }

    public void onCreate() {
    }

    public void onTerminate() {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
