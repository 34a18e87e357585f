/*
 * View model that holds LiveData for follow and unfollow results and a follow status, plus a forum
 * repository. collectPost loads the current user from the session manager. Success does nothing,
 * and an error shows a string-resource toast.
 */
package cn.dratero.community.view;

import androidx.lifecycle.MutableLiveData;

import app.forum.net.ForumRepository;

import session.UserSessionManager;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.Utils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class FollowVM extends BaseViewModel {
    public MutableLiveData<BaseResponse<Object>> followResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<Object>> unFollowResult = new MutableLiveData<>();
    public volatile MutableLiveData<Integer> followStatus = new MutableLiveData<>();

    private ForumRepository repository = new ForumRepository();

    public FollowVM() {
        // These no-op observers are registered with observeForever, so they are not tied to any
        // lifecycle and are not removed here.
        followResult.observeForever(objectBaseResponse -> {
        });
        unFollowResult.observeForever(objectBaseResponse -> {
        });
    }

    public void collectPost(String tidValue) {
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new SingleObserver<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(UserBean userBean) {
            }

            @Override
            public void onError(Throwable e) {
                // Looks up the message by resource id through the application context, so no
                // activity is needed.
                SimpleToast.showShort(Utils.getApp().getString(2131886691));
            }
        });
    }
}
