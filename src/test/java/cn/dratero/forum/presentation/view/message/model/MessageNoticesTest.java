/*
 * Checks the message centre for the logged-in user notice_a. A second user, notice_b, is created,
 * then replies with an @ in notice_a's thread and likes its first post through raw requests with
 * notice_b's session. MessageViewModel must store the four notice counts in SPUtils. The reply, @
 * and like list models must show the first pages, and a like list's next page must post nothing.
 * removeNotice must clear the at count on the server. The public helpers await, idle and post are
 * also used by other test classes. post sends form requests under any session and returns only
 * successful replies.
 */
package cn.dratero.forum.presentation.view.message.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.dratero.android.TestServer;
import cn.dratero.forum.presentation.view.message.entity.NewAtMyEntity;
import cn.dratero.forum.presentation.view.message.entity.NewLikeEntity;
import cn.dratero.forum.presentation.view.message.entity.NewReplyMyEntity;
import forumserver.ForumServer;

/**
 * The message centre's notices through its view models and the server replacement: another user's
 * reply, @ and like reach the four stored counts; each list pages to its end; marking read clears.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticesTest {

    @Test
    public void repliesMentionsAndLikesReachTheCountsListsAndMarkRead() throws Exception {
        ForumServer server = TestServer.start();
        String a = TestServer.logIn("notice_a");
        String tid = server.addThread("notice_a", "2", "my thread", "hello");
        server.addUser("notice_b", "secret1", "13800000077");
        String b = server.session("notice_b");
        // These requests use notice_b's session, so they come from another user, and that is what
        // gives notice_a notices.
        post(server, b, "app_mod", "app_thread", "act", "addPostComment", "tid", tid, "message", "reply to @notice_a");
        // setLikes takes a pid, so the first post of notice_a's thread is read from notice_a's
        // thread list.
        String firstPid = post(server, b, "app_mod", "my_app", "act", "getMyThreadList", "user_id", a, "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("pid").getAsString();
        post(server, b, "app_mod", "ColgAppLikes", "act", "setLikes", "pid", firstPid, "type", "1");

        MessageViewModel counts = new MessageViewModel();
        counts.getNoticeCountList();
        // Up to 300 idles of about 10 ms each, until chatNotice is stored. Presence is tested, not
        // value, because its expected value is 0.
        for (int i = 0; i < 300 && !SPUtils.getInstance().contains("chatNotice"); i++) idle();
        assertEquals(1, SPUtils.getInstance().getInt("postNotice"));
        assertEquals(1, SPUtils.getInstance().getInt("atNotice"));
        assertEquals(1, SPUtils.getInstance().getInt("likesNotice"));
        assertEquals(0, SPUtils.getInstance().getInt("chatNotice"));

        ReplyMyViewModel replies = new ReplyMyViewModel();
        replies.getReplyMyList(true);
        // A count of 1 means the first value posted after observing starts.
        NewReplyMyEntity replyPage = await(replies.getResult(), 1);
        assertEquals("reply to @notice_a", replyPage.getData().getList().get(0).getMessage());
        AtMyViewModel ats = new AtMyViewModel();
        ats.getAtMeList(true);
        NewAtMyEntity atPage = await(ats.getResult(), 1);
        assertEquals(1, atPage.getData().getList().size());
        LikeViewModel likes = new LikeViewModel();
        likes.getLikesMeList(true);
        NewLikeEntity likePage = await(likes.getResult(), 1);
        assertEquals("notice_b", likePage.getData().getList().get(0).getAuthor());

        // One page only: asking for the next one posts nothing.
        likes.getLikesMeList(false);
        for (int i = 0; i < 20; i++) idle();
        // The page counter moves to 2 even though no value is posted. Checking identity with ==
        // shows getResult still holds the first page's object.
        assertEquals(2, likes.getPage());
        assertTrue(likes.getResult().getValue() == likePage);

        // notice_a's own session then reads the server's counts, and the at count must be 0 after
        // the removal.
        counts.removeNotice("2");
        assertTrue(await(counts.getRemoveNotice(), 1).isBusinessSuccess());
        JsonObject left = post(server, server.session("notice_a"), "app_mod", "app_notice", "act", "getNoticeCount").getAsJsonObject("data");
        assertEquals(0, left.getAsJsonObject("atNotice").get("notice_count").getAsInt());
    }

    /**
     * Gathers every value the LiveData delivers and returns the count-th one posted after this
     * call. It idles up to 500 times and fails if fewer values arrive. The observer stays
     * registered after the method returns.
     */
    public static <T> T await(LiveData<T> data, int count) {
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        // observeForever hands over a value already set straight away. Clearing it means only
        // values posted afterwards are counted: for count 1, the first new one.
        if (data.getValue() != null) seen.clear();
        for (int i = 0; i < 500 && seen.size() < count; i++) idle();
        assertTrue("no value posted", seen.size() >= count);
        return seen.get(count - 1);
    }

    public static void idle() {
        // Runs the ready main-looper tasks, then sleeps 10 ms so background network threads can
        // post results for the next idle.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // The interruption is rethrown unchecked because the callers do not declare it.
            throw new RuntimeException(e);
        }
    }

    /** A request to the server as the user of the session, not as the app's user. */
    public static JsonObject post(ForumServer server, String session, String... kv) throws Exception {
        // kv holds name/value pairs written as an x-www-form-urlencoded body. Only values are
        // URL-encoded, so names must already be form-safe. For example, ("act", "getNoticeCount")
        // gives act=getNoticeCount.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/mobile/index.php?module=ColgAppApi&version=12").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The session goes in the cookie named ForumServer.COOKIE, so the server acts for that
        // session's user whoever is logged into the app.
        c.setRequestProperty("Cookie", ForumServer.COOKIE + "=" + session);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject json = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            // Any code other than 100000 fails the test, with the whole reply as the message, so
            // callers only get successful replies.
            assertEquals(json.toString(), 100000, json.get("code").getAsInt());
            return json;
        }
    }
}
