/*
 * Loads another user's profile, a medal's details and the result of a friend request through
 * MineRepository, each into its own LiveData. userML follows userBeanMutableLiveData, so observers
 * receive the UserBean without the response wrapper.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import api.MineRepository;

import cn.dratero.base.entity.MedalDetailsBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;

public class OthersVM extends BaseViewModel {


    public MineRepository repository;
    public MutableLiveData<BaseResponse<UserBean>> userBeanMutableLiveData;
    public LiveData<UserBean> userML;
    public MutableLiveData<UserBean> curUserBean;
    public MutableLiveData<BaseResponse<MedalDetailsBean>> medalDetails;
    public MutableLiveData<BaseResponse<Object>> addFriendLiveData;

    {
        repository = new MineRepository();
        userBeanMutableLiveData = new MutableLiveData<>();
        // Each new response is mapped by wrapUser into a LiveData holding only its data, and
        // switchMap moves userML over to that new source. A null response gives a null user.
        userML = Transformations.switchMap(userBeanMutableLiveData, OthersVM::wrapUser);
        curUserBean = new MutableLiveData<>();
        medalDetails = new MutableLiveData<>();
        addFriendLiveData = new MutableLiveData<>();

    }

    /**
     * Wraps the response's data in a new LiveData that already holds the value, so switchMap's
     * observers get it at once.
     */
    private static LiveData<UserBean> wrapUser(BaseResponse<UserBean> response) {
        return new MutableLiveData<>(response == null ? null : response.data);

    }

    public void getUserInfo(String uid, String refer_uid) {
        repository.getUserInfo(uid, refer_uid, userBeanMutableLiveData);
    }

    public void getMedalInfo(String medalId) {
        repository.getMedalDetails(medalId, medalDetails);
    }

    /**
     * A null description is sent as an empty string, so the repository always receives a non-null
     * value.
     */
    public void addFriend(String id, String descriptiom) {
        if (descriptiom == null) {
            descriptiom = "";
        }
        repository.addFriend(id, descriptiom, addFriendLiveData);
    }
}
