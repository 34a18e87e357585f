/*
 * Exposes two repository calls to PermissionSettingActivity: one fetches the app extend info, the
 * other sends a user setting update. Each posts into one long-lived LiveData, so every new
 * response replaces the value that observers last saw.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;

public class PermissionSettingVM extends BaseViewModel {

    public MineRepository repository;
    public MutableLiveData<BaseResponse<AppExtendBean>> appExtendMLD;
    public MutableLiveData<BaseResponse<Object>> updateUserInfoNewMLD;

    {
        repository = new MineRepository();

        appExtendMLD = new MutableLiveData<>();
        updateUserInfoNewMLD = new MutableLiveData<>();

    }

    public void getAppExtend() {
        repository.getExtendInfo(appExtendMLD);
    }

    /**
     * The type and flag strings are passed to the repository unchanged.
     */
    public void updateUserInfoNew(String type, String flag) {
        repository.updateUserInfo(type, flag, updateUserInfoNewMLD);
    }

}
