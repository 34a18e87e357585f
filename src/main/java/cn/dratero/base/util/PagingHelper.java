/*
 * Keeps page numbers inside the list items held in LiveData. firstPage stamps page 1 on the last
 * item of each response. nextPage reads the last item's page, returns the following page number
 * and stamps that number onto the items of the next response. Because the page lives in the items,
 * the current list must already carry a stamp for numbering to go past 2.
 */
package cn.dratero.base.util;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.Pager;
import cn.dratero.base.http.BaseResponse;

import java.util.List;

public class PagingHelper {

    public static <T extends Pager> int nextPage(MutableLiveData<BaseResponse<BaseList<T>>> data,
                                                 MutableLiveData<BaseResponse<BaseList<T>>>nextData) {
        // Returns 0 when data holds no list, as judged by EmptyUtils, so callers must treat 0 as
        // "nothing to page from".
        if (EmptyUtils.isMutableBaseResponseListEmpty(data)) return 0;
        int page = 0;
        List<T> list = data.getValue().getData().getList();
        if (list != null && list.size() > 0) page = list.get(list.size() - 1).getPage();
        // A page of 0 counts as page 1, so an unstamped list and a first page both give 2. A last
        // item on page 3 gives 4.
        final int next  = (page != 0 ? page : 1) + 1;
        if (nextData != null) {
            // The next response on nextData stamps all its items with next. This observer is not
            // tied to a lifecycle, so it removes itself after that response.
            final BaseResponse<BaseList<T>> previous = nextData.getValue();
            nextData.observeForever(new Observer<BaseResponse<BaseList<T>>>() {
                @Override
                public void onChanged(BaseResponse<BaseList<T>> response) {
                    // observeForever hands over any value already held straight away, so that
                    // stale response is skipped and only a newer one is stamped.
                    if (response == previous) return;
                    nextData.removeObserver(this);
                    if (EmptyUtils.isBaseResponseListEmpty(response)) return;
                    for (T item : response.getData().getList()) {
                        item.setPage(next);
                    }
                }
            });
        }

        return next;
    }

    /**
     * This observer is never removed. It stamps only the last item, the one nextPage reads, on
     * every non-empty response delivered to data.
     */
    public static <T extends Pager> void firstPage(MutableLiveData<BaseResponse<BaseList<T>>> data) {
        if (data == null) return;
        data.observeForever(response -> {
            if (EmptyUtils.isBaseResponseListEmpty(response)) return;
            response.getData().getList().get(response.getData().getList().size() - 1).setPage(1);
        });
    }

}
