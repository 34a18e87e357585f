/*
 * Replies through ViewThreadVM alone against the local forum server, without a screen. await turns
 * a LiveData answer into a return value by observing it while idling the main looper.
 * logInWithMobile logs in a fresh user with a phone number built from the same clock-derived
 * number as the name. The test first replies to a thread, then replies to that reply's floor, then
 * loads that second reply for editing.
 */
package cn.dratero.community.view.viewthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.basekt.data.entity.ReplyInfo;
import forumserver.ForumServer;

/** Replying from the thread screen's view model, against the forum server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ViewThreadVMTest {

    /**
     * Stored and later values are all collected. The looper is idled until at least one arrives or
     * 10 wall-clock seconds pass, and the latest one is returned after the observer is removed.
     */
    public static <T> T await(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        Observer<T> observer = seen::add;
        data.observeForever(observer);
        long until = System.currentTimeMillis() + 10_000L;
        while (seen.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        data.removeObserver(observer);
        assertTrue("no answer", !seen.isEmpty());
        return seen.get(seen.size() - 1);
    }

    public static String logInWithMobile(String prefix) {
        // n has at most 8 digits and is zero-padded. For n = 4521 the name ends in 4521 and the
        // phone is 13900004521, 11 digits in all.
        long n = System.nanoTime() % 100_000_000L;
        String name = prefix + n;
        TestServer.logIn(name, "139" + String.format("%08d", n));
        return name;
    }

    @Test
    public void replyToAThreadThenToTheReplyAndEditIt() {
        ForumServer server = TestServer.start();
        String name = logInWithMobile("replier");
        String tid = server.addThread(name, "1", "一个帖子", "楼主的话");
        ViewThreadVM vm = new ViewThreadVM();
        vm.threadInfo = new ThreadInfo.BaseThreadInfo(null, tid);

        vm.reply("第一条回复", "", "");
        BaseResponse<ReplyInfo> reply = await(vm.replyResult);
        assertEquals(reply.msg, 100000L, (long) reply.code);
        assertEquals(tid, reply.data.getTid());

        // Setting currentPid makes the next reply go to the first reply's floor.
        vm.currentPid = reply.data.getPid();
        // A fresh LiveData, so await does not return the first reply's stored answer.
        vm.replyResult = new MutableLiveData<>();
        vm.reply("回复这一楼", "", "");
        BaseResponse<ReplyInfo> nested = await(vm.replyResult);
        assertEquals(nested.msg, 100000L, (long) nested.code);

        vm.editReply(nested.data.getPid());
        assertEquals("回复这一楼", await(vm.threadReplyEditor).data.getMessage());
    }
}
