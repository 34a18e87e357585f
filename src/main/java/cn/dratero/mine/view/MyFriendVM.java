/*
 * Holds the friend list LiveData and requests its pages from MineRepository, 20 items per page.
 * init loads page 1 into the shared friends LiveData. loadMore asks PagingHelper for the next page
 * number and delivers each page into a new LiveData.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.PagingHelper;

public class MyFriendVM extends BaseViewModel {

    public static final int PAGE_SIZE = 20;
    public MineRepository repository;

    public MutableLiveData<BaseResponse<BaseList<UserBean>>> friends;

    {
        friends = new MutableLiveData<>();
        repository = new MineRepository();
    }

    public  void init(boolean forceUpdate, UserBean userBean){
        // The request goes out when forced or when there is no usable list. For example, a list of
        // size 0 triggers a request even when forceUpdate is false.
        if (friends.getValue() == null || friends.getValue().getData() == null || friends.getValue().getData().getList() == null || friends.getValue().getData().getList().size() == 0 || forceUpdate){
            // Resets the paging state kept for friends before page 1 is requested, so later
            // nextPage calls count on from page 1.
            PagingHelper.firstPage(friends);
            repository.getFriendList(userBean.getUid(),1,PAGE_SIZE,friends);
        }
    }


    public MutableLiveData<BaseResponse<BaseList<UserBean>>> loadMore(UserBean userBean) {
        MutableLiveData<BaseResponse<BaseList<UserBean>>> temp = new MutableLiveData<>();
        // The page number comes from PagingHelper, which is given both friends and temp. The page
        // lands only in temp, so the caller must observe the returned LiveData.
        repository.getFriendList(userBean.getUid(),PagingHelper.nextPage(friends,temp),PAGE_SIZE,temp);
        return temp;
    }
}
