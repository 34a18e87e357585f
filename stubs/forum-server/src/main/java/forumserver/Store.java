// Stands in for the forum's backend: the replacement server's in-memory state and its seed data.
package forumserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** All state the server keeps; the whole object (less the seed) is the optional JSON snapshot. */
final class Store {

    static final class User {
        String uid, username, password, mobile = "", email = "", qqOpenid = "", wechat = "", avatar = "";
        String sightml = "", gender = "0", birth = "", reside = "", answer = "", medalSelected = "", lastSign = "";
        int credits, extcredits2, questionId, newFans;
        long regdate;
        boolean admin, frozen, duringCancel, invited, answered;
        List<String> medals = new ArrayList<>();
        List<String> moderatorFids = new ArrayList<>();
        Map<String, String> privacy = new LinkedHashMap<>();
        /** "fid:typeid" -> when this user last cleared that thread type's new-thread count (seconds). */
        Map<String, Long> seen = new LinkedHashMap<>();
        /** Keys are uids or tids, values the time (seconds) the entry was made. */
        LinkedHashMap<String, Long> follows = new LinkedHashMap<>(), blocked = new LinkedHashMap<>(),
                blockedThreads = new LinkedHashMap<>(), collects = new LinkedHashMap<>();
        /** Peer uid -> last pmid this user has read in that conversation. */
        Map<String, Integer> chatRead = new LinkedHashMap<>();
        List<String> subscribed = new ArrayList<>();
    }

    static final class Thread {
        int tid, firstPid, views;
        String fid, typeid = "0", authorid, subject;
        long dateline, lastpost;
        boolean top, digest, deleted;
        Object poll;
    }

    static final class Post {
        int pid, tid, position, parent;
        String authorid, message;
        long dateline;
        boolean first, deleted, edited;
        LinkedHashMap<String, Long> likes = new LinkedHashMap<>();
    }

    static final class Message {
        int pmid;
        String from, to, message;
        long time;
    }

    /** type: "reply", "at", "likes" or "system". */
    static final class Notice {
        int id, tid, pid;
        String uid, type, fromUid, note = "";
        long time;
        boolean isNew = true;
    }

    static final class Report {
        int id, pid;
        String reporter, type, userId, fid, message;
        long time;
        boolean processed;
    }

    static final class CreditLog {
        String uid, title, detail;
        int change;
        long time;
    }

    // ---- seed (read-only) ----
    static final class Seed {
        Map<String, Object> extend;
        List<Category> categories;
        List<Forum> forums;
        List<SeedUser> users;
        List<SeedThread> threads;
        List<Map<String, String>> medals, report_reasons, search_words, keywords, columns;
        List<Group> groups;
        List<String> security_questions;
        List<Map<String, Object>> encyclopedias, professions;
        Map<String, Object> discovery;
    }

    static final class Category {
        String id, name, img;
        List<String> recommend;
        List<CategoryGroup> groups;
    }

    static final class CategoryGroup {
        String id, name;
        List<String> fids;
    }

    static final class Forum {
        String fid, name, icon, remark;
        boolean allow_poll;
        List<Map<String, String>> types;
    }

    static final class Group {
        int min;
        String title, color;
        List<List<String>> perms;
    }

    static final class SeedUser {
        String uid, username, password, mobile, email;
        boolean admin;
        int credits;
        List<String> moderator_fids, medals;
        String medal_selected;
    }

    static final class SeedThread {
        String fid, typeid, author, subject, message;
        boolean top;
        List<Map<String, String>> replies;
    }

    transient Seed seed;
    int nextUid = 1, nextTid = 1, nextPid = 1, nextPmid = 1, nextNotice = 1, nextReport = 1;
    LinkedHashMap<String, User> users = new LinkedHashMap<>();
    LinkedHashMap<Integer, Thread> threads = new LinkedHashMap<>();
    LinkedHashMap<Integer, Post> posts = new LinkedHashMap<>();
    List<Message> messages = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Report> reports = new ArrayList<>();
    List<CreditLog> creditLogs = new ArrayList<>();
    /** Session token (sent back as a cookie) -> uid. */
    Map<String, String> sessions = new LinkedHashMap<>();
    /** Mobile -> last SMS code issued, mobile -> anti-abuse token, cmcode -> mobile. */
    Map<String, String> smsCodes = new LinkedHashMap<>(), mobileTokens = new LinkedHashMap<>(), cmcodes = new LinkedHashMap<>();
    /** Third-party tokens: QQ completion token -> openid, change-mobile tmp_token -> uid, carrier tmp_token -> mobile. */
    Map<String, String> qqTokens = new LinkedHashMap<>(), tmpTokens = new LinkedHashMap<>();
    /** Uploaded files: key -> base64 bytes. */
    Map<String, String> files = new LinkedHashMap<>();

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Seed readSeed() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/forumserver/seed.json"), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** A store from the snapshot if it exists, else built from the seed. */
    static Store load(Path snapshot) {
        Seed seed = readSeed();
        Store s;
        if (snapshot != null && Files.exists(snapshot)) {
            try (Reader r = Files.newBufferedReader(snapshot, StandardCharsets.UTF_8)) {
                s = GSON.fromJson(r, Store.class);
            } catch (Exception e) {
                throw new IllegalStateException("snapshot " + snapshot, e);
            }
            s.seed = seed;
            return s;
        }
        s = new Store();
        s.seed = seed;
        long t = now() - 86400L * 30;
        for (SeedUser su : seed.users) {
            User u = s.addUser(su.username, su.password, su.mobile == null ? "" : su.mobile);
            u.regdate = t;
            u.email = su.email == null ? "" : su.email;
            u.admin = su.admin;
            u.credits = su.credits;
            if (su.moderator_fids != null) u.moderatorFids.addAll(su.moderator_fids);
            if (su.medals != null) u.medals.addAll(su.medals);
            u.medalSelected = su.medal_selected == null ? "" : su.medal_selected;
        }
        for (SeedThread st : seed.threads) {
            t += 3600;
            Thread th = s.addThread(st.fid, st.typeid, s.byName(st.author).uid, st.subject, st.message, t);
            th.top = st.top;
            if (st.replies != null) for (Map<String, String> r : st.replies) {
                t += 600;
                s.addPost(th, s.byName(r.get("author")).uid, r.get("message"), 0, t);
            }
        }
        return s;
    }

