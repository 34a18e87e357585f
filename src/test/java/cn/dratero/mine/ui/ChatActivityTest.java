/*
 * Opens the chat screen with a friend extra the way the friend list does, and checks through its
 * on-screen text that a message waiting on the server loads, that a typed message shows after
 * sending, and that a message the other user sends later appears without any user action.
 */
package cn.dratero.mine.ui;

import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.post;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.open;
import static cn.dratero.forum.presentation.view.mine.MineListScreensTest.shows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.mine.view.MyFriendActivity;
import forumserver.ForumServer;

/** The chat screen as the friend list opens it: the conversation loads, a sent message shows, a new one arrives by polling. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void conversationLoadsSendsAndReceives() throws Exception {
        ForumServer server = TestServer.start();
        // logIn signs the device in as chat A and gives back A's uid, the recipient of B's
        // messages.
        String a = TestServer.logIn("chatscreen_a");
        String b = server.addUser("chatscreen_b", "secret1", "");
        // B's session lets the test post as B straight to the server, without a second device.
        String bSession = server.session("chatscreen_b");
        // Sent before the screen opens, so it must come from the initial load.
        post(server, bSession, "app_mod", "ColgAppChat", "act", "send", "touid", a, "message", "hello from b");
        // The extra key and ChatFriendInfo(uid, name, ...) mirror what MyFriendActivity passes
        // when it opens a chat.
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("IChatFriendInfo",
                new MyFriendActivity.ChatFriendInfo(b, "chatscreen_b", "")));
        assertTrue(shows(chat, "hello from b"));
        chat.binding.inputEdit.setText("hello from a");
        chat.binding.sendButton.performClick();
        assertTrue(shows(chat, "hello from a"));
        // Sent while the screen is open, so only polling can bring it in.
        post(server, bSession, "app_mod", "ColgAppChat", "act", "send", "touid", a, "message", "and again");
        assertTrue(shows(chat, "and again"));
    }

    @After
    public void close() {
        // Closes the activities opened by the test.
        forum.ui.CommunityTabTest.closeAll();
    }
}
