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

    /**
     * What a device gives the app's process and Robolectric leaves out: the content providers the manifest declares
     * are created when the process starts (the download library takes its Context from its provider's onCreate;
     * Robolectric creates a provider only when a resolver first asks for its authority, so this asks for each),
     * its storage has free space (Robolectric's StatFs reports none), and the permissions the manifest asks for are
     * granted, as by a user who allows them when the app asks.
     */
    public static void likeADevice(android.app.Application app) throws android.content.pm.PackageManager.NameNotFoundException {
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_PERMISSIONS);
        org.robolectric.Shadows.shadowOf(app).grantPermissions(info.requestedPermissions);
        for (android.content.pm.ProviderInfo provider : info.providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
    }

    private static java.lang.reflect.Field staticField(Class<?> owner, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
