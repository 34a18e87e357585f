// Stand-in for the hot-fix loader's Application: loads no patch; creates the application-like class named in the
// constructor, with (Application, RFixLoadResult), and forwards the Application callbacks to it.
package com.tencent.rfix.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.tencent.rfix.entry.DefaultRFixApplicationLike;
import com.tencent.rfix.loader.entity.RFixLoadResult;

public class RFixApplication extends Application {

    private final String delegateClassName;
    private DefaultRFixApplicationLike delegate;

    public RFixApplication(String delegateClassName) {
        this.delegateClassName = delegateClassName;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // Start-up stops with IllegalStateException unless the named class is a
            // DefaultRFixApplicationLike with a public (Application, RFixLoadResult) constructor;
            // the load result it gets is always a new, empty one.
            delegate = (DefaultRFixApplicationLike) Class.forName(delegateClassName, false, getClassLoader())
                    .getConstructor(Application.class, RFixLoadResult.class)
                    .newInstance(this, new RFixLoadResult());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + delegateClassName, e);
        }
        delegate.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        delegate.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        delegate.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        delegate.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }
}
