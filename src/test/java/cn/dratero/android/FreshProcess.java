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
 * cached by SPUtils (they would still be the last Application's), no current forum held by ForumUtils;
 * and a forum server replacement that starts again from its seed data when a test asks for it.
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
        TestServer.reset();
        try {
            staticField(RetrofitHttp.class, "instance").set(null, null);
            staticField(EventBus.class, "defaultInstance").set(null, null);
            ((java.util.Map<?, ?>) staticField(SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
            java.lang.reflect.Field forum = cn.dratero.base.util.ForumUtils.class.getDeclaredField("currentForum");
            forum.setAccessible(true);
            forum.set(cn.dratero.base.util.ForumUtils.INSTANCE, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field staticField(Class<?> owner, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
