package cn.dratero.android;

import app.http.NetworkManager;
import forumserver.ForumServer;

/**
 * For tests that reach the forum server: starts the replacement (stubs/forum-server) once per test
 * JVM on a free loopback port, and points the started app at it the way the app is pointed at any
 * host, through its environment setting (NetworkManager.writeEnvironment, which initNetwork reads
 * back). Call start() in each test that talks to the server; the server's state is shared by the
 * tests of one run, so each test uses its own users and threads.
 */
public final class TestServer {

    private static ForumServer server;

    private TestServer() {
    }

    /** The running server, with the app's network layer pointed at {@link ForumServer#baseUrl()}. */
    public static synchronized ForumServer start() {
        if (server == null) {
            server = ForumServer.start(0);
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        if (!NetworkManager.writeEnvironment(server.baseUrl())) {
            throw new IllegalStateException("cannot write the environment setting");
        }
        NetworkManager.initNetwork();
        return server;
    }
}
