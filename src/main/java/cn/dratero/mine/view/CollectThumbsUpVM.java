/*
 * Paging loader for the user's likes list, built like CollectShowVM. load puts page 1 of 20 into
 * thumbsUpLiveData, which getMutableData exposes to the list. loadMore returns a new LiveData for
 * each further page, whose number PagingHelper.nextPage picks. unThumbsUp sends a setLikes request
 * for one item and returns its own LiveData for the reply.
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
import cn.dratero.mine.entity.ThumbsUpBean;

public class CollectThumbsUpVM extends BaseViewModel implements ListDataLoader<ThumbsUpBean> {
    private static final int PAGE_SIZE = 20;

    public MineRepository repository = new MineRepository();

    public MutableLiveData<BaseResponse<BaseList<ThumbsUpBean>>> thumbsUpLiveData = new MutableLiveData<>();

    private String uid = "";

    @Override
    public void load(boolean isFirstLoad) {
        // Skips the request when a list is already loaded, unless isFirstLoad is true.
        if (EmptyUtils.isMutableBaseResponseListEmpty(thumbsUpLiveData) || isFirstLoad) {
            PagingHelper.firstPage(thumbsUpLiveData);
            repository.getMyLikes(1, PAGE_SIZE, thumbsUpLiveData);
        }
    }

    @Override
    public MutableLiveData<BaseResponse<BaseList<ThumbsUpBean>>> loadMore() {
        MutableLiveData<BaseResponse<BaseList<ThumbsUpBean>>> moreThumbsUp = new MutableLiveData<>();
        // Further pages never write into thumbsUpLiveData; the caller adds them from the returned
        // LiveData.
        int page = PagingHelper.nextPage(thumbsUpLiveData, moreThumbsUp);
        repository.getMyLikes(page, PAGE_SIZE, moreThumbsUp);
        return moreThumbsUp;
    }

    public MutableLiveData<BaseResponse<Object>> unThumbsUp(String id, String type) {
        // A new LiveData per call keeps the reply for each item apart; the caller observes it to
        // learn the outcome.
        MutableLiveData<BaseResponse<Object>> unThumbsUp = new MutableLiveData<>();
        repository.setLikes(id, type, unThumbsUp);
        return unThumbsUp;
    }

    @Override
    public MutableLiveData<BaseResponse<BaseList<ThumbsUpBean>>> getMutableData() {
        return thumbsUpLiveData;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
