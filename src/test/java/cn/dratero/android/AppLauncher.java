package cn.dratero.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.login.remote.LoginRepository;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import forumserver.ForumServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, as the README's start command runs it (surefire's default run skips this class):
 * the Application from the manifest, pointed through its environment setting at the forum server replacement (one
 * started in-process, or the running one that -Dlaunch.server names) before it starts, as a device has it after the
 * environment switch restarts the app, logged in as -Dlaunch.login (user:password) through
 * the app's own login call if given, then the launcher activity, or the one that -Dlaunch.activity names, with the
 * extras of -Dlaunch.extras (k=v,k=v: a string, or for a key class.field an object of that class with the field set, under its and its interfaces' names). On each screen it taps the views whose id names -Dlaunch.tap lists (a list:
 * its first row), as a person moving on would. It runs the main looper for -Dlaunch.seconds, follows every activity that one
 * starts, and writes a PNG of each activity's window to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        String server = System.getProperty("launch.server", "");
        if (server.isEmpty()) {
            server = ForumServer.start(0).baseUrl();
        }
        // The environment setting as NetworkManager.writeEnvironment stores it, in the app's own files folder (under
        // Robolectric, in the package's data folder), where the app can be given it before it starts.
        File files = RuntimeEnvironment.getTempDirectory().createIfNotExists("cn.dratero.android-dataDir").resolve("files").toFile();
        files.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(files, "forum_environment.txt")))) {
            out.writeUTF(server);
        }
        Application app = RuntimeEnvironment.getApplication();
        FreshProcess.likeADevice(app);
        String login = System.getProperty("launch.login", "");
        if (login.contains(":")) {
            MutableLiveData<BaseResponse<UserBean>> answer = new MutableLiveData<>();
            new LoginRepository().loginWithSecurityQuestion(login.substring(0, login.indexOf(':')),
                    login.substring(login.indexOf(':') + 1), 0, "", answer);
            while (answer.getValue() == null) run(0);
            UserBean user = answer.getValue().getData();
            if (user == null) throw new IllegalStateException("login refused: " + answer.getValue().getMsg());
            TestServer.saveSession(user);
        }
        String name = System.getProperty("launch.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, name);
        }
        java.util.Map<Class<?>, Object> beans = new java.util.HashMap<>();
        for (String kv : System.getProperty("launch.extras", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            String key = kv.substring(0, eq);
            Class<?> type = null;
            try {
                type = Class.forName(key.substring(0, Math.max(key.lastIndexOf('.'), 0)));
            } catch (ClassNotFoundException e) {
                // a plain string extra
            }
            if (type == null || !android.os.Parcelable.class.isAssignableFrom(type)) {
                intent.putExtra(key, kv.substring(eq + 1));
                continue;
            }
                        Object bean = beans.containsKey(type) ? beans.get(type) : type.getDeclaredConstructor().newInstance();
            beans.put(type, bean);
            java.lang.reflect.Field field = type.getDeclaredField(key.substring(key.lastIndexOf('.') + 1));
            field.setAccessible(true);
            field.set(bean, kv.substring(eq + 1));
            java.util.List<Class<?>> names = new java.util.ArrayList<>(java.util.Arrays.asList(type.getInterfaces()));
            names.add(type);
            for (Class<?> named : names) {
                intent.putExtra(named.getSimpleName(), (android.os.Parcelable) bean);
                intent.putExtra(named.getName(), (android.os.Parcelable) bean);
            }
        }
        long seconds = Long.parseLong(System.getProperty("launch.seconds", "5"));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        for (int opened = 0; intent != null && opened < 5; opened++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            run(seconds);
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(dir, "launch-" + cls.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("opened " + cls.getName() + " -> " + png);
            for (String tap : System.getProperty("launch.tap", "").split(",")) {
                View view = tap.isEmpty() ? null : decor.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()));
                if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
                    view = ((RecyclerView) view).getChildAt(0);
                }
                if (view != null && view.performClick()) run(1);
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Runs the main looper (and what background threads post to it) for the given time. */
    private static void run(long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}
