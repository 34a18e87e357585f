/*
 * View model for the main screen, forwarding three requests to ActiveSignRepository, each into its
 * own LiveData.
 */
package cn.dratero.community.view;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.SignBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;

import app.forum.net.ActiveSignRepository;

public class MainVM extends BaseViewModel {
    public MutableLiveData<BaseResponse<SignBean>> hasActivityLiveData = new MutableLiveData<>();

    public ActiveSignRepository repository = new ActiveSignRepository();

    /**
     * getAppExtend and getSignUrl make the same repository call and differ only in which LiveData
     * receives the result.
     */
    public void getAppExtend() {
        repository.getExtendInfo(appExtend);
    }

    public void getSignUrl() {
        repository.getExtendInfo(signUrl);
    }

    public void hasActivity() {
        repository.hasActiveSign(hasActivityLiveData);
    }

    /**
     * Declared below the methods but initialized at construction, so these are set before any
     * method runs.
     */
    public MutableLiveData<BaseResponse<AppExtendBean>> appExtend = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<AppExtendBean>> signUrl = new MutableLiveData<>();
}
