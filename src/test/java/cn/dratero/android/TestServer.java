package cn.dratero.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.http.NetworkManager;
import cn.dratero.base.entity.UserBean;
import forumserver.ForumServer;
import io.reactivex.observers.TestObserver;
import session.UserSessionManager;

/**
 * For tests that reach the forum server: starts the replacement (stubs/forum-server) once per test
 * JVM on a free loopback port, and points the started app at it the way the app is pointed at any
 * host, through its environment setting (NetworkManager.writeEnvironment, which initNetwork reads
 * back). Call start() in each test that talks to the server; the server's state is shared by the
 * tests of one run, so each test uses its own users and threads.
 */
public final class TestServer {

    private static ForumServer server;

    /** The users logged in so far, by name; the seeded ones log in as themselves. */
    private static final Map<String, String> uids = new HashMap<>(Map.of("admin", "1", "alice", "2", "bob", "3"));

    private TestServer() {
    }

    /** The running server, with the app's network layer pointed at {@link ForumServer#baseUrl()}. */
    public static synchronized ForumServer start() {
        if (server == null) {
            server = ForumServer.start(0);
        }
        if (!NetworkManager.writeEnvironment(server.baseUrl())) {
            throw new IllegalStateException("cannot write the environment setting");
        }
        NetworkManager.initNetwork();
        return server;
    }

    /** Stops the server: the next start serves the seed data again (a new test meets no earlier test's posts). */
    static synchronized void reset() {
        if (server != null) server.stop();
        server = null;
        uids.keySet().retainAll(java.util.Set.of("admin", "alice", "bob"));
    }

    /**
     * Registers the user on the server (if new) and stores it as the app's logged-in user the way a
     * log-in does (UserSessionManager.login), with a fresh server session as its login cookie.
     * Returns the uid.
     */
    public static String logIn(String username) {
        return logIn(username, "");
    }

    /** As {@link #logIn(String)}, registering the user with a bound mobile (what posting asks for). */
    public static String logIn(String username, String mobile) {
        ForumServer server = start();
        String uid = uids.computeIfAbsent(username, name -> server.addUser(name, "secret1", mobile));
        Map<String, Object> cookies = new HashMap<>();
        cookies.put("cookiedomain", "127.0.0.1");
        cookies.put("list", Collections.singletonMap(ForumServer.COOKIE, server.session(username)));
        Map<String, Object> json = new HashMap<>();
        json.put("uid", uid);
        json.put("username", username);
        json.put("cookies", cookies);
        saveSession(new Gson().fromJson(new Gson().toJson(json), UserBean.class));
        return uid;
    }

    /** Stores the user as the app's logged-in user, as a log-in does (UserSessionManager.login). */
    public static void saveSession(UserBean user) {
        TestObserver<UserBean> saved = UserSessionManager.getInstance().login(user).test();
        while (saved.valueCount() == 0 && saved.errorCount() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        saved.assertNoErrors();
    }
}
