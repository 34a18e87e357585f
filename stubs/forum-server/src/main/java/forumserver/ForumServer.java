// Stands in for the forum's backend: a small loopback HTTP server the app's own network code talks to.
package forumserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import forumserver.Store.User;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's one API path ({@code api/mobile/index.php?module=ColgAppApi&version=12}, the action in the form
 * fields app_mod + act), the thread pages its WebView opens, uploads ({@code POST /upload?name=key}, served back at
 * {@code /files/key}) and a few plain pages. State lives in memory ({@link Store}), optionally in a JSON snapshot.
 * Start: {@code main(PORT [SNAPSHOT.json])}; tests: {@link #start(int)}, {@link #baseUrl()}, {@link #stop()}.
 */
public final class ForumServer {
    /** The login cookie's name; its value is the session token (also sent as user_token). */
    public static final String COOKIE = "forum_auth";
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    final Store store;
    final Api api;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final Path snapshot;

    private ForumServer(int port, Path snapshot) throws IOException {
        this.snapshot = snapshot;
        store = Store.load(snapshot);
        api = new Api(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        ForumServer s = start(Integer.parseInt(args[0]), args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("forum server at " + s.baseUrl() + (s.snapshot == null ? "" : ", snapshot " + s.snapshot));
        java.lang.Thread.currentThread().join();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed data. */
    public static ForumServer start(int port) {
        return start(port, null);
    }

    /** As {@link #start(int)}, keeping the state in the given JSON file (read at start, written after each change). */
    public static ForumServer start(int port, Path snapshot) {
        try {
            return new ForumServer(port, snapshot);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- for tests: read what a user would get by SMS, seed state directly ----

    /** The last SMS code issued to this mobile (null if none is pending). */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** Registers a user (mobile may be ""); returns the uid. */
    public String addUser(String username, String password, String mobile) {
        synchronized (store) {
            String uid = store.addUser(username, password, mobile).uid;
            save();
            return uid;
        }
    }

    /** A new session for the user: the token to send as cookie {@link #COOKIE} (what a log-in returns). */
    public String session(String username) {
        synchronized (store) {
            String tok = Api.token();
            store.sessions.put(tok, store.byName(username).uid);
            save();
            return tok;
        }
    }

    /** Posts a thread as the user; returns the tid. */
    public String addThread(String username, String fid, String subject, String message) {
        synchronized (store) {
            String tid = String.valueOf(store.addThread(fid, "0", store.byName(username).uid, subject, message, Store.now()).tid);
            save();
            return tid;
        }
    }

    /** Freezes the account (every call then answers 210014) or thaws it. */
    public void setFrozen(String username, boolean frozen) {
        synchronized (store) {
            store.byName(username).frozen = frozen;
            save();
        }
    }

    /** Puts the account into (or out of) its cancellation cooling-off period (calls then answer 210012). */
    public void setDuringCancel(String username, boolean during) {
        synchronized (store) {
            store.byName(username).duringCancel = during;
            save();
        }
    }

    // ---- HTTP ----

    static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    User caller(HttpExchange ex) {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies == null) return null;
        for (String c : cookies.split(";")) {
            int i = c.indexOf('=');
            if (i < 0) continue;
            User u = store.user(store.sessions.get(c.substring(i + 1).trim()));
            if (u != null) return u;
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) host = "127.0.0.1:" + http.getAddress().getPort();
            String base = "http://" + host;
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (store) {
                Api.Req r = new Api.Req(q, caller(ex), base, host.replaceFirst(":\\d+$", ""));
                Matcher th = Pattern.compile("/thread-(\\d+)-(\\d+)-\\d+\\.html").matcher(path);
                if (path.endsWith("/api/mobile/index.php")) {
                    Map<String, String> fields = new LinkedHashMap<>(q);
                    fields.putAll(form(new String(body, StandardCharsets.UTF_8)));
                    apiCall(ex, new Api.Req(fields, r.me, base, r.host));
                } else if (path.equals("/upload")) {
                    String key = q.getOrDefault("name", Api.token());
                    store.files.put(key, Base64.getEncoder().encodeToString(body));
                    save();
                    send(ex, 200, "application/json", Store.GSON.toJson(Api.m("url", base + "/files/" + key)));
                } else if (path.startsWith("/files/")) {
                    String data = store.files.get(URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8));
                    if (data == null) send(ex, 404, "text/plain", "not found");
                    else send(ex, 200, type(path), Base64.getDecoder().decode(data));
                } else if (path.startsWith("/static/")) {
                    send(ex, 200, "image/png", PNG);
                } else if (path.equals("/forum.php") || th.matches()) {
                    if (th.matches()) {
                        q.put("mod", "viewthread");
                        q.put("tid", th.group(1));
                        q.putIfAbsent("page", th.group(2));
                    }
                    forum(ex, r, q);
                } else if (path.equals("/plugin.php")) {
                    plugin(ex, r, q);
                } else if (path.equals("/debug/sms")) {
                    send(ex, 200, "text/plain", String.valueOf(store.smsCodes.get(q.get("mobile"))));
                } else if (path.startsWith("/zt/") || path.startsWith("/html/")) {
                    send(ex, 200, "text/html", Page.doc("说明", "<h1>说明</h1><p>本页由本地论坛服务提供。</p>"));
                } else {
                    send(ex, 404, "text/plain", "not found");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void apiCall(HttpExchange ex, Api.Req r) throws IOException {
        String mod = r.s("app_mod"), act = r.s("act");
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            guard(r, mod, act);
            Object data = api.call(mod, act, r);
            env.put("code", 100000);
            env.put("msg", r.msg);
            env.put("data", data);
            if (data instanceof Map && ((Map<?, ?>) data).get("user_token") != null)
                ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + ((Map<?, ?>) data).get("user_token") + "; Path=/");
        } catch (Api.Err e) {
            env.put("code", e.code);
            env.put("msg", e.getMessage());
            if (e.data != null) env.put("data", e.data);
            env.put("error_data", Api.m("title", "", "message", e.getMessage()));
            if (e.freezeUrl != null) env.put("freeze_url", e.freezeUrl);
        }
        env.put("notice", r.me == null ? 0 : store.unread(r.me, null));
        env.put("newpm", r.me == null ? 0 : store.unreadPm(r.me));
        save();
        send(ex, 200, "application/json", Store.GSON.toJson(env));
    }

    /** A frozen account gets 210014, one in its cancellation period 210012, except for the log-in actions. */
    private void guard(Api.Req r, String mod, String act) {
        if (r.me == null || mod.startsWith("app_login") || mod.equals("app_mobile") || mod.equals("app_qq") || act.equals("login")) return;
        if (r.me.frozen) {
            Api.Err e = new Api.Err(210014, "账号已冻结");
            e.freezeUrl = r.base + "/plugin.php?id=account_freeze";
            throw e;
        }
        if (r.me.duringCancel && !act.equals("undoCancelAccount")) throw new Api.Err(210012, "账号注销中");
    }

    private void forum(HttpExchange ex, Api.Req r, Map<String, String> q) throws IOException {
        String mod = q.getOrDefault("mod", "");
        if (mod.equals("redirect")) {
            Store.Post p = store.post(q.getOrDefault("pid", ""));
            if (p == null) {
                send(ex, 404, "text/html", Page.doc("帖子不存在", "<p>帖子不存在或已删除</p>"));
                return;
            }
            ex.getResponseHeaders().add("Location", r.base + "/forum.php?mod=viewthread&tid=" + p.tid + "&pid=" + p.pid + "#pid" + p.pid);
            send(ex, 302, "text/plain", "");
            return;
        }
        Store.Thread t = store.thread(q.getOrDefault("tid", ""));
        if (t == null || !(mod.equals("viewthread") || mod.equals("viewpost"))) {
            send(ex, 404, "text/html", Page.doc("帖子不存在", "<p>帖子不存在或已删除</p>"));
            return;
        }
        if (mod.equals("viewpost")) {
            Store.Post p = store.post(q.getOrDefault("pid", ""));
            Store.Post floor = p == null ? store.first(t) : p.parent == 0 ? p : store.posts.get(p.parent);
            send(ex, 200, "text/html", Page.comments(api, r, t, floor));
            return;
        }
        t.views++;
        int page;
        try {
            page = Integer.parseInt(q.getOrDefault("page", "0"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        int pid;
        try {
            pid = Integer.parseInt(q.getOrDefault("pid", "0"));
        } catch (NumberFormatException e) {
            pid = 0;
        }
        save();
        send(ex, 200, "text/html", Page.thread(api, r, t, page, q.getOrDefault("authorid", ""), pid));
    }

    /** Plain pages behind the app's web links: account cancellation, the community quiz, invitation codes. */
    private void plugin(HttpExchange ex, Api.Req r, Map<String, String> q) throws IOException {
        String id = q.getOrDefault("id", ""), act = q.getOrDefault("act", "");
        User me = r.me;
        if (id.endsWith("cancellation_account") && act.equals("cancel")) {
            // The log-in screen withdraws a pending cancellation here; the answer is the API envelope.
            Map<String, Object> env = me == null ? Api.m("code", 210002, "msg", "请先登录") : Api.m("code", 100000, "msg", "已撤销注销", "data", null);
            if (me != null) me.duringCancel = false;
            save();
            send(ex, 200, "application/json", Store.GSON.toJson(env));
            return;
        }
        String title, text;
        if (id.endsWith("cancellation_account")) {
            title = "注销账号";
            if (me != null && act.equals("apply")) {
                me.duringCancel = true;
                text = "已提交注销申请，冷静期内重新登录可撤销。";
            } else text = me == null ? "请先登录" : "<a href=\"" + r.base + "/plugin.php?id=cancellation_account&act=apply\">申请注销账号</a>";
        } else if (id.equals("community_answer")) {
            title = "社区答题";
            if (me != null && act.equals("pass")) {
                me.answered = true;
                text = "答题通过，现在可以发言了。";
            } else text = me == null ? "请先登录" : "<p>社区规范：友善发言。</p><a href=\"" + r.base + "/plugin.php?id=community_answer&act=pass\">我已阅读并同意</a>";
        } else if (id.equals("invitation_code")) {
            title = "邀请码";
            text = "邀请码可在社区活动中获得。";
        } else {
            title = "说明";
            text = "本页由本地论坛服务提供。";
        }
        save();
        send(ex, 200, "text/html", Page.doc(title, "<h1>" + title + "</h1><p>" + text + "</p>"));
    }

    private void save() {
        if (snapshot != null) store.save(snapshot);
    }

    static String type(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".mp4")) return "video/mp4";
        return p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text") || type.endsWith("json") ? "; charset=utf-8" : ""));
        // a HEAD answer has the headers of the GET answer (its length too), no body
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
