package cn.dratero.android;

import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import app.http.NetworkManager;
import app.http.RetrofitHttp;
import cn.dratero.usermanager.ColgDatabase;

/**
 * Robolectric makes a new Application for every test but keeps the classes loaded, so what one
 * start left in static fields would meet the next start. Before each test's Application is made,
 * this puts the app's process-wide singletons back to how a new process has them: no database
 * open, no interceptors registered, no HTTP client built, an empty event bus, no preferences files
 * cached by SPUtils (they would still be the last Application's).
 * (Registered in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.)
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ColgDatabase database = ColgDatabase.INSTANCE;
        if (database != null) {
            database.close();
            ColgDatabase.INSTANCE = null;
        }
        NetworkManager.interceptors.clear();
        reset(RetrofitHttp.class, "instance");
        reset(EventBus.class, "defaultInstance");
        try {
            java.lang.reflect.Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SPUtils.SP_UTILS_MAP", e);
        }
    }

    private static void reset(Class<?> owner, String staticField) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + staticField, e);
        }
    }
}
