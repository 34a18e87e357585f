// Stands in for the forum's backend: the actions of api/mobile/index.php, chosen by the form fields app_mod + act.
package forumserver;

import forumserver.Store.Post;
import forumserver.Store.Thread;
import forumserver.Store.User;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One dispatcher: every handler gets the request's fields, the caller (by session cookie) and the base URL, and returns
 * the envelope's {@code data}; a failure is an {@link Err} carrying one of the codes the app reacts to.
 */
final class Api {

    /** A failed action: the envelope gets this code and msg, and {@code data} when the app reads a payload from it. */
    static final class Err extends RuntimeException {
        final long code;
        final Object data;
        String freezeUrl;

        Err(long code, String msg) {
            this(code, msg, null);
        }

        Err(long code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its fields, the caller (may be null), the base URL pages and files are served at. */
    static final class Req {
        final Map<String, String> p;
        final User me;
        final String base, host;
        String msg = "";

        Req(Map<String, String> p, User me, String base, String host) {
            this.p = p;
            this.me = me;
            this.base = base;
            this.host = host;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null || "null".equals(v) ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (Exception e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        int size() {
            int n = i("pageSize", 20);
            return n <= 0 ? 20 : n;
        }
    }

    interface H {
        Object run(Req r);
    }

    final Store st;
    final Map<String, H> acts = new HashMap<>();
    static final SecureRandom RND = new SecureRandom();

    Api(Store st) {
        this.st = st;
        account();
        forum();
        feeds();
        threadActions();
        people();
        notices();
        mine();
    }

    void on(String mod, String act, H h) {
        acts.put(mod + "/" + act, h);
    }

    Object call(String mod, String act, Req r) {
        H h = acts.get(mod + "/" + act);
        if (h == null) throw new Err(100404, "unknown action " + mod + "/" + act);
        return h.run(r);
    }

    // ================= helpers =================
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static String b(boolean v) {
        return v ? "1" : "0";
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy年MM月dd日"), DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** Seconds as the day the discovery page compares with today's "yyyy年MM月dd日" (and heads its rows with). */
    static String day(long seconds) {
        return DAY.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
    }

    /** Seconds as a plain date and time, for a field the app shows as it comes. */
    static String dateTime(long seconds) {
        return DATE_TIME.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
    }

    static String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 24; i++) sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(RND.nextInt(36)));
        return sb.toString();
    }

    static <T> List<T> slice(List<T> all, Req r) {
        int size = r.size(), from = (r.page() - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> pageInfo(List<?> all, Req r) {
        return m("page", r.page(), "page_count", Math.max(1, (all.size() + r.size() - 1) / r.size()));
    }

    /** The list envelope: {list, page_info} plus any extra pairs. */
    static Map<String, Object> list(List<?> all, Req r, Object... extra) {
        Map<String, Object> m = m(extra);
        m.put("list", slice(all, r));
        m.put("page_info", pageInfo(all, r));
        return m;
    }

    User me(Req r) {
        if (r.me == null) throw new Err(210002, "请先登录");
        return r.me;
    }

    String abs(Req r, Object path) {
        String s = str(path);
        return s.startsWith("/") && !s.startsWith("//") ? r.base + s : s;
    }

    /** A stored upload key (no scheme, no leading slash) is answered as the address the upload is served at, /files/KEY. */
    String avatar(Req r, User u) {
        return u == null ? "" : u.avatar.isEmpty() ? r.base + "/static/avatar_" + u.uid + ".png"
                : abs(r, u.avatar.contains("://") || u.avatar.startsWith("/") ? u.avatar : "/files/" + u.avatar);
    }

    static String threadUrl(String base, Thread t) {
        return base + "/forum.php?mod=viewthread&tid=" + t.tid;
    }

    static String postUrl(String base, Post p) {
        return base + "/forum.php?mod=redirect&goto=findpost&ptid=" + p.tid + "&pid=" + p.pid;
    }

    static String commentUrl(String base, Post floor) {
        return base + "/forum.php?mod=viewpost&tid=" + floor.tid + "&pid=" + floor.pid;
    }

    String name(String uid) {
        User u = st.user(uid);
        return u == null ? "" : u.username;
    }

    /** "0" none, "1" the viewer follows uid, "2" both follow each other. */
    String followStatus(User viewer, String uid) {
        if (viewer == null || uid == null) return "0";
        if (!viewer.follows.containsKey(uid)) return "0";
        User o = st.user(uid);
        return o != null && o.follows.containsKey(viewer.uid) ? "2" : "1";
    }

    boolean visible(Thread t, User viewer) {
        if (t.deleted) return false;
        if (viewer == null) return true;
        return !viewer.blockedThreads.containsKey(String.valueOf(t.tid)) && !viewer.blocked.containsKey(t.authorid);
    }

    List<Thread> threads(Predicate<Thread> f, User viewer) {
        List<Thread> l = new ArrayList<>();
        for (Thread t : st.threads.values()) if (visible(t, viewer) && f.test(t)) l.add(t);
        return l;
    }

    static void byLastpost(List<Thread> l) {
        l.sort(Comparator.comparingLong((Thread t) -> t.lastpost).thenComparingInt(t -> t.tid).reversed());
    }

    void sortThreads(List<Thread> l, String sortType) {
        if ("1".equals(sortType)) l.sort(Comparator.comparingLong((Thread t) -> t.dateline).thenComparingInt(t -> t.tid).reversed());
        else if ("2".equals(sortType)) l.sort(Comparator.comparingInt(this::hot).reversed());
        else byLastpost(l);
    }

    int likes(Post p) {
        return p == null ? 0 : p.likes.size();
    }

    int hot(Thread t) {
        return st.replies(t) * 3 + likes(st.first(t)) * 2 + t.views;
    }

    /** Threads of the PC (dnf_type 0) or mobile (1) section: the forums of the first or second category. */
    List<String> sectionFids(String dnfType) {
        int i = "1".equals(dnfType) ? 1 : 0;
        List<String> fids = new ArrayList<>();
        if (i < st.seed.categories.size()) for (Store.CategoryGroup g : st.seed.categories.get(i).groups) fids.addAll(g.fids);
        return fids;
    }

    List<Map<String, Object>> images(Req r, Post p) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (p != null) for (String u : Page.images(p.message)) l.add(m("image_url", abs(r, u), "url", abs(r, u)));
        return l;
    }

    /** A user's group title and colour, credits. */
    Map<String, Object> author(Req r, User u) {
        Store.Group g = u == null ? st.seed.groups.get(0) : st.group(u);
        return m("author", u == null ? "" : u.username, "authorid", u == null ? "" : u.uid, "avatar", avatar(r, u),
                "group_name", g.title, "grouptitle", g.title, "group_color", g.color, "credits", str(u == null ? 0 : u.credits));
    }

    /**
     * One thread as the lists show it: the fields of the thread-message, thread, keyword, publish, collection and
     * recommend entities together (each screen's Gson reads the ones it declares).
     */
    Map<String, Object> threadItem(Req r, Thread t) {
        Post first = st.first(t);
        Store.Forum f = st.forum(t.fid);
        Map<String, String> type = st.type(t.fid, t.typeid);
        List<Map<String, Object>> imgs = images(r, first);
        List<String> imgUrls = new ArrayList<>();
        for (Map<String, Object> i : imgs) imgUrls.add(str(i.get("image_url")));
        String url = threadUrl(r.base, t), text = Page.plain(first.message, 200);
        int replies = st.replies(t);
        Map<String, Object> m = author(r, st.user(t.authorid));
        m.putAll(m("id", str(t.tid), "tid", str(t.tid), "fid", t.fid, "lid", t.fid, "typeid", t.typeid, "type", "1",
                "thread_class", imgs.isEmpty() ? "0" : "1", "title", t.subject, "subject", t.subject, "message", text, "content", text,
                "display_time", str(t.lastpost), "dateline", str(t.dateline), "lastpost", str(t.lastpost), "add_time", str(t.dateline),
                "lastposter", name(lastPoster(t)), "replies", str(replies), "comments", str(replies), "views", str(t.views),
                "likes", str(likes(first)), "is_likes", b(r.me != null && first.likes.containsKey(r.me.uid)),
                "follow_status", followStatus(r.me, t.authorid), "url", url, "thread_url", url, "post_url", url,
                "comment_url", commentUrl(r.base, first), "message_url", url, "pid", str(first.pid), "thread_pid", str(first.pid),
                "post", "", "post_author", "", "post_authorid", "", "post_deleted", "0", "thread_deleted", "0",
                "thread_images", imgs, "post_images", new ArrayList<>(), "images", imgUrls, "image", imgUrls.isEmpty() ? "" : imgUrls.get(0),
                "cover_image", imgUrls.isEmpty() ? "" : imgUrls.get(0), "has_image", b(!imgs.isEmpty()), "has_video", b(Page.hasVideo(first.message)),
                "is_video", b(Page.hasVideo(first.message)), "is_edited", b(first.edited), "attachment", imgs.isEmpty() ? "0" : "2",
                "thread_tag", t.top ? "3" : t.digest ? "2" : replies >= 10 ? "1" : "0", "thread_tag_name", t.top ? "置顶" : t.digest ? "精华" : replies >= 10 ? "热门" : "",
                "icon", "", "forum_name", f == null ? "" : f.name, "alias", f == null ? "" : f.name, "name", f == null ? "" : f.name,
                "type_name", type == null ? "" : type.get("name"), "tag_name", type == null ? "" : type.get("name"), "tag", type == null ? "" : type.get("name"),
                "is_children", "0", "new", "0", "is_new", "0", "aid", "", "hot", str(hot(t)), "highlight", "0", "color", "",
                "medal_url", "", "stamp_url", "", "posttableid", "0", "listtype", "5", "thread_imgs", new ArrayList<>(), "special_list", new ArrayList<>(),
                "remark", "", "cid", "", "hot_comments", hotComments(r, t), "ppid", "0", "thread_status", "0"));
        return m;
    }

    String lastPoster(Thread t) {
        String uid = t.authorid;
        for (Post p : st.posts.values()) if (p.tid == t.tid && !p.deleted) uid = p.authorid;
        return uid;
    }

    List<Map<String, Object>> hotComments(Req r, Thread t) {
        List<Post> l = st.floors(t);
        l.removeIf(p -> p.first || p.likes.isEmpty());
        l.sort(Comparator.comparingInt((Post p) -> p.likes.size()).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : l.subList(0, Math.min(2, l.size())))
            out.add(m("uid", p.authorid, "username", name(p.authorid), "content", Page.plain(p.message, 100), "url", postUrl(r.base, p),
                    "tid", str(t.tid), "position", p.position, "hot_images", images(r, p), "to_uid", "", "to_username", ""));
        return out;
    }

    /** A thread item about one post of it (a reply, @, like): the post's text and author, and the post it answers; post_images only when it has some (the app labels any list it gets). */
    Map<String, Object> postItem(Req r, Post p) {
        Thread t = st.threads.get(p.tid);
        Map<String, Object> m = threadItem(r, t);
        Post target = p.parent != 0 ? st.posts.get(p.parent) : p.first ? null : st.first(t);
        m.putAll(author(r, st.user(p.authorid)));
        String text = Page.plain(p.message, 200);
        m.putAll(m("pid", str(p.pid), "message", text, "content", text, "display_time", str(p.dateline), "dateline", str(p.dateline),
                "type", p.first ? "0" : "1", "thread_class", "0", "post_images", images(r, p).isEmpty() ? null : images(r, p), "post_url", postUrl(r.base, p),
                "message_url", postUrl(r.base, p), "comment_url", commentUrl(r.base, p.parent != 0 ? st.posts.get(p.parent) : p),
                "likes", str(likes(p)), "is_likes", b(r.me != null && p.likes.containsKey(r.me.uid)), "is_edited", b(p.edited),
                "follow_status", followStatus(r.me, p.authorid), "post_deleted", b(p.deleted), "thread_authorid", t.authorid,
                "ppid", str(p.parent), "is_comment_sys", "0"));
        if (target != null) m.putAll(m("post", Page.plain(target.message, 200), "post_author", name(target.authorid),
                "post_authorid", target.authorid, "post_deleted", b(target.deleted)));
        return m;
    }

    /** A user as the user lists show one (UserEntity, FollowListEntity, recommend-follow). */
    Map<String, Object> userItem(Req r, User u) {
        Store.Group g = st.group(u);
        List<Map<String, Object>> medals = new ArrayList<>();
        for (String id : u.medals) {
            Map<String, String> md = medal(id);
            if (md != null) medals.add(m("medal_id", id, "medal_url", abs(r, md.get("image"))));
        }
        return m("uid", u.uid, "username", u.username, "avatar", avatar(r, u), "group_name", g.title, "tag_icon", "",
                "tag_title", u.admin ? "管理员" : "", "summary", u.sightml, "summay", u.sightml, "media_list", medals,
                "follow_status", followStatus(r.me, u.uid), "initials", u.username.isEmpty() ? "" : u.username.substring(0, 1).toUpperCase(),
                "dateline", str(u.regdate));
    }

    Map<String, String> medal(String id) {
        for (Map<String, String> md : st.seed.medals) if (md.get("medalid").equals(id)) return md;
        return null;
    }

    int count(Predicate<Post> f) {
        int n = 0;
        for (Post p : st.posts.values()) if (!p.deleted && f.test(p)) n++;
        return n;
    }

    /** The full user record (UserBean); the session's cookie and token are added at log-in; report_forum_list only for moderators (the mine tab adds its report page when it is there). */
    Map<String, Object> userBean(Req r, User u) {
        Store.Group g = st.group(u);
        Map<String, String> md = medal(u.medalSelected);
        List<Map<String, Object>> forums = new ArrayList<>();
        for (String fid : u.moderatorFids) {
            Store.Forum f = st.forum(fid);
            if (f != null) forums.add(m("fid", fid, "title", f.name));
        }
        int fans = 0;
        for (User o : st.users.values()) if (o.follows.containsKey(u.uid)) fans++;
        User me = r.me;
        return m("uid", u.uid, "username", u.username, "avatar", avatar(r, u), "avatar_new", avatar(r, u), "avatar_status", "1",
                "mobile", u.mobile, "mobile_status", b(!u.mobile.isEmpty()), "email", u.email, "sightml", u.sightml,
                "qqbind", b(!u.qqOpenid.isEmpty()), "wechatbind", b(!u.wechat.isEmpty()), "credits", str(u.credits),
                "extcredits1", str(u.credits), "extcredits2", str(u.extcredits2), "medalid", u.medalSelected, "medal_selected", u.medalSelected,
                "medal_image", md == null ? "" : abs(r, md.get("image")), "group_title", g.title, "group_color", g.color,
                "user_tags", u.admin ? List.of(m("tag_icon", "", "tag_title", "管理员")) : new ArrayList<>(), "report_forum_list", forums.isEmpty() ? null : forums,
                "follow_count", str(u.follows.size()), "fans_count", str(fans), "new_fans_count", (long) u.newFans,
                "follow_status", followStatus(me, u.uid), "black_status", b(me != null && me.blocked.containsKey(u.uid)),
                "is_friend", b(me != null && me.follows.containsKey(u.uid)), "has_mobile_pop", b(u.mobile.isEmpty()), "is_admin", b(u.admin),
                "is_during_cancel", b(u.duringCancel), "newpm", str(st.unreadPm(u)), "accountType", "0",
                "thread_count", str(count(p -> p.first && p.authorid.equals(u.uid))), "post_count", str(count(p -> !p.first && p.authorid.equals(u.uid))),
                "likes_count", str(likesOf(u)), "dynamic_count", "0", "ip_region", "本地",
                "post_is_new", b(st.unread(u, "reply") > 0), "likes_is_new", b(st.unread(u, "likes") > 0),
                "at_is_new", b(st.unread(u, "at") > 0), "chat_is_new", b(st.unreadPm(u) > 0),
                "user_privacy_setting", new LinkedHashMap<>(u.privacy), "colg_tricks_guidance_url", m("dnf", "", "mdnf", ""));
    }

    int likesOf(User u) {
        int n = 0;
        for (Post p : st.posts.values()) if (!p.deleted && p.authorid.equals(u.uid)) n += p.likes.size();
        return n;
    }

    /** Logs u in: a new session whose token goes back as the cookie and user_token. */
    Map<String, Object> login(Req r, User u) {
        if (u.frozen) {
            Err e = new Err(210014, "账号已冻结");
            e.freezeUrl = r.base + "/plugin.php?id=account_freeze";
            throw e;
        }
        String tok = token();
        st.sessions.put(tok, u.uid);
        Req as = new Req(r.p, u, r.base, r.host);
        Map<String, Object> bean = userBean(as, u);
        bean.put("user_token", tok);
        bean.put("cookies", m("cookiedomain", r.host, "list", m(ForumServer.COOKIE, tok)));
        r.msg = "登录成功";
        return bean;
    }

    void checkToken(Req r) {
        String tok = r.s("token");
        if (!tok.isEmpty() && !tok.equals(st.mobileTokens.get(r.s("mobile")))) throw new Err(110001, "请求已失效，请重试");
    }

    /** Issues an SMS code; the stand-in "sends" it to the console (tests read it with ForumServer.smsCode). */
    void sms(String mobile) {
        String code = String.format("%06d", RND.nextInt(1000000));
        st.smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
    }

    void checkSms(String mobile, String code) {
        if (mobile.isEmpty() || code.isEmpty() || !code.equals(st.smsCodes.get(mobile))) throw new Err(110302, "验证码错误");
        st.smsCodes.remove(mobile);
    }

    String cmcode(String mobile) {
        String c = token();
        st.cmcodes.put(c, mobile);
        return c;
    }

    void checkCmcode(Req r) {
        if (!r.s("mobile").equals(st.cmcodes.get(r.s("cmcode")))) throw new Err(110304, "验证已过期，请重新获取验证码");
    }

    void checkNewName(String username, String password) {
        if (username.isEmpty()) throw new Err(110101, "请输入用户名");
        if (st.byName(username) != null) throw new Err(110102, "用户名已存在");
        if (password.length() < 6) throw new Err(110103, "密码至少6位");
    }

    User byPassword(String username, String password) {
        User u = st.byName(username);
        if (u == null) u = st.byMobile(username);
        if (u == null || !u.password.equals(password)) throw new Err(110201, "用户名或密码错误");
        return u;
    }

    void checkQuestion(User u, Req r) {
        if (u.questionId != 0 && (r.i("questionid", 0) != u.questionId || !u.answer.equals(r.s("answer"))))
            throw new Err(110202, "安全提问回答错误");
    }

    Map<String, Object> secret(Req r) {
        long t = Store.now();
        return m("credentials", m("tmpSecretId", "local", "tmpSecretKey", token(), "sessionToken", token()), "startTime", t,
                "expiredTime", t + 1800, "bucket", "forum", "region", "local", "upload_dir", "forum/" + (r.me == null ? "guest" : r.me.uid) + "/",
                "img_domain", r.base + "/files", "extension_jpg", "", "extension_gif", "", "app_id", "local", "requestId", token());
    }

    // ================= account =================
    void account() {
        on("app_mobile", "getToken", r -> {
            String tok = token();
            st.mobileTokens.put(r.s("mobile"), tok);
            return m("token", tok, "timeout", 300);
        });
        H sendCode = r -> {
            checkToken(r);
            String mobile = r.s("mobile"), stype = r.s("stype").isEmpty() ? r.s("type").trim() : r.s("stype");
            if (!mobile.matches("\\d{5,15}")) throw new Err(110301, "请输入正确的手机号");
            User owner = st.byMobile(mobile);
            if ("reg".equals(stype) && owner != null) throw new Err(110305, "该手机号已注册");
            if ("reset".equals(stype) && owner == null) throw new Err(110306, "该手机号未注册");
            if ("bind".equals(stype) && owner != null && owner != r.me) throw new Err(110307, "该手机号已绑定其他账号");
            if ("unbind".equals(stype) && (r.me == null || !mobile.equals(r.me.mobile))) throw new Err(110308, "不是当前绑定的手机号");
            sms(mobile);
            r.msg = "验证码已发送";
            return m("mobile", mobile, "timeOut", 60, "mcode", "");
        };
        on("app_mobile", "getMobileCode", sendCode);
        on("app_mobile", "checkMobileCode", r -> {
            checkToken(r);
            String mobile = r.s("mobile"), stype = r.s("stype");
            checkSms(mobile, r.s("mcode"));
            User owner = st.byMobile(mobile);
            switch (stype) {
                case "cn/dratero/login":
                case "login":
                    if (owner != null) return login(r, owner);
                    throw new Err(110303, "该手机号未注册", m("mobile", mobile, "cmcode", cmcode(mobile)));
                case "reg":
                    if (owner != null) throw new Err(110305, "该手机号已注册");
                    return m("mobile", mobile, "cmcode", cmcode(mobile));
                case "reset":
                    if (owner == null) throw new Err(110306, "该手机号未注册");
                    return m("mobile", mobile, "cmcode", cmcode(mobile));
                case "bind": {
                    User me = me(r);
                    if (owner != null && owner != me) throw new Err(110307, "该手机号已绑定其他账号");
                    me.mobile = mobile;
                    r.msg = "绑定成功";
                    return userBean(r, me);
                }
                case "unbind": {
                    User me = me(r);
                    if (!mobile.equals(me.mobile)) throw new Err(110308, "不是当前绑定的手机号");
                    me.mobile = "";
                    r.msg = "解绑成功";
                    return userBean(r, me);
                }
                default:
                    return m("mobile", mobile, "cmcode", cmcode(mobile));
            }
        });
        on("app_mobile", "prefectUser", r -> {
            checkToken(r);
            checkCmcode(r);
            if (st.byMobile(r.s("mobile")) != null) throw new Err(110305, "该手机号已注册");
            checkNewName(r.s("username"), r.s("password"));
            User u = st.addUser(r.s("username"), r.s("password"), r.s("mobile"));
            u.avatar = r.s("avatar");
            st.cmcodes.remove(r.s("cmcode"));
            return login(r, u);
        });
        on("app_mobile", "bindUser", r -> {
            checkToken(r);
            checkCmcode(r);
            User u = byPassword(r.s("username"), r.s("password"));
            checkQuestion(u, r);
            User owner = st.byMobile(r.s("mobile"));
            if (owner != null && owner != u) throw new Err(110307, "该手机号已绑定其他账号");
            u.mobile = r.s("mobile");
            st.cmcodes.remove(r.s("cmcode"));
            return login(r, u);
        });
        on("app_mobile", "reSetUserPassWord", r -> {
            checkToken(r);
            checkCmcode(r);
            User u = st.byMobile(r.s("mobile"));
            if (u == null) throw new Err(110306, "该手机号未注册");
            if (r.s("password").length() < 6) throw new Err(110103, "密码至少6位");
            u.password = r.s("password");
            st.cmcodes.remove(r.s("cmcode"));
            return login(r, u);
        });
        on("app_mobile", "getUploadThumbKey", r -> {
            checkCmcode(r);
            return secret(r);
        });
        on("app_login", "login", r -> {
            User u = byPassword(r.s("username"), r.s("password"));
            checkQuestion(u, r);
            return login(r, u);
        });
        on("ColgUser", "login", r -> {
            // The carrier one-tap stand-in vouches for a phone number: its token is that number.
            Map<?, ?> data = Store.GSON.fromJson(r.s("data").isEmpty() ? "{}" : r.s("data"), Map.class);
            String mobile = str(data.get("token"));
            User u = st.byMobile(mobile);
            if (u != null) return login(r, u);
            String tmp = token();
            st.tmpTokens.put(tmp, mobile);
            throw new Err(520302, "该手机号未注册", m("tmp_token", tmp));
        });
        on("app_qq", "tryQqLogin", r -> {
            User u = st.byQq(r.s("openid"));
            if (u != null) return login(r, u);
            String tok = token();
            st.qqTokens.put(tok, r.s("openid"));
            throw new Err(111100, "请完善账号信息", m("token", tok));
        });
        on("app_qq", "prefectQqUser", r -> {
            if (r.s("openid").isEmpty() || !r.s("openid").equals(st.qqTokens.get(r.s("token")))) throw new Err(111101, "授权已过期");
            checkNewName(r.s("username"), r.s("password"));
            User u = st.addUser(r.s("username"), r.s("password"), "");
            u.qqOpenid = r.s("openid");
            u.avatar = r.s("avatar");
            return login(r, u);
        });
        on("app_qq", "bingQqUser", r -> {
            String openid = r.s("openid");
            if (openid.isEmpty()) throw new Err(111101, "授权已过期");
            User other = st.byQq(openid);
            if (r.s("username").isEmpty()) {
                User me = me(r);
                if (other != null && other != me) throw new Err(111102, "该QQ已绑定其他账号");
                me.qqOpenid = openid;
                r.msg = "绑定成功";
                return userBean(r, me);
            }
            if (!openid.equals(st.qqTokens.get(r.s("token")))) throw new Err(111101, "授权已过期");
            User u = byPassword(r.s("username"), r.s("password"));
            checkQuestion(u, r);
            if (other != null && other != u) throw new Err(111102, "该QQ已绑定其他账号");
            u.qqOpenid = openid;
            return login(r, u);
        });
        on("app_qq", "getUploadThumbKey", r -> {
            if (!r.s("openid").equals(st.qqTokens.get(r.s("token")))) throw new Err(111101, "授权已过期");
            return secret(r);
        });
        on("ColgUser", "undoCancelAccount", r -> {
            me(r).duringCancel = false;
            r.msg = "撤销成功";
            return null;
        });
        on("ColgUser", "modifyAccountSafety", r -> {
            User me = me(r);
            if ("password".equals(r.s("type"))) {
                if (!me.password.equals(r.s("old_password"))) throw new Err(110203, "原密码错误");
                if (r.s("new_password").length() < 6) throw new Err(110103, "密码至少6位");
                me.password = r.s("new_password");
            } else {
                me.questionId = r.i("question_id", 0);
                me.answer = me.questionId == 0 ? "" : r.s("answer");
            }
            r.msg = "修改成功";
            return null;
        });
        on("ColgUser", "getCode", r -> {
            String account = r.s("account"), type = r.s("type").trim();
            if (!account.matches("\\d{5,15}")) throw new Err(110301, "请输入正确的手机号");
            User owner = st.byMobile(account);
            if ("bind".equals(type) && owner != null && owner != r.me) throw new Err(110307, "该手机号已绑定其他账号");
            sms(account);
            r.msg = "验证码已发送";
            return null;
        });
        on("ColgUser", "checkCode", r -> {
            User me = me(r);
            String account = r.s("account");
            checkSms(account, r.s("code"));
            String tmp = token();
            st.tmpTokens.put(tmp, me.uid);
            return m("mobile", account, "tmp_token", tmp, "timeOut", 60, "mcode", "");
        });
        on("ColgUser", "bindAccount", r -> {
            User me = me(r);
            String type = r.s("type").trim();
            if ("wx".equals(type)) {
                me.wechat = r.s("data").isEmpty() ? "wx" : r.s("data");
                r.msg = "绑定成功";
                return userBean(r, me);
            }
            Map<?, ?> data = Store.GSON.fromJson(r.s("data").isEmpty() ? "{}" : r.s("data"), Map.class);
            String mobile = str(data.get("mobile"));
            if ("change_mobile".equals(type) && !me.mobile.isEmpty() && !me.uid.equals(st.tmpTokens.get(str(data.get("tmp_token")))))
                throw new Err(110309, "请先验证原手机号");
            checkSms(mobile, str(data.get("code")));
            User owner = st.byMobile(mobile);
            if (owner != null && owner != me) throw new Err(110307, "该手机号已绑定其他账号");
            me.mobile = mobile;
            st.tmpTokens.remove(str(data.get("tmp_token")));
            r.msg = "绑定成功";
            return userBean(r, me);
        });
        on("ColgUser", "unbindAccount", r -> {
            User me = me(r);
            switch (r.s("type").trim()) {
                case "qq": me.qqOpenid = ""; break;
                case "wx": me.wechat = ""; break;
                case "email": me.email = ""; break;
                default:
                    if (!r.s("mobile").equals(me.mobile)) throw new Err(110308, "不是当前绑定的手机号");
                    checkSms(r.s("mobile"), r.s("code"));
                    me.mobile = "";
            }
            r.msg = "解绑成功";
            return userBean(r, me);
        });
        on("ColgUser", "userInfo", r -> {
            User me = me(r);
            Store.Group g = st.group(me), next = null;
            for (Store.Group x : st.seed.groups) if (x.min > me.credits && next == null) next = x;
            return m("uid", me.uid, "username", me.username, "avatar", avatar(r, me), "avatar_new", avatar(r, me), "avatar_status", "1",
                    "credits", str(me.credits), "extcredits1", str(me.credits), "extcredits2", str(me.extcredits2), "extcredits3", "0", "extcredits6", "0",
                    "change_username_credits", str(st.seed.extend.get("change_username_credits")).replace(".0", ""),
                    "grouptitle", g.title, "up_grouptitle", next == null ? "" : next.title,
                    "up_group_need_credit", next == null ? "0" : str(next.min - me.credits), "credit_rule", "发帖、回帖、签到可获得积分",
                    "ip_region", "本地", "gender", me.gender, "birth", me.birth, "reside", me.reside);
        });
        on("ColgUser", "updateUserInfo", r -> {
            User me = me(r);
            String data = r.s("data");
            switch (r.s("type")) {
                case "1": {
                    if (data.isEmpty()) throw new Err(110101, "请输入用户名");
                    User o = st.byName(data);
                    if (o != null && o != me) throw new Err(110102, "用户名已存在");
                    int cost = (int) Double.parseDouble(str(st.seed.extend.get("change_username_credits")));
                    if (me.credits < cost) throw new Err(110104, "积分不足");
                    st.credit(me, -cost, "修改用户名", data);
                    me.username = data;
                    break;
                }
                case "2": me.gender = data; break;
                case "3": me.birth = data; break;
                case "4": me.reside = data; break;
                case "5": me.privacy.put("watch_my_thread", data); break;
                case "6": me.privacy.put("watch_my_post", data); break;
                case "7": me.privacy.put("watch_my_likes", data); break;
                case "8": me.privacy.put("watch_my_follow", data); break;
                case "9": me.privacy.put("watch_my_fans", data); break;
                case "10": me.privacy.replaceAll((k, v) -> data); break;
                default: throw new Err(100400, "不支持的修改");
            }
            r.msg = "修改成功";
            return null;
        });
        on("my_app", "updateUserInfo", r -> {
            User me = me(r);
            me.avatar = r.s("avatar");
            r.msg = "修改成功";
            return userBean(r, me);
        });
    }

    // ================= boards and thread types =================
    Map<String, Object> forumBean(Req r, Store.Forum f, String categoryId) {
        Store.Category c = null;
        for (Store.Category x : st.seed.categories) if (x.id.equals(categoryId)) c = x;
        return m("id", f.fid, "fid", f.fid, "alias", f.name, "title", f.name, "name", f.name, "type_id", "0", "pic", abs(r, f.icon),
                "icon", abs(r, f.icon), "remark", f.remark, "is_recom", b(c != null && c.recommend.contains(f.fid)),
                "is_subscribed", b(r.me != null && r.me.subscribed.contains(f.fid)), "p_id", categoryId == null ? "" : categoryId,
                "children", new ArrayList<>(), "thread_count", str(threads(t -> t.fid.equals(f.fid), null).size()));
    }

    String categoryOf(String fid) {
        for (Store.Category c : st.seed.categories) for (Store.CategoryGroup g : c.groups) if (g.fids.contains(fid)) return c.id;
        return "";
    }

    long seen(User u, String fid, String typeid) {
        return u == null ? Long.MAX_VALUE : u.seen.getOrDefault(fid + ":" + typeid, 0L);
    }

    List<Map<String, Object>> typeList(Req r, String fid) {
        Store.Forum f = st.forum(fid);
        List<Map<String, Object>> l = new ArrayList<>();
        if (f == null) return l;
        List<Map<String, String>> types = new ArrayList<>();
        types.add(Map.of("typeid", "0", "name", "全部"));
        types.addAll(f.types);
        for (Map<String, String> t : types) {
            String id = t.get("typeid");
            long since = seen(r.me, fid, id);
            int fresh = threads(x -> x.fid.equals(fid) && ("0".equals(id) || x.typeid.equals(id)) && x.dateline > since, r.me).size();
            l.add(m("type_id", id, "typeid", id, "fid", fid, "name", t.get("name"), "is_hot", t.getOrDefault("is_hot", "0"),
                    "is_top", t.getOrDefault("is_top", "0"), "is_station", "0", "sortType", "0", "icon", "",
                    "new_count", str(fresh), "thread_count", str(threads(x -> x.fid.equals(fid) && ("0".equals(id) || x.typeid.equals(id)), null).size())));
        }
        return l;
    }

    Store.Forum forumArg(Req r, String... keys) {
        for (String k : keys) {
            Store.Forum f = st.forum(r.s(k));
            if (f != null) return f;
        }
        throw new Err(160001, "版块不存在");
    }

    List<Thread> forumThreads(Req r, String fid, String typeId, String sortType) {
        List<Thread> l = threads(t -> t.fid.equals(fid) && (typeId.isEmpty() || "0".equals(typeId) || t.typeid.equals(typeId)), r.me);
        sortThreads(l, sortType);
        l.sort(Comparator.comparing((Thread t) -> !t.top));
        return l;
    }

    List<Map<String, Object>> items(Req r, List<Thread> l) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Thread t : l) out.add(threadItem(r, t));
        return out;
    }

