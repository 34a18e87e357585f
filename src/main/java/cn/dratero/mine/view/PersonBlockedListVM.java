/*
 * Backs the blocked-user list through ListDataLoader. load fills personBlockedListMtld with page
 * 1, loadMore returns a fresh LiveData for the next page, and getMutableData exposes the shared
 * LiveData. deletePersonBlocked returns a new LiveData per call, so each removal's result is
 * observed on its own.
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
import cn.dratero.mine.entity.PersonBlockedBean;

public class PersonBlockedListVM extends BaseViewModel implements ListDataLoader<PersonBlockedBean> {

    public MineRepository repository;
    public MutableLiveData<BaseResponse<BaseList<PersonBlockedBean>>> personBlockedListMtld;

    {
        repository = new MineRepository();
        personBlockedListMtld = new MutableLiveData<>();
    }

    public MutableLiveData<BaseResponse<Object>> deletePersonBlocked(String uid) {
        MutableLiveData<BaseResponse<Object>> temp = new MutableLiveData<>();
        repository.removeFromBlackList(uid, temp);
        return temp;
    }

    @Override
    public void load(boolean froce) {
        // Requests page 1 of 20 entries only when forced or when EmptyUtils finds the held list
        // empty.
        if (froce || EmptyUtils.isMutableBaseResponseListEmpty(personBlockedListMtld)) {
            repository.getBlackList(1, 20, personBlockedListMtld);
        }
    }

    @Override
    public MutableLiveData<BaseResponse<BaseList<PersonBlockedBean>>> loadMore() {
        MutableLiveData<BaseResponse<BaseList<PersonBlockedBean>>> temp = new MutableLiveData<>();
        // PagingHelper works out the next page number from the shared list's state. The page size
        // of 20 matches load's page size.
        repository.getBlackList(PagingHelper.nextPage(personBlockedListMtld, temp), 20, temp);
        return temp;

    }

    @Override
    public MutableLiveData<BaseResponse<BaseList<PersonBlockedBean>>> getMutableData() {
        return personBlockedListMtld;
    }
}
