// Stands in for the forum's backend: the thread pages the app's WebView loads (BBCode to HTML, the JS bridge calls).
package forumserver;

import forumserver.Store.Post;
import forumserver.Store.Thread;
import forumserver.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Page {
    static final int PER_PAGE = 20;

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    static String rep(String s, String regex, Function<Matcher, String> f) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /** A link target the page may use: http(s), the server's own paths, the app's own scheme. */
    static String link(String u, String base) {
        u = u.trim();
        if (u.startsWith("/") && !u.startsWith("//")) return base + u;
        return u.matches("(?i)(https?|forum)://.*") ? u : "#";
    }

    static String html(String bb, String base) {
        String s = esc(bb);
        for (int i = 0; i < 4; i++) {
            String before = s;
            s = rep(s, "\\[(img|imgurl)(?:=[^\\]]*)?\\](.*?)\\[/\\1\\]", m -> "<img class=\"pimg\" src=\"" + link(m.group(2), base) + "\">");
            s = rep(s, "\\[(media|videourl)(?:=[^\\]]*)?\\](.*?)\\[/\\1\\]", m -> "<video controls src=\"" + link(m.group(2), base) + "\"></video>");
            s = rep(s, "\\[videoimg\\](.*?)\\[/videoimg\\]", m -> "<img class=\"vimg\" src=\"" + link(m.group(1), base) + "\">");
            s = rep(s, "\\[(imgtext|videotext)\\](.*?)\\[/\\1\\]", m -> "<div class=\"caption\">" + m.group(2) + "</div>");
            s = rep(s, "\\[bilibili=([^\\],]*)[^\\]]*\\](.*?)\\[/bilibili\\]", m -> "<div class=\"video\">视频 " + m.group(1) + "</div>");
            s = rep(s, "\\[url=([^\\]]*)\\](.*?)\\[/url\\]", m -> "<a href=\"" + link(m.group(1), base) + "\">" + m.group(2) + "</a>");
            s = rep(s, "\\[url\\](.*?)\\[/url\\]", m -> "<a href=\"" + link(m.group(1), base) + "\">" + m.group(1) + "</a>");
            s = rep(s, "\\[aturl=?([^\\]]*)\\](.*?)\\[/aturl\\]", m -> "<a class=\"at\">" + m.group(2) + "</a>");
            s = rep(s, "\\[(b|i|u|s)\\](.*?)\\[/\\1\\]", m -> "<" + m.group(1).toLowerCase() + ">" + m.group(2) + "</" + m.group(1).toLowerCase() + ">");
            s = rep(s, "\\[size=(\\d{1,2})\\](.*?)\\[/size\\]", m -> "<font size=\"" + m.group(1) + "\">" + m.group(2) + "</font>");
            s = rep(s, "\\[color=([#\\w]{1,20})\\](.*?)\\[/color\\]", m -> "<font color=\"" + m.group(1) + "\">" + m.group(2) + "</font>");
            s = rep(s, "\\[quote\\](.*?)\\[/quote\\]", m -> "<blockquote>" + m.group(1) + "</blockquote>");
            s = rep(s, "\\[bookblock(?:=(\\w+))?\\](.*?)\\[/bookblock\\]", m -> "<h3 class=\"bookmark\" id=\"" + (m.group(1) == null ? "" : m.group(1)) + "\">" + m.group(2) + "</h3>");
            s = rep(s, "\\[textblock\\](.*?)\\[/textblock\\]", m -> "<div class=\"textblock\">" + m.group(1) + "</div>");
            if (s.equals(before)) break;
        }
        return s.replace("\r\n", "\n").replace("\n", "<br>");
    }

    /** The text without BBCode, images dropped, cut to max characters. */
    static String plain(String bb, int max) {
        String s = bb == null ? "" : bb;
        s = s.replaceAll("(?is)\\[(img|imgurl|media|videourl|videoimg)(=[^\\]]*)?\\].*?\\[/\\1\\]", "");
        s = s.replaceAll("(?is)\\[url=[^\\]]*\\]", "").replaceAll("(?i)\\[/?[a-z]+(=[^\\]]*)?\\]", "").trim();
        return s.length() > max ? s.substring(0, max) + "…" : s;
    }

    static List<String> images(String bb) {
        List<String> l = new ArrayList<>();
        Matcher m = Pattern.compile("(?is)\\[(img|imgurl)(?:=[^\\]]*)?\\](.*?)\\[/\\1\\]").matcher(bb == null ? "" : bb);
        while (m.find()) l.add(m.group(2).trim());
        return l;
    }

    static boolean hasVideo(String bb) {
        return bb != null && bb.matches("(?is).*\\[(media|videourl|bilibili)[=\\]].*");
    }

    static List<Map<String, Object>> bookmarks(String bb) {
        List<Map<String, Object>> l = new ArrayList<>();
        Matcher m = Pattern.compile("(?is)\\[bookblock=(\\w+)\\](.*?)\\[/bookblock\\]").matcher(bb == null ? "" : bb);
        while (m.find()) l.add(Api.m("bid", m.group(1), "content", plain(m.group(2), 100)));
        return l;
    }

    static final String STYLE = "body{font-family:sans-serif;margin:0;padding:12px;color:#222}h1{font-size:20px}"
            + ".post{border-bottom:1px solid #eee;padding:10px 0}.author{color:#315fab;font-size:14px}.author img{width:28px;height:28px;border-radius:14px;vertical-align:middle}"
            + ".message{margin:8px 0;line-height:1.6}.pimg{max-width:100%}.ops a{margin-right:12px;color:#888;font-size:13px}"
            + ".comments{background:#f6f6f6;padding:6px;margin-top:6px;font-size:13px}.pager a{margin:0 6px}blockquote{border-left:3px solid #ccc;margin:4px;padding-left:8px;color:#666}";

    /** The JS side of the app's bridge: calls into the app (window._dwebview.call(name, JSON arg, callback)) and the functions the app calls. */
    static final String SCRIPT = "function call(m,a){try{if(window._dwebview)return window._dwebview.call(m,a===undefined?'null':JSON.stringify(a),'')}catch(e){}}\n"
            + "function el(x){while(x&&!x.dataset.pid)x=x.parentNode;return x}\n"
            + "function reply(x){var p=x&&el(x);call('showReplyView',p?{isThread:false,pid:p.dataset.pid,uid:p.dataset.uid,userName:p.dataset.name,replyContent:p.dataset.text}:{isThread:true})}\n"
            + "function more(x){var p=el(x);call('showPostMore',{pid:p.dataset.pid,tid:String(info.tid),uid:p.dataset.uid,userName:p.dataset.name,replyContent:p.dataset.text,isBlocked:'0',blockedPage:''})}\n"
            + "function img(x){var p=el(x),l=p.querySelectorAll('.message img.pimg'),a=[],i=0;for(var k=0;k<l.length;k++){a.push(l[k].src);if(l[k]==x)i=k}call('showThreadImg',{images:a,index:i,pid:p.dataset.pid})}\n"
            + "function page(n){call('turnThreadPage',String(n))}\n"
            + "function comments(u){call('openCommentPage',u)}\n"
            + "function nativeSynchronize(o){if(typeof o=='string')o=JSON.parse(o);var d=o.data||{},s=String(d.status);if(o.name=='like'&&s!=info.isLikes){"
            + "var e=document.getElementById('likes');info.isLikes=s;if(e)e.innerText=Math.max(0,(parseInt(e.innerText)||0)+(s=='1'?1:-1))}"
            + "if(o.name=='follow')info.followStatus=s}\n"
            + "function beginRefreshing(){location.reload()}\n"
            + "function scrollToBookMark(b){var e=document.getElementById(b);if(e)e.scrollIntoView()}\n"
            + "function navigateToAllComments(){var e=document.getElementById('comments');if(e)e.scrollIntoView()}\n"
            + "function onRepliedComment(c){var e=document.getElementById('comments');if(!e)return;var d=document.createElement('div');d.className='comment';"
            + "d.id='pid'+c.pid;d.innerHTML='<b></b> '+(c.message||'');d.firstChild.innerText=c.author+':';e.appendChild(d);d.scrollIntoView()}\n"
            + "function setNetworkStatus(s){}\n"
            + "function setThreadFontSize(n){document.body.style.fontSize=(12+2*(parseInt(n)||1))+'px'}\n"
            + "window.onload=function(){call('setThreadInfo',info);call('endHeaderRefreshing');"
            + "if(/app_img_share=1/.test(location.search))call('setWebLoadingCompleted',{width:document.body.scrollWidth,height:document.body.scrollHeight});"
            + "if(location.hash){var e=document.getElementById(location.hash.substring(1));if(e)e.scrollIntoView()}};\n";

    static String doc(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>" + STYLE + "</style></head><body>" + body + "</body></html>";
    }

    static String postHtml(Api api, Api.Req r, Post p, String inner) {
        User a = api.st.user(p.authorid);
        Store.Group g = api.st.group(a);
        String text = plain(p.message, 60);
        return "<div class=\"post\" id=\"pid" + p.pid + "\" data-pid=\"" + p.pid + "\" data-uid=\"" + a.uid + "\" data-name=\"" + esc(a.username)
                + "\" data-text=\"" + esc(text) + "\"><div class=\"author\"><img src=\"" + esc(api.avatar(r, a)) + "\"> " + esc(a.username)
                + " <small>" + esc(g.title) + (p.position > 0 ? " · #" + p.position : "") + (p.edited ? " · 已编辑" : "") + "</small></div>"
                + "<div class=\"message\" onclick=\"if(event.target.className=='pimg')img(event.target)\">" + html(p.message, r.base) + "</div>"
                + "<div class=\"ops\"><a href=\"javascript:;\" onclick=\"reply(this)\">回复</a><a href=\"javascript:;\" onclick=\"more(this)\">更多</a>"
                + "<span>赞 <span" + (p.first ? " id=\"likes\"" : "") + ">" + p.likes.size() + "</span></span></div>" + inner + "</div>";
    }

    static String commentsHtml(Api api, Api.Req r, List<Post> cs, boolean all) {
        StringBuilder sb = new StringBuilder();
        for (Post c : all ? cs : cs.subList(0, Math.min(3, cs.size()))) {
            User a = api.st.user(c.authorid);
            sb.append("<div class=\"comment\" id=\"pid").append(c.pid).append("\" data-pid=\"").append(c.pid).append("\" data-uid=\"").append(a.uid)
                    .append("\" data-name=\"").append(esc(a.username)).append("\" data-text=\"").append(esc(plain(c.message, 60)))
                    .append("\" onclick=\"reply(this)\"><b>").append(esc(a.username)).append(":</b> ").append(html(c.message, r.base)).append("</div>");
        }
        return sb.toString();
    }

    static Map<String, Object> info(Api api, Api.Req r, Thread t, int page, int maxPage, int floors) {
        Post first = api.st.first(t);
        User a = api.st.user(t.authorid);
        Store.Forum f = api.st.forum(t.fid);
        int collects = 0;
        for (User u : api.st.users.values()) if (u.collects.containsKey(String.valueOf(t.tid))) collects++;
        List<String> imgs = images(first.message);
        boolean manager = r.me != null && (r.me.admin || r.me.moderatorFids.contains(t.fid));
        return Api.m("tid", String.valueOf(t.tid), "fid", t.fid, "pid", String.valueOf(first.pid), "curPage", String.valueOf(page),
                "maxPage", String.valueOf(maxPage), "postcount", String.valueOf(floors), "postperpage", String.valueOf(PER_PAGE),
                "forumName", f == null ? "" : f.name, "authorId", a.uid, "threadAuthor", a.username, "authorAvatar", api.avatar(r, a),
                "isCollect", Api.b(r.me != null && r.me.collects.containsKey(String.valueOf(t.tid))), "collectNum", collects,
                "isLikes", Api.b(r.me != null && first.likes.containsKey(r.me.uid)), "likesNum", first.likes.size(),
                "commentNum", api.st.replies(t), "shareTitle", t.subject, "shareDesc", plain(first.message, 60),
                "shareImg", imgs.isEmpty() ? "" : link(imgs.get(0), r.base), "isThreadBlocked", Api.b(r.me != null && r.me.blockedThreads.containsKey(String.valueOf(t.tid))),
                "bookmarks", Store.GSON.toJson(bookmarks(first.message)), "managementUrl", manager ? r.base + "/plugin.php?id=manage_thread&tid=" + t.tid : "",
                "isManagement", Api.b(manager), "isInCoolingOffPeriod", Api.b(r.me != null && r.me.duringCancel), "followStatus", api.followStatus(r.me, a.uid));
    }

    /** forum.php?mod=viewthread&tid=&page=[&authorid=][&pid=]: one page of floors, each with its first comments. */
    static String thread(Api api, Api.Req r, Thread t, int page, String authorid, int pid) {
        List<Post> floors = api.st.floors(t);
        if (!authorid.isEmpty()) floors.removeIf(p -> !p.authorid.equals(authorid));
        if (pid > 0) {
            Post p = api.st.posts.get(pid);
            Post floor = p == null ? null : p.parent == 0 ? p : api.st.posts.get(p.parent);
            if (floor != null && page <= 0) page = floors.indexOf(floor) / PER_PAGE + 1;
        }
        int maxPage = Math.max(1, (floors.size() + PER_PAGE - 1) / PER_PAGE);
        page = Math.min(Math.max(page, 1), maxPage);
        StringBuilder body = new StringBuilder("<h1>").append(esc(t.subject)).append("</h1>");
        if (t.poll instanceof Map) {
            body.append("<div class=\"poll\"><b>投票</b><ol>");
            Object opts = ((Map<?, ?>) t.poll).get("options");
            if (opts instanceof List) for (Object o : (List<?>) opts) if (o instanceof Map) body.append("<li>").append(esc(Api.str(((Map<?, ?>) o).get("title")))).append("</li>");
            body.append("</ol></div>");
        }
        for (Post p : floors.subList((page - 1) * PER_PAGE, Math.min(floors.size(), page * PER_PAGE))) {
            List<Post> cs = api.st.comments(p);
            String inner = cs.isEmpty() ? "" : "<div class=\"comments\">" + commentsHtml(api, r, cs, false)
                    + (cs.size() > 3 ? "<a href=\"javascript:;\" onclick=\"comments('" + Api.commentUrl(r.base, p) + "')\">查看全部" + cs.size() + "条评论</a>" : "") + "</div>";
            body.append(postHtml(api, r, p, inner));
        }
        body.append("<div class=\"pager\">");
        String url = Api.threadUrl(r.base, t) + (authorid.isEmpty() ? "" : "&authorid=" + authorid);
        if (page > 1) body.append("<a href=\"").append(url).append("&page=").append(page - 1).append("\" onclick=\"page(").append(page - 1).append(")\">上一页</a>");
        body.append(page).append("/").append(maxPage);
        if (page < maxPage) body.append("<a href=\"").append(url).append("&page=").append(page + 1).append("\" onclick=\"page(").append(page + 1).append(")\">下一页</a>");
        body.append("</div><p><a href=\"javascript:;\" onclick=\"reply()\">回复楼主</a></p>");
        body.append("<script>var info=").append(Store.GSON.toJson(info(api, r, t, page, maxPage, floors.size()))).append(";\n").append(SCRIPT).append("</script>");
        return doc(t.subject, body.toString());
    }

    /** forum.php?mod=viewpost&tid=&pid=: one floor and all its comments. */
    static String comments(Api api, Api.Req r, Thread t, Post floor) {
        List<Post> floors = api.st.floors(t);
        int maxPage = Math.max(1, (floors.size() + PER_PAGE - 1) / PER_PAGE);
        String body = postHtml(api, r, floor, "<div class=\"comments\" id=\"comments\">" + commentsHtml(api, r, api.st.comments(floor), true) + "</div>");
        Map<String, Object> info = info(api, r, t, floors.indexOf(floor) / PER_PAGE + 1, maxPage, floors.size());
        return doc(t.subject, body + "<script>var info=" + Store.GSON.toJson(info) + ";\n" + SCRIPT + "</script>");
    }
}