    /** A section page's threads: one without pictures is its text-only row (thread_class 2); the other lists keep 0, their plain row. */
    List<Map<String, Object>> sectionItems(Req r, List<Thread> l) {
        List<Map<String, Object>> out = items(r, l);
        for (Map<String, Object> i : out) if ("0".equals(i.get("thread_class"))) i.put("thread_class", "2");
        return out;
    }

    void forum() {
        on("ColgAppExtend", "getExtendInfo", r -> {
            Map<String, Object> e = st.seed.extend;
            Map<?, ?> inv = (Map<?, ?>) e.get("invitation");
            Map<?, ?> editor = (Map<?, ?>) e.get("app_editor");
            long since = r.i("discovery_time", 0);
            Thread rules = st.thread(str(e.get("community_rule_tid")).replace(".0", ""));
            return m("api_status", "1", "ext_info", m("thumb", "", "subject", "", "url", "", "position", ""),
                    "sign_info", m("sign_url", r.base + "/plugin.php?id=sign"), "invitation", invitation(r, inv),
                    "feedback_url", abs(r, e.get("feedback_url")), "community_rule_url", rules == null ? "" : threadUrl(r.base, rules),
                    "cancellation_account_url", abs(r, e.get("cancellation_account_url")), "input_notice_list", e.get("input_notice_list"),
                    "cant_send_post_fids", e.get("cant_send_post_fids"), "flutter_status", e.get("flutter_status"), "img_ext", e.get("img_ext"),
                    "discovery_thread_unread_count", str(since == 0 ? 0 : threads(t -> t.dateline > since, r.me).size()),
                    "more_userInfo_manage_thread_url", abs(r, e.get("more_userInfo_manage_thread_url")),
                    "app_editor", m("bilibili_api_url", editor.get("bilibili_api_url"), "bilibili_av_api_url", editor.get("bilibili_av_api_url"),
                            "bilibili_bv_api_url", editor.get("bilibili_bv_api_url"), "use_tutorial_url", abs(r, editor.get("use_tutorial_url")),
                            "hyperlink_list", editor.get("hyperlink_list")));
        });
        on("app_forum", "getUserInvitationStatus", r -> m("status", b(r.me != null && r.me.invited),
                "invitation", invitation(r, (Map<?, ?>) st.seed.extend.get("invitation"))));
        on("app_forum", "submitInvitationCode", r -> {
            User me = me(r);
            if (!r.s("code").equalsIgnoreCase(str(((Map<?, ?>) st.seed.extend.get("invitation")).get("code"))))
                throw new Err(160301, "邀请码错误");
            me.invited = true;
            r.msg = "激活成功";
            return null;
        });
        on("app_forum", "getCommunityAnswerQuestionInfo", r -> {
            List<?> gated = (List<?>) st.seed.extend.get("answer_fids");
            if (r.me == null) return m("flag", 2, "msg", "请先登录", "url", "", "is_allow_invitation_code", "0");
            if (!gated.contains(r.s("fid")) || r.me.answered) return m("flag", 0, "msg", "", "url", "", "is_allow_invitation_code", "0");
            return m("flag", 1, "msg", "发言前请先完成社区答题", "url", r.base + "/plugin.php?id=community_answer&fid=" + r.s("fid"),
                    "is_allow_invitation_code", "1");
        });
        on("app_forum", "getForumTypeNew", r -> {
            List<Object> l = new ArrayList<>();
            for (Store.Category c : st.seed.categories) {
                List<Object> rec = new ArrayList<>(), groups = new ArrayList<>();
                for (String fid : c.recommend) rec.add(forumBean(r, st.forum(fid), c.id));
                for (Store.CategoryGroup g : c.groups) {
                    List<Object> fs = new ArrayList<>();
                    for (String fid : g.fids) fs.add(forumBean(r, st.forum(fid), c.id));
                    groups.add(m("id", g.id, "name", g.name, "children", fs));
                }
                l.add(m("id", c.id, "name", c.name, "img", abs(r, c.img), "recommend", rec, "children", groups));
            }
            return m("list", l);
        });
        on("app_forum", "getForumType", r -> {
            List<Object> l = new ArrayList<>();
            for (Store.Category c : st.seed.categories) {
                int n = 0;
                for (Store.CategoryGroup g : c.groups) for (String fid : g.fids) n += threads(t -> t.fid.equals(fid), null).size();
                l.add(m("id", c.id, "name", c.name, "thread_count", str(n)));
            }
            return m("list", l);
        });
        on("app_forum", "getForumList", r -> {
            List<Object> all = new ArrayList<>(), rec = new ArrayList<>();
            for (Store.Category c : st.seed.categories) {
                if (!r.s("id").isEmpty() && !c.id.equals(r.s("id"))) continue;
                for (Store.CategoryGroup g : c.groups) for (String fid : g.fids) all.add(forumBean(r, st.forum(fid), c.id));
                for (String fid : c.recommend) rec.add(forumBean(r, st.forum(fid), c.id));
            }
            return m("list", all, "listRecomm", rec);
        });
        on("app_forum", "getForumThreadType", r -> {
            Store.Forum f = forumArg(r, "fid", "lid");
            return m("forum", forumBean(r, f, categoryOf(f.fid)), "list", typeList(r, f.fid));
        });
        on("app_forum", "getThreadTypeList", r -> {
            Store.Forum f = forumArg(r, "fid", "lid");
            return m("forum", forumBean(r, f, categoryOf(f.fid)), "list", typeList(r, f.fid));
        });
        on("app_forum", "subscribeForum", r -> {
            User me = me(r);
            me.subscribed.clear();
            for (String s : r.s("lids").split(",")) if (st.forum(s.trim()) != null) me.subscribed.add(s.trim());
            r.msg = "订阅成功";
            return null;
        });
        on("app_forum", "updateForumThreadIsNewStatsus", r -> {
            User me = me(r);
            Store.Forum f = forumArg(r, "id", "fid", "lid");
            String type = r.s("type_id").isEmpty() ? "0" : r.s("type_id");
            me.seen.put(f.fid + ":" + type, Store.now());
            return null;
        });
        on("app_forum", "getForumThreadList", r -> {
            Store.Forum f = forumArg(r, "lid", "fid");
            List<Thread> l = forumThreads(r, f.fid, r.s("type_id"), r.s("sort_type"));
            return list(sectionItems(r, l), r);
        });
        on("app_forum", "getThreadByFlag", r -> {
            Store.Forum f = forumArg(r, "lid", "fid");
            List<Thread> l = forumThreads(r, f.fid, r.s("type_id"), r.s("sort_type"));
            if ("1".equals(r.s("is_top"))) l.removeIf(t -> !t.top);
            if ("1".equals(r.s("is_hot"))) {
                l.removeIf(t -> st.replies(t) == 0);
                l.sort(Comparator.comparingInt(this::hot).reversed());
            }
            return list(sectionItems(r, l), r);
        });
    }