    void save(Path snapshot) {
        try {
            Files.writeString(snapshot, GSON.toJson(this), StandardCharsets.UTF_8);
        } catch (Exception e) {
            System.err.println("snapshot not written: " + e);
        }
    }

    // ---- users ----
    User addUser(String username, String password, String mobile) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.username = username;
        u.password = password;
        u.mobile = mobile == null ? "" : mobile;
        u.regdate = now();
        for (String k : new String[]{"watch_my_thread", "watch_my_post", "watch_my_likes", "watch_my_follow", "watch_my_fans"}) u.privacy.put(k, "1");
        users.put(u.uid, u);
        return u;
    }

    User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    User byName(String name) {
        for (User u : users.values()) if (u.username.equals(name)) return u;
        return null;
    }

    User byMobile(String mobile) {
        if (mobile == null || mobile.isEmpty()) return null;
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    User byQq(String openid) {
        if (openid == null || openid.isEmpty()) return null;
        for (User u : users.values()) if (openid.equals(u.qqOpenid)) return u;
        return null;
    }

    Group group(User u) {
        Group g = seed.groups.get(0);
        for (Group x : seed.groups) if (u.credits >= x.min) g = x;
        return g;
    }

    void credit(User u, int change, String title, String detail) {
        u.credits += change;
        CreditLog l = new CreditLog();
        l.uid = u.uid;
        l.title = title;
        l.detail = detail;
        l.change = change;
        l.time = now();
        creditLogs.add(l);
    }

    // ---- forums ----
    Forum forum(String fid) {
        for (Forum f : seed.forums) if (f.fid.equals(fid)) return f;
        return null;
    }

    Map<String, String> type(String fid, String typeid) {
        Forum f = forum(fid);
        if (f != null) for (Map<String, String> t : f.types) if (t.get("typeid").equals(typeid)) return t;
        return null;
    }

    // ---- threads and posts ----
    Thread addThread(String fid, String typeid, String uid, String subject, String message, long time) {
        Thread t = new Thread();
        t.tid = nextTid++;
        t.fid = fid;
        t.typeid = typeid == null || typeid.isEmpty() ? "0" : typeid;
        t.authorid = uid;
        t.subject = subject;
        t.dateline = time;
        t.lastpost = time;
        threads.put(t.tid, t);
        Post p = addPost(t, uid, message, 0, time);
        p.first = true;
        t.firstPid = p.pid;
        return t;
    }

    Post addPost(Thread t, String uid, String message, int parent, long time) {
        Post p = new Post();
        p.pid = nextPid++;
        p.tid = t.tid;
        p.authorid = uid;
        p.message = message;
        p.parent = parent;
        p.dateline = time;
        if (parent == 0) p.position = floors(t).size() + 1;
        posts.put(p.pid, p);
        t.lastpost = time;
        return p;
    }

    Thread thread(String tid) {
        try {
            Thread t = threads.get(Integer.parseInt(tid.trim()));
            return t == null || t.deleted ? null : t;
        } catch (Exception e) {
            return null;
        }
    }

    Post post(String pid) {
        try {
            Post p = posts.get(Integer.parseInt(pid.trim()));
            return p == null || p.deleted ? null : p;
        } catch (Exception e) {
            return null;
        }
    }

    Post first(Thread t) {
        return posts.get(t.firstPid);
    }

    /** The thread's floors (first post and direct replies) in order. */
    List<Post> floors(Thread t) {
        List<Post> l = new ArrayList<>();
        for (Post p : posts.values()) if (p.tid == t.tid && p.parent == 0 && !p.deleted) l.add(p);
        return l;
    }

    /** Comments under one floor, in order. */
    List<Post> comments(Post floor) {
        List<Post> l = new ArrayList<>();
        for (Post p : posts.values()) if (p.parent == floor.pid && !p.deleted) l.add(p);
        return l;
    }

    int replies(Thread t) {
        int n = -1;
        for (Post p : posts.values()) if (p.tid == t.tid && !p.deleted) n++;
        return Math.max(n, 0);
    }

    void notice(String uid, String type, String fromUid, Thread t, Post p, String note) {
        if (uid == null || uid.equals(fromUid)) return;
        Notice n = new Notice();
        n.id = nextNotice++;
        n.uid = uid;
        n.type = type;
        n.fromUid = fromUid;
        n.tid = t == null ? 0 : t.tid;
        n.pid = p == null ? 0 : p.pid;
        n.note = note == null ? "" : note;
        n.time = now();
        notices.add(n);
    }

    int unread(User u, String type) {
        int n = 0;
        for (Notice x : notices) if (x.isNew && x.uid.equals(u.uid) && (type == null || x.type.equals(type))) n++;
        return n;
    }

    int unreadPm(User u) {
        int n = 0;
        for (Message m : messages) if (m.to.equals(u.uid) && m.pmid > u.chatRead.getOrDefault(m.from, 0)) n++;
        return n;
    }
}
