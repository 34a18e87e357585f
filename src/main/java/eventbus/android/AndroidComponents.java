/*
 * Holds one process-wide pair of main-thread support and background poster. It is built once in
 * the static initializer, and only when an Android main looper is found. Otherwise the instance
 * stays null and isAvailable reports false.
 */
package eventbus.android;

import org.greenrobot.eventbus.BackgroundPoster;
import org.greenrobot.eventbus.MainThreadSupport;

public abstract class AndroidComponents {
    public final MainThreadSupport mainThreadSupport;
    public final BackgroundPoster backgroundPoster;

    public AndroidComponents(MainThreadSupport mainThreadSupport,
                             BackgroundPoster backgroundPoster) {
        this.mainThreadSupport = mainThreadSupport;
        this.backgroundPoster = backgroundPoster;
    }

    public static final AndroidComponents instance;

    static {
        // createAndroidComponents can itself return null, so finding a looper does not guarantee
        // that isAvailable is true.
        instance = AndroidComponentsLoader.isMainLooperAvailable() ? AndroidComponentsLoader.createAndroidComponents() : null;
    }

    public static boolean isAvailable() {
        return instance != null;
    }

    public static AndroidComponents getInstance() {
        return instance;
    }

}