    Map<String, Object> invitation(Req r, Map<?, ?> inv) {
        return m("code_url", abs(r, inv.get("code_url")), "question_url", abs(r, inv.get("question_url")),
                "invitation_remark", inv.get("invitation_remark"), "display_fids", inv.get("display_fids"));
    }

    // ================= feeds, discovery, search =================
    /** The (fid, typeid) a column, strategy class or profession gathers threads from. */
    List<Thread> tagged(Req r, Map<String, ?> tag, String sortType) {
        String fid = str(tag.get("fid")), typeid = str(tag.get("typeid"));
        List<Thread> l = threads(t -> t.fid.equals(fid) && (typeid.isEmpty() || t.typeid.equals(typeid)), r.me);
        sortThreads(l, sortType);
        return l;
    }

    Map<String, Object> find(List<? extends Map<String, ?>> l, String key, String id) {
        if (l != null) for (Map<String, ?> x : l) {
            if (id.equals(str(x.get(key)))) return new LinkedHashMap<>(x);
            Object kids = x.get("list") instanceof List ? x.get("list") : x.get("classes");
            if (kids instanceof List) {
                @SuppressWarnings("unchecked") Map<String, Object> k = find((List<Map<String, ?>>) kids, key, id);
                if (k != null) return k;
            }
        }
        return null;
    }

