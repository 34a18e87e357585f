/*
 * Probes for Android by reflection and builds the implementation object, turning the caught
 * failures into a null or false result instead of an exception.
 */
package eventbus.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class AndroidComponentsLoader {
    public static AndroidComponents createAndroidComponents() {
        try {
            return AndroidComponentsImpl.class.getConstructor().newInstance();
        } catch (Throwable ignore) {
            // Any Throwable ends here as null, including a linkage error when the implementation
            // class cannot be loaded.
            return null;
        }
    }

    public static boolean isMainLooperAvailable() {
        try {
            final Class<?> looper = Class.forName("android.os.Looper");
            final Method getMainLooper = looper.getDeclaredMethod("getMainLooper");
            // getMainLooper is static, so the receiver is null; a null looper still yields false.
            final Object mainLooper = getMainLooper.invoke(null);

            return mainLooper != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            return false;
        }
    }

    public static boolean isAndroidClassAvailable() {
        // Touching the implementation class fails with an error when it is missing.
        final Class<?> implClass = AndroidComponentsImpl.class;

        return true;
    }
}
