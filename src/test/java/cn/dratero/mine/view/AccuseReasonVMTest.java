/*
 * Checks AccuseReasonVM against the server replacement: getAccuseReason fills accuseReasonLiveData
 * with a non-empty reason list, and accuse posts a report on another user and answers a success
 * message.
 */
package cn.dratero.mine.view;

import static cn.dratero.forum.presentation.view.message.model.MessageNoticesTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dratero.android.TestServer;
import cn.dratero.base.http.BaseResponse;
import forumserver.ForumServer;

/** Reporting a user: the reasons come from the server, the report is filed there. */
@RunWith(RobolectricTestRunner.class)
public class AccuseReasonVMTest {

    @Test
    public void reasonsLoadAndTheReportIsFiled() {
        ForumServer server = TestServer.start();
        TestServer.logIn("accuse_a");
        String target = server.addUser("accuse_b", "secret1", "");

        AccuseReasonVM vm = new AccuseReasonVM();
        // "1" is the same report type the accuse call below uses.
        vm.getAccuseReason("1");
        assertFalse(await(vm.accuseReasonLiveData, 1).getData().getList().isEmpty());

        // Files against the second user's uid with "spam" as the description.
        vm.accuse("1", target, "0", "spam", "");
        BaseResponse<Object> result = await(vm.accuseResultLiveData, 1);
        assertTrue(result.isBusinessSuccess());
        // The success message the server answers for a filed report.
        assertEquals("举报成功", result.getMsg());
    }
}
