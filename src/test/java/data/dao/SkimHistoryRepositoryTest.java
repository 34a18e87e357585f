/*
 * Tests SkimHistoryRepository on the app's Room database under Robolectric. Each test logs a user
 * in through UserSessionManager, then writes and reads history through the repository's Rx calls.
 * The first test checks that re-reading a thread updates its single entry and that history is
 * separate per user. The second fills 1000 rows straight through the DAO, then adds one more
 * through the repository to check the trimming. The await helper runs the main looper until a test
 * observer has received a value, a completion or an error.
 */
package data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.entity.UserBean;
import io.reactivex.observers.BaseTestConsumer;
import session.UserSessionManager;

/** Browse history in the app's Room database: kept per user, a thread once, at most 1000 per user. */
@RunWith(RobolectricTestRunner.class)
public class SkimHistoryRepositoryTest {

    @Test
    public void historyIsKeptPerUser() {
        logIn("1");
        // Reading thread "11" at time 1 and again at time 2 must leave one row, holding the later
        // time.
        await(SkimHistoryRepository.addSkimHistory(thread("11", 1L)).test());
        await(SkimHistoryRepository.addSkimHistory(thread("11", 2L)).test());
        List<SkimHistoryBean> mine = SkimHistoryRepository.getSkimHistoryList().blockingGet();
        assertEquals(1, mine.size());
        assertEquals(Long.valueOf(2L), mine.get(0).getTime());

        // After switching to user "2", that user's list must be empty even though user "1" has a
        // row.
        logIn("2");
        assertTrue(SkimHistoryRepository.getSkimHistoryList().blockingGet().isEmpty());
    }

    @Test
    public void historyIsCappedAtAThousandDroppingTheOldest() {
        logIn("3");
        SkimHistoryDao dao = SkimHistoryRepository.database.getThirdDao();
        // The rows are inserted directly through the DAO in one transaction, bypassing the
        // repository. This gives user "3" exactly 1000 rows with times 100 to 1099.
        SkimHistoryRepository.database.runInTransaction(() -> {
            for (int i = 0; i < 1000; i++) {
                SkimHistoryBean bean = thread("t" + i, 100L + i);
                // The uid is set by hand because these beans go straight to the DAO.
                bean.setUid("3");
                dao.insertSkimHistory(bean);
            }
            // another user's thread read at the same time as this user's oldest
            SkimHistoryBean other = thread("t0", 100L);
            // User "4" gets the same tid and time as user "3"'s oldest row, so trimming that
            // ignored the uid would hit it.
            other.setUid("4");
            dao.insertSkimHistory(other);
        });
        // At time 5000 this is newer than every row; it brings user "3" to 1001 rows, so the
        // oldest, t0 at time 100, must go.
        await(SkimHistoryRepository.addSkimHistory(thread("new", 5000L)).test());
        assertEquals(1000, dao.countSkimHistory("3"));
        assertNull(dao.findSkimHistory("t0", "3"));
        // The other user's matching row survives the trim.
        assertEquals(1, dao.countSkimHistory("4"));
    }

    private static SkimHistoryBean thread(String tid, long time) {
        // Only the tid and time vary between beans; the URL embeds the tid, and the other fields
        // are fixed.
        return new SkimHistoryBean("subject " + tid, "", "", "author", time, "", tid, "https://x/thread-" + tid + "-1-1.html");
    }

    private static void logIn(String uid) {
        UserBean user = new UserBean();
        user.setUid(uid);
        // The login is awaited so the session holds this user before any repository call.
        await(UserSessionManager.getInstance().login(user).test());
    }

    /** Runs the main looper until the io-to-main call has finished. */
    private static void await(BaseTestConsumer<?, ?> call) {
        // The loop keeps idling until the call signals a value, a completion or an error. It has
        // no deadline.
        while (call.valueCount() == 0 && call.completions() == 0 && call.errorCount() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        call.assertNoErrors();
    }
}
