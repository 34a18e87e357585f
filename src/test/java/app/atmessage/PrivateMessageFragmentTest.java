package app.atmessage;

import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.post;
import static forum.ui.CommunityTabTest.fragment;
import static forum.ui.CommunityTabTest.openMain;
import static forum.ui.CommunityTabTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.forum.presentation.view.MainActivity;
import cn.dratero.forum.presentation.view.mine.SystemMessageActivity;
import forum.ui.CommunityTabTest;
import forumserver.ForumServer;

/** The private message page of the messages tab: a user with system notices has a row that opens them. */
@RunWith(RobolectricTestRunner.class)
public class PrivateMessageFragmentTest {

    @Test
    public void theSystemNoticeRowOpensTheSystemMessages() throws Exception {
        ForumServer server = TestServer.start();
        TestServer.logIn("sysrow_a");
        post(server, server.session("sysrow_a"), "app_mod", "my_app", "act", "doReport", "type", "1", "fid", "1", "message", "spam");
        String admin = server.session("admin");
        String id = post(server, admin, "app_mod", "my_app", "act", "getReportList", "fid", "1").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("report_id").getAsString();
        post(server, admin, "app_mod", "my_app", "act", "processedReport", "report_id", id);

        MainActivity main = openMain();
        main.binding.tabLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment messages = fragment(main.getSupportFragmentManager(), MessageFragment.class);
        messages.binding.pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        PrivateMessageFragment chats = fragment(messages.getChildFragmentManager(), PrivateMessageFragment.class);
        waitForText(chats.getView(), "你的举报已处理");
        chats.binding.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), opened.getComponent().getClassName());
    }

    @After
    public void close() {
        CommunityTabTest.closeAll();
    }
}
