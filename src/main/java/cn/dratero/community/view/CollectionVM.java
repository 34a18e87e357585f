/*
 * Tracks whether the current user has collected a post and how many collections it has, by asking
 * the forum repository and reacting to the responses it delivers. collectPost and collectShow
 * first load the current user from the session manager. They then pass the post id, the user's
 * uid, a fixed type string and the LiveData that should receive the response to the repository.
 * State only changes in the constructor's forever-observers, where a successful response flips
 * isCollect and moves collectionNum by one. collectShowResult is filled the same way, but nothing
 * in this class reacts to it.
 */
package cn.dratero.community.view;

import androidx.lifecycle.MutableLiveData;

import session.UserSessionManager;

import app.forum.net.ForumRepository;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.Utils;
import cn.dratero.community.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 收藏VM
 */
public class CollectionVM extends BaseViewModel {

    private ForumRepository repository = new ForumRepository();
    /**
     * 收藏结果
     */
    public MutableLiveData<BaseResponse<Object>> collectResult = new MutableLiveData<>();
    /**
     * 取消收藏结果
     */
    public MutableLiveData<BaseResponse<Object>> unCollectResult = new MutableLiveData<>();
    /**
     * 是否收藏
     */
    public volatile MutableLiveData<Boolean> isCollect = new MutableLiveData<>();

    /**
     * 展示收藏结果
     */
    public MutableLiveData<BaseResponse<Object>> collectShowResult = new MutableLiveData<>();

    /**
     * Starts at 0, so the first successful collect posts 1 even if no count was ever set from
     * outside.
     */
    public MutableLiveData<Integer> collectionNum = new MutableLiveData<>(0);

    public CollectionVM() {
        // Runs for every value put into collectResult; only a non-null response whose code equals
        // 100000 counts as success, anything else leaves isCollect and the count untouched.
        collectResult.observeForever(voidBaseResponse -> {
            if (voidBaseResponse != null && 100000L == voidBaseResponse.getCode().longValue()) {
                isCollect.postValue(true);
                // A null count is treated as 0, so a success on an empty value gives 1.
                int num = collectionNum.getValue() == null ? 0 : collectionNum.getValue();
                collectionNum.postValue(num + 1);
            }
        });

        unCollectResult.observeForever(voidBaseResponse -> {
            if (voidBaseResponse != null && 100000L == voidBaseResponse.getCode().longValue()) {
                // A null count falls back to 1 so that the decrement yields 0 rather than -1.
                int num = collectionNum.getValue() == null ? 1 : collectionNum.getValue();
                collectionNum.postValue(num - 1);
                isCollect.postValue(false);
            }
        });
    }

    public void collectPost(String postId) {
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new SingleObserver<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserBean userBean) {
                // Chooses the action from the current isCollect value: true cancels, while false
                // or not yet known adds. The same call therefore toggles, and the toggle only
                // shows once the matching observer sees a success response.
                if (isCollect.getValue() != null && isCollect.getValue()) {
                    //取消收藏
                    repository.cancelCollect(postId, userBean.getUid(), "2", unCollectResult);
                } else {
                    //添加收藏
                    repository.addCollect(postId, userBean.getUid(), "2", collectResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // If the user cannot be loaded, no request is sent and only a toast is shown.
                SimpleToast.showShort(Utils.getApp().getString(R.string.retrieve_user_info_fail));
            }
        });
    }

    /**
     * 收藏展示
     */
    public void collectShow(String postId) {
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new SingleObserver<UserBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(UserBean userBean) {
                // Uses addCollect with type "1" rather than "2" and delivers into
                // collectShowResult. No observer is attached to that LiveData here, so isCollect
                // and collectionNum are unchanged.
                repository.addCollect(postId, userBean.getUid(), "1", collectShowResult);
            }

            @Override
            public void onError(Throwable e) {
                SimpleToast.showShort(Utils.getApp().getString(R.string.retrieve_user_info_fail));
            }
        });
    }
}
