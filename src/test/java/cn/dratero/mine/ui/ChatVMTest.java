/*
 * Calls ChatVM's fetch, older-page and send methods directly and reads results from its
 * newMessageQueue and LiveData. Sixteen messages from B set up a conversation longer than one
 * page, and the last_pmid cursor each answer carries is passed back to the next fetch. Sending is
 * then checked from the other side through PrivateMessageViewModel's chat list.
 */
package cn.dratero.mine.ui;

import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.await;
import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.forum.presentation.view.message.entity.NewPrivateMessageEntity;
import cn.dratero.forum.presentation.view.message.model.PrivateMessageViewModel;
import cn.dratero.mine.bean.ChatMessageBean;
import forumserver.ForumServer;

/**
 * Private chat through ChatVM and the server replacement: the first poll takes the latest page, the
 * next polls only what is newer than the cursor, older pages load before the first message, a sent
 * message lands in the conversation list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVMTest {

    @Test
    public void pollingFollowsTheCursorAndSendingReachesTheChatList() throws Exception {
        ForumServer server = TestServer.start();
        String a = TestServer.logIn("chat_a");
        String b = server.addUser("chat_b", "secret1", "");
        String bSession = server.session("chat_b");
        // Sixteen messages, two more than the fourteen-message page the first fetch is expected to
        // return.
        for (int i = 1; i <= 16; i++) post(server, bSession, "app_mod", "ColgAppChat", "act", "send", "touid", a, "message", "m" + i);

        ChatVM vm = new ChatVM();
        vm.setChatUid(b);
        // An empty cursor asks for the latest page.
        vm.getNewMessage("");
        // The result is polled right after the call, so the test expects getNewMessage to have
        // queued it already.
        ChatMessageBean latest = vm.newMessageQueue.poll();
        // Of m1..m16 the page holds m3..m16, so index 13 is m16 and index 0 is m3.
        assertEquals(14, latest.getList().size());
        assertEquals("m16", latest.getList().get(13).getMessage());

        post(server, bSession, "app_mod", "ColgAppChat", "act", "send", "touid", a, "message", "m17");
        // Passing last_pmid fetches only what came after the page, which is just m17.
        vm.getNewMessage(latest.getLast_pmid());
        ChatMessageBean fresh = vm.newMessageQueue.poll();
        assertEquals(1, fresh.getList().size());
        assertEquals("m17", fresh.getList().get(0).getMessage());
        vm.getNewMessage(fresh.getLast_pmid());
        // Nothing is newer than m17's cursor, so nothing is queued and poll gives null.
        assertNull(vm.newMessageQueue.poll());

        // Asks for the messages before m3, the first on the page; that is m1 and m2, so index 1 is
        // m2.
        vm.getOldMessage(latest.getList().get(0).getPmid());
        assertEquals("m2", await(vm.oldChatMessageLD, 1).getData().getList().get(1).getMessage());

        vm.sendMessage("hello b");
        assertTrue(await(vm.sendMessageLD, 1).isBusinessSuccess());
        PrivateMessageViewModel chats = new PrivateMessageViewModel();
        // Loads the chat list afresh, where the conversation with B must now be first and show the
        // sent text as its last message.
        chats.getMyChatList(true);
        NewPrivateMessageEntity list = await(chats.getResult(), 1);
        assertEquals("chat_b", list.getData().getList().get(0).getTousername());
        assertEquals("hello b", list.getData().getList().get(0).getLast_message());
    }
}
