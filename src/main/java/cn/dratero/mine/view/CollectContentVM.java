/*
 * Loads a user's collection list in pages of 20 for a uid passed on each call, and cancels single
 * collections. The first page goes into the long-lived collections LiveData. Each further page and
 * each cancel get a fresh LiveData that is returned for the caller to observe.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.EmptyUtils;
import cn.dratero.base.util.PagingHelper;
import cn.dratero.mine.entity.CollectionBean;

public class CollectContentVM extends BaseViewModel {
    private static final int PAGE_SIZE = 20;

    public MineRepository repository = new MineRepository();


    public MutableLiveData<BaseResponse<BaseList<CollectionBean>>> collections = new MutableLiveData<>();

    /**
     * Requests page 1 only if the current list is empty or isRefresh is true, so repeated calls
     * reuse data that is already loaded.
     */
    public void init(boolean isRefresh,String uid) {
        if (EmptyUtils.isMutableBaseResponseListEmpty(collections) || isRefresh) {
            PagingHelper.firstPage(collections);
            repository.getCollectList(uid, "2", 1, PAGE_SIZE, collections);
        }
    }

    public MutableLiveData<BaseResponse<BaseList<CollectionBean>>> loadMore(String uid) {
        MutableLiveData<BaseResponse<BaseList<CollectionBean>>> moreCollections = new MutableLiveData<>();
        // The page number comes from PagingHelper.nextPage, which is given both the loaded list
        // and the new LiveData.
        int page = PagingHelper.nextPage(collections, moreCollections);
        repository.getCollectList(uid, "2", page, PAGE_SIZE, moreCollections);
        return moreCollections;
    }

    /**
     * Each cancel gets its own LiveData, so replies to separate cancels stay apart.
     */
    public MutableLiveData<BaseResponse<Object>> unCollect(String uid,String type,String id) {
        MutableLiveData<BaseResponse<Object>> moreCollections = new MutableLiveData<>();
        repository.cancelCollect(id, uid, type, moreCollections);
        return moreCollections;
    }
}
