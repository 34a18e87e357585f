/*
 * Loads a user's published threads page by page. init fills publishList with the first page, and
 * loadMore fetches the next page into a separate LiveData that the caller observes.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.PagingHelper;
import cn.dratero.mine.entity.MyPublishBean;

public class UserPublishVM extends BaseViewModel {

    /**
     * Used for both the first page and every later page.
     */
    private static final int PAGE_SIZE = 20;

    public MutableLiveData<BaseResponse<BaseList<MyPublishBean>>> publishList = new MutableLiveData<>();
    public MineRepository repository = new MineRepository();

    public void init(boolean forceFresh, String uid) {
        // Reloads only when nothing is loaded yet or a refresh is forced. This keeps an existing
        // list, for example when the view re-initializes.
        if (publishList.getValue() == null || forceFresh) {
            PagingHelper.firstPage(publishList);
            repository.getMyThreads(uid, 1, PAGE_SIZE, publishList);
        }
    }

    public MutableLiveData<BaseResponse<BaseList<MyPublishBean>>> loadMore(String uid) {
        // A new LiveData for each call, so the caller receives only that page's response.
        MutableLiveData<BaseResponse<BaseList<MyPublishBean>>> loadMoreMLD = new MutableLiveData<>();
        // 当前页
        int currentPage = PagingHelper.nextPage(publishList, loadMoreMLD);
        repository.getMyThreads(uid, currentPage, PAGE_SIZE, loadMoreMLD);
        return loadMoreMLD;
    }

}
