/*
 * Paging loader for a collection list that passes type "1" to getCollectList, where
 * CollectContentVM passes "2". Through ListDataLoader, load fills the collections LiveData exposed
 * by getMutableData with page 1 of 20 items, and loadMore returns a fresh LiveData for each
 * further page. The uid stored by setUid goes into every request, so it has to be set before load.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.EmptyUtils;
import cn.dratero.base.util.ListDataLoader;
import cn.dratero.base.util.PagingHelper;
import cn.dratero.mine.entity.CollectionBean;

public class CollectShowVM extends BaseViewModel implements ListDataLoader<CollectionBean> {
    private static final int PAGE_SIZE = 20;

    public MineRepository repository = new MineRepository();

    public MutableLiveData<BaseResponse<BaseList<CollectionBean>>> collections = new MutableLiveData<>();

    /**
     * Starts empty; load, loadMore and unCollect all send whatever value it holds at call time.
     */
    private String uid = "";

    @Override
    public void load(boolean isFirstLoad) {
        // isFirstLoad forces a reload; otherwise page 1 is fetched only while the list is empty.
        if (EmptyUtils.isMutableBaseResponseListEmpty(collections) || isFirstLoad) {
            PagingHelper.firstPage(collections);
            repository.getCollectList(uid, "1", 1, PAGE_SIZE, collections);
        }
    }

    @Override
    public MutableLiveData<BaseResponse<BaseList<CollectionBean>>> loadMore() {
        MutableLiveData<BaseResponse<BaseList<CollectionBean>>> moreCollections = new MutableLiveData<>();
        // PagingHelper.nextPage picks the page from the loaded list, and the reply goes to the
        // returned LiveData rather than collections.
        int page = PagingHelper.nextPage(collections, moreCollections);
        repository.getCollectList(uid, "1", page, PAGE_SIZE, moreCollections);
        return moreCollections;
    }

    public MutableLiveData<BaseResponse<Object>> unCollect(String type, String id) {
        MutableLiveData<BaseResponse<Object>> moreCollections = new MutableLiveData<>();
        // Each cancel gets its own LiveData, so replies to separate cancels stay apart.
        repository.cancelCollect(id, uid, type, moreCollections);
        return moreCollections;
    }

    @Override
    public MutableLiveData<BaseResponse<BaseList<CollectionBean>>> getMutableData() {
        return collections;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
