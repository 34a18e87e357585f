/*
 * Requests user info into userBeanLiveData and exposes the unwrapped user as userML.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import api.MineRepository;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;

public class MineVM extends BaseViewModel {

    public LiveData<UserBean> userML;
    public MutableLiveData<BaseResponse<UserBean>> userBeanLiveData = new MutableLiveData<>();

    public MineRepository repository = new MineRepository();

    public UserBean userBean;

    public MineVM() {
        // switchMap wraps each response's data in a fresh LiveData, yielding null when the
        // response itself is null, so userML observers receive just the UserBean.
        userML = Transformations.switchMap(userBeanLiveData, input ->
                new MutableLiveData<>(input == null ? null : input.getData()));
    }

    public void getUserBean(String userId) {
        repository.getUserInfo("", userId, userBeanLiveData);
    }
}
