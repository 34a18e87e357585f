/*
 * Drives the paged "my threads" request through LiveDataResponseObserver, ResponseCallbackObserver
 * and LoadMoreResponseCallback into a recording adapter. With three threads and a page size of 2,
 * pages 1 and 2 fill 3 rows. Page 3 comes back empty and calls loadMoreEnd. After logout, page 2
 * is refused and calls loadMoreFail, and the data is left as it was.
 */
package app.http;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.AppApiService;
import cn.dratero.android.TestServer;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.mine.entity.MyPublishBean;
import forumserver.ForumServer;
import io.reactivex.observers.TestObserver;
import session.UserSessionManager;

/**
 * A page request as the list screens make it: Rx call into LiveData (LiveDataResponseObserver),
 * LiveData into the list callback (ResponseCallbackObserver, LoadMoreResponseCallback).
 */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreResponseCallbackTest {

    /**
     * The adapter records loadMoreEnd and loadMoreFail in call order instead of driving a footer.
     * convert is empty because no row is ever drawn here.
     */
    static class Rows extends BaseQuickAdapter<MyPublishBean, BaseViewHolder> {
        final List<String> calls = new ArrayList<>();

        Rows() {
            super(0);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyPublishBean item) {
        }

        @Override
        public void loadMoreEnd() {
            calls.add("end");
        }

        @Override
        public void loadMoreFail() {
            calls.add("fail");
        }
    }

    @Test
    public void pagesAppendThenEmptyEndsAndErrorFails() {
        ForumServer server = TestServer.start();
        // A fresh name per run keeps threads added by other tests on the same server out of this
        // user's count of 3.
        String name = "writer" + System.nanoTime();
        TestServer.logIn(name);
        for (int i = 0; i < 3; i++) server.addThread(name, "2", "thread " + i, "text");
        Rows rows = new Rows();

        // page returns without idling the looper, so the asserts right after it rely on the
        // response reaching the adapter before page returns.
        page(rows, 1);
        page(rows, 2);
        assertEquals(3, rows.getData().size());
        // Pages 1 and 2 gave 2 + 1 rows, so page 3 at 2 per page is empty and ends the list.
        page(rows, 3);
        assertEquals(List.of("end"), rows.calls);

        // logged out, the server refuses the page (210002): the row shows the failure
        TestObserver<Void> logout = UserSessionManager.getInstance().logout().test();
        while (logout.completions() == 0) shadowOf(Looper.getMainLooper()).idle();
        // Page 2 is asked for again, now refused, and only "fail" is appended while the 3 rows
        // stay.
        page(rows, 2);
        assertEquals(List.of("end", "fail"), rows.calls);
        assertEquals(3, rows.getData().size());
    }

    private static void page(Rows rows, int page) {
        MutableLiveData<BaseResponse<BaseList<MyPublishBean>>> data = new MutableLiveData<>();
        // observeForever attaches the observer with no lifecycle owner. A new LiveData and
        // observer for each page ties every response to exactly one call.
        data.observeForever(new ResponseCallbackObserver<>(new LoadMoreResponseCallback<>(rows)));
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "my_app");
        params.put("act", "myThreadList");
        params.put("page", String.valueOf(page));
        params.put("pageSize", "2");
        NetworkManager.createService(AppApiService.class).getMyPublishes(params)
                .subscribe(new LiveDataResponseObserver<>(data));
    }
}
