/*
 * Saves three reply drafts for one logged-in user through CommentDraftManager and reads them back
 * through its Rx fetch methods. The thread reply must keep its second text and the floor reply its
 * own text, with two rows left in the store.
 */
package app.draft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.base.entity.CommentDraftBean;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

/** Reply drafts kept in the database: one per thread reply and one per replied floor, the latest text kept. */
@RunWith(RobolectricTestRunner.class)
public class CommentDraftManagerTest {

    /**
     * Builds a draft bean. A null pid and uname mark the reply to the thread itself, and a set pid
     * and uname mark the reply to a floor.
     */
    private static CommentDraftBean draft(String uid, String tid, String pid, String uname, String content) {
        CommentDraftBean bean = new CommentDraftBean();
        bean.setUid(uid);
        bean.setTid(tid);
        bean.setPid(pid);
        bean.setUName(uname);
        bean.setContent(content);
        return bean;
    }

    /**
     * Subscribes to the Single and pumps the main looper until it emits or errors, for at most ten
     * seconds. The first value's content is returned.
     */
    private static String await(Single<CommentDraftBean> single) {
        TestObserver<CommentDraftBean> seen = single.test();
        long until = System.currentTimeMillis() + 10_000L;
        while (seen.valueCount() == 0 && seen.errorCount() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        seen.assertNoErrors();
        return seen.values().get(0).getContent();
    }

    /**
     * Pumps the main looper for a whole second with no exit check. This gives each save time to
     * land before the next one, so the second text for thread 7 is written after the first.
     */
    private static void settle() {
        long until = System.currentTimeMillis() + 1_000L;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedDraftsComeBackPerThreadAndFloor() {
        String uid = TestServer.logIn("drafter");
        CommentDraftManager.saveDraft(draft(uid, "7", null, null, "first words"));
        settle();
        CommentDraftManager.saveDraft(draft(uid, "7", null, null, "second words"));
        settle();
        CommentDraftManager.saveDraft(draft(uid, "7", "71", "bob", "to bob"));
        settle();

        assertEquals("second words", await(CommentDraftManager.fetchTopicDraft("7")));
        assertEquals("to bob", await(CommentDraftManager.fetchPostDraft("7", "71", "bob")));
        // The count is two, not three, because the second save for thread 7 with no pid replaced
        // the first save instead of adding a row.
        assertEquals(2, CommentDraftManager.draftDao.count());
    }
}