    /** Seed entries (maps, lists) with their /paths made absolute. */
    Object absAll(Req r, Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put(str(e.getKey()), absAll(r, e.getValue()));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) o) l.add(absAll(r, x));
            return l;
        }
        if (o instanceof Double && (Double) o == Math.floor((Double) o)) return ((Double) o).intValue();
        return o instanceof String ? abs(r, o) : o;
    }

    Map<String, Object> recommendItem(Req r, Thread t, long since) {
        Map<String, Object> i = threadItem(r, t);
        i.put("is_new", b(t.dateline > since));
        i.put("display_time", day(t.lastpost));
        return i;
    }

    List<User> authorsOf(List<Thread> l) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (Thread t : l) n.merge(t.authorid, 1, Integer::sum);
        List<User> us = new ArrayList<>();
        n.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> us.add(st.user(e.getKey())));
        return us;
    }

    List<Thread> search(Req r, String title, boolean fullText) {
        String q = title.toLowerCase();
        List<Thread> l = threads(t -> {
            if (t.subject.toLowerCase().contains(q)) return true;
            if (!fullText) return false;
            for (Post p : st.posts.values()) if (p.tid == t.tid && !p.deleted && Page.plain(p.message, Integer.MAX_VALUE).toLowerCase().contains(q)) return true;
            return false;
        }, r.me);
        byLastpost(l);
        return l;
    }

    void feeds() {
        on("app_recomm", "getRecomList", r -> {
            List<String> fids = sectionFids(r.s("dnf_type"));
            List<Thread> l = threads(t -> fids.contains(t.fid), r.me);
            l.sort(Comparator.comparingInt(this::hot).reversed());
            return list(items(r, l), r);
        });
        on("app_recomm", "getRecomTopList", r -> {
            List<String> fids = sectionFids(r.s("dnf_type"));
            List<Thread> l = threads(t -> fids.contains(t.fid), r.me);
            l.sort(Comparator.comparingInt(this::hot).reversed());
            List<Object> today = new ArrayList<>();
            for (Thread t : l.subList(0, Math.min(3, l.size()))) {
                Map<String, Object> i = threadItem(r, t);
                i.put("tag_icon", "");
                today.add(i);
            }
            return m("activity_list", absAll(r, st.seed.discovery.get("activities")), "today_list", today);
        });
        on("app_recomm", "getHotChartList", r -> {
            List<String> fids = sectionFids(r.s("dnf_type"));
            List<Thread> l = threads(t -> fids.contains(t.fid), r.me);
            l.sort(Comparator.comparingInt(this::hot).reversed());
            List<Object> out = new ArrayList<>();
            for (Thread t : l.subList(0, Math.min(20, l.size()))) {
                Map<String, Object> i = threadItem(r, t);
                User a = st.user(t.authorid);
                out.add(m("tid", str(t.tid), "title", t.subject, "author", a.username, "forum_name", i.get("forum_name"),
                        "is_official", b(a.admin), "hot_count", str(hot(t)), "hot_image", i.get("image"), "url", i.get("url"), "type", 0));
            }
            return m("last_update_time", dateTime(Store.now()), "list", out);
        });
        on("ColgAppDiscovery", "getDiscoverySetting", r -> {
            long since = r.i("discovery_time", 0);
            List<Object> cols = new ArrayList<>();
            for (Map<String, String> c : st.seed.columns) {
                List<Thread> l = tagged(r, c, "1");
                String link = "forum://bbs.forum.example/column/list?id=" + c.get("cid");
                cols.add(m("title", c.get("title"), "image", abs(r, c.get("image")), "count", str(l.size()),
                        "is_new", b(!l.isEmpty() && l.get(0).dateline > since), "agg_url", "", "url", link,
                        "display_time", l.isEmpty() ? "" : dateTime(l.get(0).dateline)));
            }
            List<String> fids = sectionFids(r.s("dnf_type"));
            List<Thread> rec = threads(t -> fids.contains(t.fid), r.me);
            byLastpost(rec);
            List<Object> recs = new ArrayList<>();
            for (Thread t : rec.subList(0, Math.min(5, rec.size()))) recs.add(recommendItem(r, t, since));
            Map<String, Object> d = st.seed.discovery;
            return m("banner", absAll(r, d.get("banner")), "tool", absAll(r, d.get("tool")), "topping", absAll(r, d.get("topping")),
                    "column", cols, "recommend_thread", recs);
        });
        on("ColgAppDiscovery", "getRecommendThread", r -> {
            long since = r.i("discovery_time", 0);
            List<String> fids = sectionFids(r.s("dnf_type"));
            List<Thread> l = threads(t -> fids.contains(t.fid), r.me);
            byLastpost(l);
            List<Object> out = new ArrayList<>();
            for (Thread t : l) out.add(recommendItem(r, t, since));
            return list(out, r);
        });
        on("ColgAppDiscovery", "getDiscoveryList", r -> m("list", absAll(r, st.seed.discovery.get("sections"))));
        on("ColgAppDiscovery", "getProfessionInfo", r -> m("list", absAll(r, st.seed.professions)));
        on("ColgAppDiscovery", "getStrategyThreadList", r -> {
            Map<String, Object> tag = "1".equals(r.s("type")) ? find(st.seed.professions, "profession_id", r.s("id"))
                    : find(st.seed.encyclopedias, "strategy_class_id", r.s("id"));
            if (tag == null) throw new Err(160002, "分类不存在");
            return list(items(r, tagged(r, tag, r.s("sort_type"))), r);
        });
        on("ColgAppDiscovery", "getGeneralStrategyClass", r -> {
            Map<String, Object> e = find(st.seed.encyclopedias, "id", r.s("id"));
            if (e == null) throw new Err(160002, "分类不存在");
            List<Object> classes = new ArrayList<>();
            for (Object c : (List<?>) e.get("classes"))
                classes.add(m("strategy_class_id", ((Map<?, ?>) c).get("strategy_class_id"), "title", ((Map<?, ?>) c).get("title")));
            return m("info", m("image", abs(r, e.get("image")), "tag_icon", abs(r, e.get("tag_icon"))), "list", classes);
        });
        on("ColgAppDiscovery", "getUserListByTag", r -> {
            String type = r.s("type"), id = r.s("id");
            Map<String, Object> tag;
            switch (type) {
                case "1": tag = find(st.seed.professions, "profession_id", id); break;
                case "2": tag = find(st.seed.encyclopedias, "strategy_class_id", id);
                    if (tag == null) {
                        Map<String, Object> e = find(st.seed.encyclopedias, "id", id);
                        tag = e == null ? null : m("fid", ((Map<?, ?>) ((List<?>) e.get("classes")).get(0)).get("fid"), "typeid", "",
                                "tag_id", id, "tag_icon", e.get("tag_icon"));
                    }
                    break;
                case "3": tag = find(st.seed.columns, "cid", id); break;
                default: tag = st.forum(id) == null ? null : m("fid", id, "typeid", "");
            }
            if (tag == null) throw new Err(160002, "分类不存在");
            List<Object> users = new ArrayList<>();
            for (User u : authorsOf(tagged(r, tag, "0"))) users.add(userItem(r, u));
            return list(users, r, "info", m("tag_id", str(tag.getOrDefault("tag_id", id)), "tag_icon", abs(r, tag.get("tag_icon"))));
        });
        on("app_column", "getColumnInfo", r -> {
            Map<String, Object> c = find(st.seed.columns, "cid", r.s("cid"));
            if (c == null) throw new Err(160002, "专栏不存在");
            int views = 0;
            for (Thread t : tagged(r, c, "0")) views += t.views;
            return m("title", c.get("title"), "description", c.get("description"), "image", abs(r, c.get("image")), "hot", str(views),
                    "tag_id", c.get("tag_id"), "tag_icon", abs(r, c.get("tag_icon")));
        });
        on("app_column", "getColumnThreadList", r -> {
            Map<String, Object> c = find(st.seed.columns, "cid", r.s("cid"));
            if (c == null) throw new Err(160002, "专栏不存在");
            return list(items(r, tagged(r, c, r.s("sort_type").isEmpty() ? "1" : r.s("sort_type"))), r);
        });
        on("ColgAppKeyword", "getWordThreadList", r -> {
            Map<String, Object> k = find(st.seed.keywords, "id", r.s("keyword_id"));
            if (k == null) throw new Err(160002, "关键词不存在");
            List<Thread> l = search(r, str(k.get("name")), true);
            l.removeIf(t -> str(t.tid).equals(r.s("tid")));
            return list(items(r, l), r);
        });
        on("ColgAppDiscovery", "search", r -> {
            String title = r.s("title"), type = r.s("type");
            List<Object> threads = new ArrayList<>(), users = new ArrayList<>();
            if (!title.isEmpty()) {
                if (!"2".equals(type)) for (Thread t : search(r, title, !"4".equals(type))) threads.add(threadItem(r, t));
                if ("0".equals(type) || "2".equals(type))
                    for (User u : st.users.values()) if (u.username.toLowerCase().contains(title.toLowerCase())) users.add(userItem(r, u));
            }
            return m("thread_list", slice(threads, r), "user_list", slice(users, r));
        });
        on("ColgAppDiscovery", "getSearchRelated", r -> {
            // Only the newer search screen asks for this (the older list callers never send it): a list of strings.
            List<String> l = new ArrayList<>();
            if (!r.s("title").isEmpty()) for (Thread t : search(r, r.s("title"), false)) if (l.size() < 10) l.add(t.subject);
            return m("list", l);
        });
        on("ColgAppDiscovery", "getSearchRecommendWords", r -> m("list", absAll(r, st.seed.search_words)));
        on("ColgAppFollow", "getFollowPostList", r -> {
            User me = me(r);
            List<Object> follows = new ArrayList<>();
            // follow_list holds users to follow, shown instead of the feed while the user follows nobody.
            if (me.follows.isEmpty()) for (User u : authorsOf(threads(t -> true, me))) if (u != me) follows.add(userItem(r, u));
            List<Post> posts = new ArrayList<>();
            for (Post p : st.posts.values()) {
                Thread t = st.threads.get(p.tid);
                if (!p.deleted && me.follows.containsKey(p.authorid) && visible(t, me) && (!"1".equals(r.s("type")) || p.first)) posts.add(p);
            }
            posts.sort(Comparator.comparingLong((Post p) -> p.dateline).thenComparingInt(p -> p.pid).reversed());
            List<Object> items = new ArrayList<>();
            for (Post p : posts) {
                Map<String, Object> i = p.first ? threadItem(r, st.threads.get(p.tid)) : postItem(r, p);
                i.put("type", p.first ? "1" : p.parent == 0 ? "2" : "3");
                i.put("message_author", name(p.authorid));
                i.put("message_authorid", p.authorid);
                i.put("recommend_list", new ArrayList<>());
                items.add(i);
            }
            return m("follow_list", follows, "thread_list", slice(items, r), "page_info", pageInfo(items, r));
        });
        on("ColgAppFollow", "getRecommendFollowList", r -> {
            List<Object> l = new ArrayList<>();
            for (User u : authorsOf(threads(t -> true, r.me)))
                if (u != r.me && (r.me == null || !r.me.follows.containsKey(u.uid))) l.add(userItem(r, u));
            return list(l, r);
        });
    }

    // ================= thread actions: post, reply, edit, like, collect, report, block =================
    static final Pattern AT = Pattern.compile("@([^\\s@\\[\\]]{1,30})");

    void checkCanPost(Req r, User me, Store.Forum f, String message) {
        if (me.mobile.isEmpty()) throw new Err(210011, "请先绑定手机号");
        if (((List<?>) st.seed.extend.get("cant_send_post_fids")).contains(f.fid)) throw new Err(160102, "该版块不允许发帖");
        Map<?, ?> inv = (Map<?, ?>) st.seed.extend.get("invitation");
        if (((List<?>) inv.get("display_fids")).contains(f.fid) && !me.invited) throw new Err(210009, "请先激活邀请码", invitation(r, inv));
        for (Object w : (List<?>) st.seed.extend.get("sensitive_words"))
            if (message.contains(str(w))) throw new Err(160220, "内容包含敏感词", m("android_text", "内容包含敏感词：" + w));
    }

    void mentions(User from, Thread t, Post p) {
        Matcher mt = AT.matcher(Page.plain(p.message, Integer.MAX_VALUE));
        while (mt.find()) {
            User u = st.byName(mt.group(1));
            if (u != null) st.notice(u.uid, "at", from.uid, t, p, "");
        }
    }

    int pageOf(Thread t, Post floor) {
        return (floor.position - 1) / Page.PER_PAGE + 1;
    }

    Map<String, Object> replyInfo(Req r, Post p) {
        Thread t = st.threads.get(p.tid);
        Post floor = p.parent == 0 ? p : st.posts.get(p.parent);
        User a = st.user(p.authorid);
        Store.Group g = st.group(a);
        Map<String, String> md = medal(a.medalSelected);
        return m("pid", str(p.pid), "tid", str(t.tid), "fid", t.fid, "page", str(pageOf(t, floor)), "url", postUrl(r.base, p),
                "author", a.username, "authorid", a.uid, "avatar", avatar(r, a), "message", Page.html(p.message, r.base),
                "dateline", str(p.dateline), "date_str", "刚刚", "likes", str(likes(p)), "is_likes", b(r.me != null && p.likes.containsKey(r.me.uid)),
                "comments", str(p.parent == 0 ? st.comments(p).size() : 0), "credits", str(a.credits), "group_color", g.color, "grouptitle", g.title,
                "medal_image", md == null ? "" : abs(r, md.get("image")), "medal_selected", a.medalSelected, "medalid", a.medalSelected,
                "medal_app_image", new ArrayList<>(), "os_type", "2", "status", "0", "is_banned", "0", "is_dislike", "0", "is_fold", "0",
                "is_owner", b(a.uid.equals(t.authorid)), "is_shield", "0");
    }

    Object poll(Req r, Store.Forum f, User me) {
        if (r.s("poll_data").isEmpty()) return null;
        if (!f.allow_poll) throw new Err(161804, "该版块不允许发起投票");
        return Store.GSON.fromJson(r.s("poll_data"), Map.class);
    }

    void threadActions() {
        on("app_thread", "types", r -> {
            // The editor's tag picker: the board's own thread types, without the list's "全部".
            List<Map<String, Object>> l = typeList(r, r.s("fid"));
            if (!l.isEmpty()) l.remove(0);
            return m("list", l);
        });
        on("app_thread", "newThread", r -> {
            User me = me(r);
            Store.Forum f = forumArg(r, "fid");
            String subject = r.s("subject"), message = r.p.getOrDefault("message", "");
            if (subject.isEmpty()) throw new Err(160103, "请输入标题");
            checkCanPost(r, me, f, subject + message);
            Object poll = poll(r, f, me);
            Thread t = st.addThread(f.fid, r.s("typeid"), me.uid, subject, message, Store.now());
            t.poll = poll;
            st.credit(me, (int) Double.parseDouble(str(st.seed.extend.get("thread_credits"))), "发表主题", subject);
            mentions(me, t, st.first(t));
            r.msg = "发帖成功";
            return m("url", threadUrl(r.base, t), "tid", str(t.tid), "alias", f.name, "authorid", me.uid);
        });
        on("app_thread", "addPostComment", r -> {
            User me = me(r);
            Thread t = st.thread(r.s("tid"));
            Post target = r.s("pid").isEmpty() ? null : st.post(r.s("pid"));
            if (t == null && target != null) t = st.threads.get(target.tid);
            if (t == null) throw new Err(160002, "帖子不存在");
            String message = r.p.getOrDefault("message", "");
            if (message.trim().isEmpty()) throw new Err(160104, "请输入内容");
            checkCanPost(r, me, st.forum(t.fid), message);
            Post floor = target == null || target.first ? null : target.parent == 0 ? target : st.posts.get(target.parent);
            Post p = st.addPost(t, me.uid, message, floor == null ? 0 : floor.pid, Store.now());
            if (floor == null) st.notice(t.authorid, "reply", me.uid, t, p, "");
            else st.notice(target.authorid, "reply", me.uid, t, p, "");
            mentions(me, t, p);
            st.credit(me, (int) Double.parseDouble(str(st.seed.extend.get("reply_credits"))), "发表回复", t.subject);
            r.msg = "回复成功";
            return replyInfo(r, p);
        });
        on("ColgAppThread", "getThreadForEdit", r -> {
            User me = me(r);
            Post p = st.post(r.s("pid"));
            if (p == null) throw new Err(160002, "帖子不存在");
            if (!p.authorid.equals(me.uid) && !me.admin) throw new Err(160105, "没有权限编辑");
            Thread t = st.threads.get(p.tid);
            Store.Forum f = st.forum(t.fid);
            Map<String, String> type = st.type(t.fid, t.typeid);
            Post target = p.parent == 0 ? null : st.posts.get(p.parent);
            List<String> imgs = Page.images(st.first(t).message);
            return m("tid", str(t.tid), "pid", str(p.pid), "fid", t.fid, "typeid", t.typeid, "type_name", type == null ? "" : type.get("name"),
                    "subject", p.first ? t.subject : "", "message", p.message, "is_thread", b(p.first), "senior", "0",
                    "cover_image", imgs.isEmpty() ? "" : abs(r, imgs.get(0)), "image_host", r.base + "/files/", "video_host", r.base + "/files/",
                    "extension_jpg", "", "extension_gif", "", "forum_name", f.name, "forum_icon", abs(r, f.icon),
                    "post", target == null ? "" : Page.plain(target.message, 200), "post_author", target == null ? "" : name(target.authorid),
                    "poll_data", p.first ? t.poll : null);
        });
        on("ColgAppThread", "editThread", r -> {
            User me = me(r);
            Post p = st.post(r.s("pid"));
            if (p == null) throw new Err(160002, "帖子不存在");
            if (!p.authorid.equals(me.uid) && !me.admin) throw new Err(160105, "没有权限编辑");
            Thread t = st.threads.get(p.tid);
            Store.Forum f = st.forum(t.fid);
            String message = r.p.getOrDefault("message", "");
            checkCanPost(r, me, f, r.s("subject") + message);
            if (p.first) {
                if (r.s("subject").isEmpty()) throw new Err(160103, "请输入标题");
                t.subject = r.s("subject");
                if (!r.s("typeid").isEmpty()) t.typeid = r.s("typeid");
                Object poll = poll(r, f, me);
                if (poll != null) t.poll = poll;
            }
            p.message = message;
            p.edited = true;
            r.msg = "编辑成功";
            return m("url", p.first ? threadUrl(r.base, t) : postUrl(r.base, p), "tid", str(t.tid), "pid", str(p.pid), "alias", f.name, "authorid", p.authorid);
        });
        on("app_thread", "checkSpecialThreadAccess", r -> {
            User me = me(r);
            Store.Forum f = forumArg(r, "fid");
            Map<?, ?> poll = (Map<?, ?>) st.seed.extend.get("poll");
            if (!f.allow_poll) throw new Err(161804, "该版块不允许发起投票");
            if (st.group(me) == st.seed.groups.get(0)) throw new Err(161803, "用户组权限不足");
            int need = ((Number) poll.get("poll_credits")).intValue();
            if (me.credits < need) throw new Err(161805, "积分不足");
            return m("poll", absAll(r, poll));
        });
        on("ColgAppLikes", "setLikes", r -> {
            User me = me(r);
            Post p = st.post(r.s("pid"));
            if (p == null) throw new Err(160002, "帖子不存在");
            if ("2".equals(r.s("type"))) p.likes.remove(me.uid);
            else if (!p.likes.containsKey(me.uid)) {
                p.likes.put(me.uid, Store.now());
                st.notice(p.authorid, "likes", me.uid, st.threads.get(p.tid), p, "");
            }
            return m("likes", str(p.likes.size()), "is_likes", b(p.likes.containsKey(me.uid)));
        });
        on("my_app", "addCollect", r -> {
            User me = me(r);
            Thread t = st.thread(r.s("id"));
            if (t == null) throw new Err(160002, "帖子不存在");
            me.collects.put(str(t.tid), Store.now());
            r.msg = "收藏成功";
            return null;
        });
        on("my_app", "cancelCollect", r -> {
            me(r).collects.remove(r.s("id"));
            r.msg = "取消收藏成功";
            return null;
        });
        on("ColgAppThread", "getNextThread", r -> {
            Thread cur = st.thread(r.s("tid"));
            if (cur == null) throw new Err(160002, "帖子不存在");
            List<Thread> l = forumThreads(r, cur.fid, "", "0");
            int i = l.indexOf(cur);
            if (i < 0 || i + 1 >= l.size()) throw new Err(160003, "没有下一篇了");
            Thread next = l.get(i + 1);
            return m("thread", m("tid", str(next.tid), "subject", next.subject, "url", threadUrl(r.base, next)),
                    "follow_status", followStatus(r.me, next.authorid));
        });
        on("my_app", "doReport", r -> {
            User me = me(r);
            Store.Report rep = new Store.Report();
            rep.id = st.nextReport++;
            rep.reporter = me.uid;
            rep.type = r.s("type");
            rep.userId = r.s("user_id");
            rep.pid = r.i("pid", 0);
            Post p = st.posts.get(rep.pid);
            rep.fid = !r.s("fid").isEmpty() ? r.s("fid") : p == null ? "" : st.threads.get(p.tid).fid;
            rep.message = r.s("message");
            rep.time = Store.now();
            st.reports.add(rep);
            r.msg = "举报成功";
            return null;
        });
        on("ColgAppMy", "userFeedback", r -> {
            User me = me(r);
            Store.Report rep = new Store.Report();
            rep.id = st.nextReport++;
            rep.reporter = me.uid;
            rep.type = "feedback";
            rep.pid = r.i("pid", 0);
            rep.fid = "";
            rep.message = r.s("type") + " " + r.s("desc") + " " + r.s("image_url");
            rep.time = Store.now();
            rep.processed = true;
            st.reports.add(rep);
            r.msg = "反馈成功";
            return null;
        });
        on("ColgAppLikes", "addThreadBlackList", r -> {
            User me = me(r);
            if (st.thread(r.s("tid")) == null) throw new Err(160002, "帖子不存在");
            me.blockedThreads.put(r.s("tid"), Store.now());
            r.msg = "屏蔽成功";
            return null;
        });
        on("ColgAppLikes", "delThreadBlackList", r -> {
            me(r).blockedThreads.remove(r.s("tid"));
            r.msg = "取消屏蔽成功";
            return null;
        });
        on("ColgAppLikes", "checkShield", r -> {
            // Before a reply: 312002 when the thread's author has blocked the caller, 312003 when the replied-to user has.
            User me = me(r), author = st.user(r.s("authorid")), target = st.user(r.s("uid"));
            if (author != null && author.blocked.containsKey(me.uid)) throw new Err(312002, "楼主已将你屏蔽，无法回复");
            if (target != null && target.blocked.containsKey(me.uid)) throw new Err(312003, "对方已将你屏蔽，无法回复");
            return null;
        });
    }

    // ================= follows, users, blacklists, chat =================
    User target(Req r, String... keys) {
        for (String k : keys) {
            User u = st.user(r.s(k));
            if (u == null) u = st.byName(r.s(k));
            if (u != null) return u;
        }
        throw new Err(210101, "用户不存在");
    }

    boolean hidden(Req r, User owner, String key) {
        return (r.me == null || !r.me.uid.equals(owner.uid)) && "0".equals(owner.privacy.get(key));
    }

    void people() {
        on("ColgAppFollow", "follow", r -> {
            User me = me(r), u = target(r, "uid");
            if (u == me) throw new Err(210102, "不能关注自己");
            if ("0".equals(r.s("type"))) me.follows.remove(u.uid);
            else if (!me.follows.containsKey(u.uid)) {
                me.follows.put(u.uid, Store.now());
                u.newFans++;
            }
            return m("follow_status", followStatus(me, u.uid));
        });
        on("my_app", "addFriend", r -> {
            User me = me(r), u = target(r, "user_id");
            if (u != me && !me.follows.containsKey(u.uid)) {
                me.follows.put(u.uid, Store.now());
                u.newFans++;
            }
            r.msg = "关注成功";
            return null;
        });
        on("ColgAppFollow", "getFollowOrFansList", r -> {
            User owner = "0".equals(r.s("uid")) || r.s("uid").isEmpty() ? me(r) : target(r, "uid");
            boolean follows = "0".equals(r.s("type"));
            if (hidden(r, owner, follows ? "watch_my_follow" : "watch_my_fans")) return list(new ArrayList<>(), r);
            if (owner == r.me && !follows) owner.newFans = 0;
            List<Object> l = new ArrayList<>();
            if (follows) {
                List<String> ids = new ArrayList<>(owner.follows.keySet());
                java.util.Collections.reverse(ids);
                for (String id : ids) if (st.user(id) != null) l.add(userItem(r, st.user(id)));
            } else for (User u : st.users.values()) if (u.follows.containsKey(owner.uid)) l.add(userItem(r, u));
            return list(l, r);
        });
        on("ColgAppFollow", "getFollowList", r -> {
            User me = me(r);
            List<Object> l = new ArrayList<>();
            String q = r.s("username").toLowerCase();
            for (String id : me.follows.keySet()) {
                User u = st.user(id);
                if (u != null && u.username.toLowerCase().contains(q)) l.add(userItem(r, u));
            }
            List<Object> recent = new ArrayList<>();
            if (q.isEmpty() && r.page() == 1) for (int i = l.size() - 1; i >= 0 && recent.size() < 5; i--) recent.add(l.get(i));
            return list(l, r, "recently_list", recent);
        });
        on("my_app", "friendList", r -> {
            User owner = r.s("uid").isEmpty() ? me(r) : target(r, "uid");
            List<Object> l = new ArrayList<>();
            for (String id : owner.follows.keySet()) if (st.user(id) != null) l.add(userBean(r, st.user(id)));
            return list(l, r);
        });
        on("my_app", "userInfo", r -> {
            User u = r.s("user_id").isEmpty() && r.s("username").isEmpty() ? me(r) : target(r, "user_id", "username");
            return userBean(r, u);
        });
        on("ColgAppLikes", "addBlackList", r -> {
            User me = me(r), u = target(r, "buid");
            if (u == me) throw new Err(210103, "不能屏蔽自己");
            me.blocked.put(u.uid, Store.now());
            r.msg = "屏蔽成功";
            return null;
        });
        on("ColgAppLikes", "delBlackList", r -> {
            me(r).blocked.remove(r.s("buid"));
            r.msg = "取消屏蔽成功";
            return null;
        });
        on("ColgAppLikes", "getBlackList", r -> {
            User me = me(r);
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, Long> e : me.blocked.entrySet()) {
                User u = st.user(e.getKey());
                if (u != null) l.add(m("uid", u.uid, "username", u.username, "avatar", avatar(r, u), "dateline", str(e.getValue())));
            }
            return list(l, r);
        });
        on("ColgAppLikes", "getThreadBlackList", r -> {
            User me = me(r);
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, Long> e : me.blockedThreads.entrySet()) {
                Thread t = st.thread(e.getKey());
                if (t != null) l.add(m("tid", str(t.tid), "title", t.subject, "url", threadUrl(r.base, t), "dateline", str(e.getValue())));
            }
            return list(l, r);
        });
        on("ColgAppChat", "send", r -> {
            User me = me(r), to = target(r, "touid");
            if (to == me) throw new Err(120002, "不能给自己发消息");
            if (to.blocked.containsKey(me.uid)) throw new Err(120001, "对方已将你屏蔽");
            if (r.s("message").isEmpty()) throw new Err(120003, "请输入内容");
            Store.Message msg = new Store.Message();
            msg.pmid = st.nextPmid++;
            msg.from = me.uid;
            msg.to = to.uid;
            msg.message = r.s("message");
            msg.time = Store.now();
            st.messages.add(msg);
            me.chatRead.put(to.uid, msg.pmid);
            return null;
        });
        on("ColgAppChat", "getChatMsg", r -> {
            User me = me(r), to = target(r, "touid");
            int cursor = r.i("pmid", 0), size = r.size();
            List<Store.Message> conv = new ArrayList<>();
            for (Store.Message x : st.messages)
                if ((x.from.equals(me.uid) && x.to.equals(to.uid)) || (x.from.equals(to.uid) && x.to.equals(me.uid))) conv.add(x);
            List<Store.Message> pick;
            if ("1".equals(r.s("type"))) {
                pick = new ArrayList<>();
                for (Store.Message x : conv) if (x.pmid > cursor && pick.size() < size) pick.add(x);
            } else {
                List<Store.Message> older = new ArrayList<>();
                for (Store.Message x : conv) if (cursor == 0 || x.pmid < cursor) older.add(x);
                pick = older.subList(Math.max(0, older.size() - size), older.size());
            }
            List<Object> l = new ArrayList<>();
            for (Store.Message x : pick) {
                User a = st.user(x.from);
                l.add(m("pmid", str(x.pmid), "authorid", a.uid, "author", a.username, "avatar", avatar(r, a), "message", x.message,
                        "dateline", str(x.time), "display_time", str(x.time), "is_mine", b(a == me)));
                if (x.pmid > me.chatRead.getOrDefault(to.uid, 0)) me.chatRead.put(to.uid, x.pmid);
            }
            return m("touid", to.uid, "tousername", to.username, "first_pmid", pick.isEmpty() ? "" : str(pick.get(0).pmid),
                    "last_pmid", pick.isEmpty() ? "" : str(pick.get(pick.size() - 1).pmid), "list", l);
        });
        on("ColgAppChat", "getMyChatList", r -> {
            User me = me(r);
            Map<String, Store.Message> last = new LinkedHashMap<>();
            for (Store.Message x : st.messages) {
                if (x.from.equals(me.uid)) last.put(x.to, x);
                else if (x.to.equals(me.uid)) last.put(x.from, x);
            }
            List<Store.Message> convs = new ArrayList<>(last.values());
            convs.sort(Comparator.comparingInt((Store.Message x) -> x.pmid).reversed());
            List<Object> l = new ArrayList<>();
            for (Store.Message x : convs) {
                User peer = st.user(x.from.equals(me.uid) ? x.to : x.from);
                boolean fresh = false;
                for (Store.Message y : st.messages)
                    if (y.from.equals(peer.uid) && y.to.equals(me.uid) && y.pmid > me.chatRead.getOrDefault(peer.uid, 0)) fresh = true;
                l.add(m("plid", peer.uid, "touid", peer.uid, "tousername", peer.username, "avatar", avatar(r, peer),
                        "last_message", x.message, "display_time", str(x.time), "dateline", str(x.time), "is_new", b(fresh), "isnew", b(fresh), "type", "1"));
            }
            List<Store.Notice> sys = noticesOf(me, "system", n -> true);
            if (!sys.isEmpty())
                l.add(0, m("plid", "0", "touid", "0", "tousername", "系统", "avatar", r.base + "/static/system.png", "last_message", sys.get(0).note,
                        "display_time", str(sys.get(0).time), "is_new", b(sys.get(0).isNew), "type", "0"));
            return list(l, r, noticeCounts(me).toArray());
        });
    }

    // ================= notices =================
    List<Object> noticeCounts(User me) {
        List<Object> kv = new ArrayList<>();
        String[][] kinds = {{"atNotice", "at"}, {"likesNotice", "likes"}, {"postNotice", "reply"}};
        for (String[] k : kinds) {
            int n = st.unread(me, k[1]);
            kv.add(k[0]);
            kv.add(m("is_new", b(n > 0), "notice_count", n));
        }
        int pm = st.unreadPm(me);
        kv.add("chatNotice");
        kv.add(m("is_new", b(pm > 0), "notice_count", pm));
        return kv;
    }

    List<Store.Notice> noticesOf(User me, String type, Predicate<Store.Notice> f) {
        List<Store.Notice> l = new ArrayList<>();
        for (Store.Notice n : st.notices) if (n.uid.equals(me.uid) && n.type.equals(type) && f.test(n)) l.add(n);
        l.sort(Comparator.comparingInt((Store.Notice n) -> n.id).reversed());
        return l;
    }

    /** Notice list items: the post the notice is about, marked new while unread; reading a page marks it read. */
    Map<String, Object> noticeList(Req r, User me, List<Store.Notice> ns) {
        List<Object> items = new ArrayList<>();
        List<Store.Notice> page = slice(ns, r);
        for (Store.Notice n : page) {
            Post p = st.posts.get(n.pid);
            if (p == null || st.threads.get(p.tid) == null) continue;
            Map<String, Object> i = postItem(r, p);
            if ("likes".equals(n.type)) {
                // The liker is the one shown; the liked post is the content.
                i.putAll(author(r, st.user(n.fromUid)));
                i.put("post", Page.plain(p.message, 200));
                i.put("post_author", name(p.authorid));
                i.put("post_authorid", p.authorid);
                i.put("display_time", str(n.time));
                i.put("viewType", p.first ? 0 : 1);
            }
            i.put("id", str(n.id));
            i.put("is_new", b(n.isNew));
            i.put("new", b(n.isNew));
            i.put("thread_deleted", "0");
            items.add(i);
        }
        Map<String, Object> out = m(noticeCounts(me).toArray());
        out.put("list", items);
        out.put("page_info", pageInfo(ns, r));
        for (Store.Notice n : page) n.isNew = false;
        return out;
    }

    void notices() {
        on("my_app", "getReplyMyList", r -> {
            User me = me(r);
            String type = r.s("type");
            return noticeList(r, me, noticesOf(me, "reply", n -> {
                Post p = st.posts.get(n.pid);
                boolean toThread = p != null && p.parent == 0;
                return !"0".equals(type) && !"1".equals(type) || "0".equals(type) == toThread;
            }));
        });
        on("my_app", "getAtMeList", r -> {
            User me = me(r);
            return noticeList(r, me, noticesOf(me, "at", n -> true));
        });
        on("ColgAppNotice", "getLikesMeList", r -> {
            User me = me(r);
            return noticeList(r, me, noticesOf(me, "likes", n -> true));
        });
        on("app_notice", "getSystemNoticeList", r -> {
            User me = me(r);
            List<Store.Notice> ns = noticesOf(me, "system", n -> true);
            List<Object> l = new ArrayList<>();
            for (Store.Notice n : ns)
                l.add(m("id", str(n.id), "author", "系统", "authorid", "0", "avatar", r.base + "/static/system.png", "display_time", str(n.time),
                        "new", b(n.isNew), "note", n.note, "gpmid", "0", "note_type", "system"));
            Map<String, Object> out = list(l, r);
            for (Store.Notice n : slice(ns, r)) n.isNew = false;
            return out;
        });
        on("app_notice", "getNoticeCount", r -> m(noticeCounts(me(r)).toArray()));
        on("app_notice", "removeNotice", r -> {
            User me = me(r);
            String type = Map.of("1", "likes", "2", "at", "3", "reply", "5", "system").get(r.s("type"));
            if ("4".equals(r.s("type"))) for (Store.Message x : st.messages) if (x.to.equals(me.uid)) me.chatRead.merge(x.from, x.pmid, Math::max);
            for (Store.Notice n : st.notices) if (n.uid.equals(me.uid) && n.type.equals(type)) n.isNew = false;
            return null;
        });
        on("ColgAppNotice", "ignorePostNotice", r -> {
            User me = me(r);
            st.notices.removeIf(n -> n.uid.equals(me.uid) && String.valueOf(n.pid).equals(r.s("pid")));
            r.msg = "已忽略";
            return null;
        });
    }

    // ================= the mine tab: own lists, medals, credits, sign, reports, uploads =================
    List<Post> postsBy(User u, Predicate<Post> f) {
        List<Post> l = new ArrayList<>();
        for (Post p : st.posts.values()) {
            Thread t = st.threads.get(p.tid);
            if (!p.deleted && t != null && !t.deleted && p.authorid.equals(u.uid) && f.test(p)) l.add(p);
        }
        l.sort(Comparator.comparingInt((Post p) -> p.pid).reversed());
        return l;
    }

    /** Replies (floors and comments) others made to u's threads and posts. */
    List<Post> repliesTo(User u) {
        List<Post> l = new ArrayList<>();
        for (Post p : st.posts.values()) {
            if (p.deleted || p.first || p.authorid.equals(u.uid)) continue;
            Thread t = st.threads.get(p.tid);
            Post parent = p.parent == 0 ? null : st.posts.get(p.parent);
            if (parent != null ? parent.authorid.equals(u.uid) : t.authorid.equals(u.uid)) l.add(p);
        }
        l.sort(Comparator.comparingInt((Post p) -> p.pid).reversed());
        return l;
    }

    Map<String, Object> replyBean(Req r, Post p) {
        Thread t = st.threads.get(p.tid);
        Map<String, Object> i = postItem(r, p);
        return m("type", p.parent == 0 ? 1 : 2, "isthread", p.first ? 1 : 0, "pid", str(p.pid), "tid", str(t.tid), "fid", t.fid,
                "author", i.get("author"), "authorid", i.get("authorid"), "avatar", i.get("avatar"), "message", i.get("message"),
                "dateline", str(p.dateline), "subject", t.subject, "post", str(i.get("post")), "post_author", str(i.get("post_author")),
                "post_authorid", str(i.get("post_authorid")), "post_url", postUrl(r.base, p), "url", threadUrl(r.base, t),
                "message_url", postUrl(r.base, p), "os_type", "2");
    }

    User owner(Req r) {
        return r.s("user_id").isEmpty() || r.s("user_id").equals("0") ? me(r) : target(r, "user_id");
    }

    void mine() {
        on("my_app", "getMyThreadList", r -> {
            User u = owner(r);
            if (hidden(r, u, "watch_my_thread")) return list(new ArrayList<>(), r);
            List<Object> l = new ArrayList<>();
            for (Post p : postsBy(u, p -> p.first)) l.add(threadItem(r, st.threads.get(p.tid)));
            return list(l, r);
        });
        on("my_app", "myThreadList", r -> {
            User u = owner(r);
            List<Object> l = new ArrayList<>();
            for (Post p : postsBy(u, p -> p.first)) l.add(threadItem(r, st.threads.get(p.tid)));
            return list(l, r);
        });
        on("my_app", "getMyReplyList", r -> {
            User u = owner(r);
            if (hidden(r, u, "watch_my_post")) return list(new ArrayList<>(), r);
            List<Object> l = new ArrayList<>();
            for (Post p : postsBy(u, p -> !p.first)) {
                Map<String, Object> i = postItem(r, p);
                i.put("type", p.parent == 0 ? "1" : "0");
                i.put("user", userBean(r, u));
                l.add(i);
            }
            return list(l, r);
        });
        on("my_app", "myReplyList", r -> {
            List<Object> l = new ArrayList<>();
            for (Post p : postsBy(owner(r), p -> !p.first)) l.add(replyBean(r, p));
            return list(l, r);
        });
        on("my_app", "replyMyPost", r -> {
            List<Object> l = new ArrayList<>();
            for (Post p : repliesTo(owner(r))) l.add(replyBean(r, p));
            return list(l, r);
        });
        H likedBy = r -> {
            User u = owner(r);
            if (hidden(r, u, "watch_my_likes")) return list(new ArrayList<>(), r);
            List<Post> l = new ArrayList<>();
            for (Post p : st.posts.values()) if (!p.deleted && p.likes.containsKey(u.uid) && visible(st.threads.get(p.tid), r.me)) l.add(p);
            l.sort(Comparator.comparingLong((Post p) -> p.likes.get(u.uid)).thenComparingInt(p -> p.pid).reversed());
            List<Object> out = new ArrayList<>();
            for (Post p : l) {
                Thread t = st.threads.get(p.tid);
                Map<String, Object> i = p.first ? threadItem(r, t) : postItem(r, p);
                i.put("add_time", str(p.likes.get(u.uid)));
                if (!p.first) {
                    i.put("type", "2");
                    i.put("post", Page.plain(p.message, 200));
                    i.put("post_author", name(p.authorid));
                    i.put("post_url", postUrl(r.base, p));
                    i.put("subject", t.subject);
                    i.put("replies", str(st.replies(t)));
                }
                out.add(i);
            }
            return list(out, r);
        };
        on("ColgAppLikes", "getMyLikesListNew", likedBy);
        on("ColgAppLikes", "getMyLikesList", likedBy);
        H collected = r -> {
            User u = me(r);
            List<String> ids = new ArrayList<>(u.collects.keySet());
            java.util.Collections.reverse(ids);
            List<Object> l = new ArrayList<>();
            for (String id : ids) {
                Thread t = st.thread(id);
                if (t == null) continue;
                Map<String, Object> i = threadItem(r, t);
                i.put("add_time", str(u.collects.get(id)));
                l.add(i);
            }
            return list(l, r);
        };
        on("ColgAppMy", "getCollectList", collected);
        on("my_app", "collectList", collected);
        on("ColgAppMy", "myMedals", r -> {
            User me = me(r);
            List<Object> l = new ArrayList<>();
            for (String id : me.medals) {
                Map<String, String> md = medal(id);
                if (md != null) l.add(m("medalid", id, "image", abs(r, md.get("image")), "is_select", b(id.equals(me.medalSelected))));
            }
            return m("list", l);
        });
        on("ColgAppMy", "selectMedal", r -> {
            User me = me(r);
            String id = r.s("medalid");
            if (!me.medals.contains(id)) throw new Err(160401, "未拥有该勋章");
            me.medalSelected = id.equals(me.medalSelected) ? "" : id;
            r.msg = "设置成功";
            return null;
        });
        on("ColgAppMy", "getMedalInfo", r -> {
            Map<String, String> md = medal(r.s("medalid"));
            if (md == null) throw new Err(160402, "勋章不存在");
            return m("medalid", md.get("medalid"), "name", md.get("name"), "image", abs(r, md.get("image")), "type", md.get("type"),
                    "expiration", md.get("expiration"));
        });
        on("ColgUser", "userCreditsLog", r -> {
            User me = me(r);
            List<Object> l = new ArrayList<>();
            for (int i = st.creditLogs.size() - 1; i >= 0; i--) {
                Store.CreditLog c = st.creditLogs.get(i);
                if (!c.uid.equals(me.uid)) continue;
                l.add(m("title", c.title, "dateline", dateTime(c.time), "detail", c.detail, "all_credits", str(me.credits),
                        "usable_credits", str(me.credits), "prestige", "0", "sd", "0", "db", "0", "credit_rule", "发帖、回帖、签到可获得积分",
                        "credits", List.of(m("title", "积分", "type", "credits", "credit", (c.change > 0 ? "+" : "") + c.change))));
            }
            return list(l, r);
        });
        on("ColgUser", "userGroupInfo", r -> {
            User me = me(r);
            Store.Group g = st.group(me);
            if ("2".equals(r.s("type"))) for (Store.Group x : st.seed.groups) if (x.min > me.credits) { g = x; break; }
            List<Object> l = new ArrayList<>();
            l.add(m("type", "0", "name", "用户组", "value", g.title, "value_type", "0"));
            for (List<String> p : g.perms) l.add(m("type", "1", "name", p.get(0), "value", p.get(1), "value_type", p.get(2)));
            return m("list", l);
        });
        H sign = r -> {
            User me = me(r);
            String today = LocalDate.now().toString();
            long next = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - Store.now();
            boolean done = today.equals(me.lastSign);
            if (!done && "userActiveSign".equals(r.p.get("act"))) {
                int gain = (int) Double.parseDouble(str(st.seed.extend.get("sign_credits")));
                me.lastSign = today;
                st.credit(me, gain, "每日签到", today);
                r.msg = "签到成功，积分+" + gain;
                done = true;
            }
            return m("next_sign_time", str(next), "is_end", b(done), "sign_msg", r.msg);
        };
        on("ColgAppActiveSign", "userActiveSign", sign);
        on("ColgAppActiveSign", "hasActiveSign", sign);
        on("my_app", "getReportInfo", r -> m("list", absAll(r, st.seed.report_reasons)));
        on("my_app", "getReportList", r -> {
            User me = me(r);
            if (!me.moderatorFids.contains(r.s("fid")) && !me.admin) throw new Err(160501, "没有管理权限");
            List<Object> l = new ArrayList<>();
            for (int i = st.reports.size() - 1; i >= 0; i--) {
                Store.Report rep = st.reports.get(i);
                if (rep.processed || !rep.fid.equals(r.s("fid"))) continue;
                Post p = st.posts.get(rep.pid);
                User reported = st.user(p != null ? p.authorid : rep.userId);
                String reason = rep.message == null || rep.message.isEmpty() ? reason(rep.type) : rep.message;
                l.add(m("report_id", str(rep.id), "author", reported == null ? "" : reported.username, "forbidden_speak_count", "0",
                        "report_date", dateTime(rep.time), "position", p == null ? "" : str(p.position), "url", p == null ? "" : postUrl(r.base, p),
                        "report_reason_list", List.of(name(rep.reporter) + "：" + reason), "see_more", false));
            }
            return list(l, r);
        });
        on("my_app", "processedReport", r -> {
            User me = me(r);
            for (Store.Report rep : st.reports)
                if (str(rep.id).equals(r.s("report_id"))) {
                    if (!me.moderatorFids.contains(rep.fid) && !me.admin) throw new Err(160501, "没有管理权限");
                    rep.processed = true;
                    st.notice(rep.reporter, "system", me.uid, null, null, "你的举报已处理，感谢你的反馈");
                    r.msg = "处理成功";
                    return null;
                }
            throw new Err(160502, "举报不存在");
        });
        H upload = r -> {
            me(r);
            return secret(r);
        };
        on("ColgAppUpload", "getUploadImgKey", upload);
        on("app_thread", "getImgUploadKey", upload);
        on("app_thread", "getVideoUploadSign", r -> {
            me(r);
            return m("sign", token(), "time_out", str(Store.now() + 1800), "video_coding_img", r.base + "/static/video.png");
        });
    }

    String reason(String type) {
        for (Map<String, String> x : st.seed.report_reasons) if (x.get("id").equals(type)) return x.get("message");
        return type;
    }
}
