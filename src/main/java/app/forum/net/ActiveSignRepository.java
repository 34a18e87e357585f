/*
 * Builds form parameter maps for sign-in status and forum type requests and sends them through a
 * SignApi proxy created with each repository instance. Three methods subscribe at once and hand
 * the response to a LiveDataResponseObserver wrapped around the caller's LiveData.
 * getUserActiveSign instead returns the composed Observable, so no request goes out until the
 * caller subscribes.
 */
package app.forum.net;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.entity.SignBean;
import cn.dratero.base.http.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import app.http.LiveDataResponseObserver;
import app.http.NetworkManager;
import app.http.RxSchedulers;

public class ActiveSignRepository {

    /**
     * Retrofit proxy created when the repository is constructed; it is public, so callers can also
     * invoke SignApi directly with their own maps.
     */
    public SignApi api = NetworkManager.createService(SignApi.class);

    public void getExtendInfo(MutableLiveData<BaseResponse<AppExtendBean>> data) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppExtend");
        params.put("act", "getExtendInfo");

        api.getExtendInfo(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(data));
    }

    public void getForumTypeNew(MutableLiveData<BaseResponse<BaseList<ForumListBean>>> data) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_forum");
        params.put("act", "getForumTypeNew");

        api.getForumTypeNew(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(data));
    }

    public void hasActiveSign(MutableLiveData<BaseResponse<SignBean>> data) {
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppActiveSign");
        params.put("act", "hasActiveSign");

        // hasActiveSign and getUserActiveSign use the same getActiveSign endpoint; only the act
        // value differs between the two requests.
        api.getActiveSign(params).compose(RxSchedulers.applySchedulers())
                .subscribe(new LiveDataResponseObserver<>(data));
    }

    public Observable<BaseResponse<SignBean>> getUserActiveSign() {

        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppActiveSign");
        params.put("act", "userActiveSign");

        return api.getActiveSign(params).compose(RxSchedulers.applySchedulers());
    }

}
