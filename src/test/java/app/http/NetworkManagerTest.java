package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Environment;

import com.blankj.utilcode.util.SPUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.exception.ApiException;
import app.model.KickedEvent;
import app.model.NewMessageEvent;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThawEvent;
import cn.dratero.base.http.BaseResponse;
import forumserver.ForumServer;
import okhttp3.Interceptor;
import okio.Buffer;

/** The API layer as the app builds it at start, against the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    public static class Events {
        public final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void onKicked(KickedEvent e) {
            posted.add(e);
        }

        @Subscribe
        public void onNewMessage(NewMessageEvent e) {
            posted.add(e);
        }
    }

    private final Events events = new Events();
    private final List<String> sentForms = new ArrayList<>();
    private final Interceptor formRecorder = chain -> {
        Buffer body = new Buffer();
        if (chain.request().body() != null) chain.request().body().writeTo(body);
        sentForms.add(body.readUtf8());
        return chain.proceed(chain.request());
    };
    private ForumServer server;

    @Before
    public void setUp() {
        NetworkManager.interceptors.add(formRecorder);
        server = TestServer.start();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        NetworkManager.interceptors.remove(formRecorder);
    }

    /** What EnvironmentActivity stores is the host initNetwork points every call at. */
    @Test
    public void environmentSettingPointsTheAppAtTheServer() {
        assertEquals(server.baseUrl() + "/", NetworkManager.retrofit.baseUrl().toString());
        assertEquals(100000L, call("ColgAppExtend", "getExtendInfo").getCode().longValue());
    }

    /** A stored environment that Retrofit rejects as a base URL is dropped and the built-in host used, so createService still works. */
    @Test
    public void anUnusableEnvironmentFallsBackToTheBuiltInHost() {
        assertTrue(NetworkManager.writeEnvironment("not a url"));
        NetworkManager.initNetwork();
        assertEquals("https://bbs.forum.example/", NetworkManager.retrofit.baseUrl().toString());
        assertEquals(null, NetworkManager.readEnvironment());
    }

    /** A forum_environment.txt in shared storage, which any app with the storage permission can write, points the app nowhere. */
    @Test
    public void anEnvironmentFileInSharedStorageIsNotRead() throws Exception {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "forum_environment.txt")))) {
            out.writeUTF("https://other.example");
        }
        NetworkManager.initNetwork();
        assertEquals(server.baseUrl() + "/", NetworkManager.retrofit.baseUrl().toString());
    }

    /** Codes other than 100000 end in ApiException; 210002 posts KickedEvent, 210014 a sticky ThawEvent. */
    @Test
    public void errorCodesBecomeApiExceptionsAndEvents() {
        assertEquals(210002L, callFails("app_notice", "getNoticeCount").code.longValue());
        assertTrue(events.posted.get(0) instanceof KickedEvent);

        String name = "frozen" + System.nanoTime();
        TestServer.logIn(name);
        server.setFrozen(name, true);
        assertEquals(210014L, callFails("app_notice", "getNoticeCount").code.longValue());
        ThawEvent thaw = EventBus.getDefault().removeStickyEvent(ThawEvent.class);
        assertTrue(thaw.getUrl().startsWith(server.baseUrl()));
    }

    /** The stored user's login cookies go with each call, so calls that need a user get through. */
    @Test
    public void storedLoginCookiesAreSent() {
        TestServer.logIn("reader" + System.nanoTime());
        assertEquals(100000L, call("app_notice", "getNoticeCount").getCode().longValue());
    }

    /** An unread private message (newpm > 0) sets "hasNewPm" and posts NewMessageEvent once. */
    @Test
    public void unreadMessageRaisesTheNewPmFlag() {
        String to = "to" + System.nanoTime();
        String toUid = TestServer.logIn(to);
        TestServer.logIn("from" + System.nanoTime());
        call("ColgAppChat", "send", "touid", toUid, "message", "hello");
        TestServer.logIn(to);
        call("app_notice", "getNoticeCount");
        call("app_notice", "getNoticeCount");
        assertTrue(SPUtils.getInstance().getBoolean("hasNewPm"));
        assertEquals(1, events.posted.size());
    }

    /** Phone-code requests first fetch a token for the number and send it along. */
    @Test
    public void phoneCodeRequestCarriesAToken() {
        String mobile = String.valueOf(13000000000L + System.nanoTime() % 1000000000L);
        assertEquals(100000L, call("app_mobile", "getMobileCode", "mobile", mobile, "stype", "reg").getCode().longValue());
        assertNotNull(server.smsCode(mobile));
        String form = sentForms.get(sentForms.size() - 1);
        assertTrue(form, form.contains("act=getMobileCode") && form.contains("token="));
    }

    private BaseResponse<Object> call(String mod, String act, String... fields) {
        Map<String, String> form = new HashMap<>();
        form.put("app_mod", mod);
        form.put("act", act);
        for (int i = 0; i + 1 < fields.length; i += 2) form.put(fields[i], fields[i + 1]);
        return NetworkManager.createService(ApiService.class).postForm(form).blockingFirst();
    }

    private ApiException callFails(String mod, String act) {
        try {
            call(mod, act);
        } catch (RuntimeException e) {
            return (ApiException) e.getCause();
        }
        fail(mod + "/" + act + " succeeded");
        return null;
    }
}
