/*
 * Holds the LiveData that the profile screen observes and forwards each request to MineRepository,
 * which receives the matching LiveData to post its reply into. The upload itself goes to an owned
 * UploaderVM, whose state the activity observes.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.mine.entity.UserInfoBean;
import cn.dratero.uploader.UploaderVM;

public class ModifyInfoVM extends BaseViewModel {

    public UploaderVM uploaderVM;

    public MutableLiveData<BaseResponse<UserBean>> updateUserInfo = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserInfoBean>> userInfoBean = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<Object>> colgUpdateUserInfo = new MutableLiveData<>();


    public MineRepository repository;

    public ModifyInfoVM() {
        this.uploaderVM = new UploaderVM();
        repository = new MineRepository();
    }

    public void colgUpdateUserInfo(String type, String newValue) {
        repository.updateUserSettings(type, newValue, colgUpdateUserInfo);
    }

    public void getUserInfo() {
        repository.getCurrentUserInfo(userInfoBean);
    }

    /**
     * The uid and the uploaded image URL go to updateAvatar with a fixed "1" argument, and the
     * reply lands in updateUserInfo.
     */
    public void updateUserInfo(String uid, String avatar) {
        repository.updateAvatar(uid, "1", avatar, updateUserInfo);
    }
}
