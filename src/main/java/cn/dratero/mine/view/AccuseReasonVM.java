/*
 * Loads report reasons and submits reports, posting both responses to LiveData observed by
 * AccuseReasonActivity. getAccuseReason first loads the current user from UserSessionManager and
 * requests reasons with that user's uid, while accuse calls the repository directly.
 */
package cn.dratero.mine.view;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import session.UserSessionManager;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.mine.R;
import cn.dratero.mine.entity.AccuseReasonBean;

/**
 * 举报理由VM
 */
public class AccuseReasonVM extends BaseViewModel {

    public MineRepository repository = new MineRepository();
    public MutableLiveData<BaseResponse<BaseList<AccuseReasonBean>>> accuseReasonLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<Object>> accuseResultLiveData = new MutableLiveData<>();

    /**
     * 获取当前用户，然后发起请求
     */
    @SuppressLint("CheckResult")
    public void getAccuseReason(String type) {
        // The subscription result is not kept. If loading the user fails, only a not-logged-in
        // toast appears and accuseReasonLiveData is left unchanged.
        UserSessionManager.getInstance()
                .loadCurrentUser()
                .subscribe(userBean -> {
                    repository.getReportReasons(userBean.getUid(), type, accuseReasonLiveData);
                }, throwable -> {
                    SimpleToast.showShort(R.string.not_login);
                });

    }

    /**
     * 举报
     *
     * @param type         举报类型
     * @param accuse_uid   被举报者
     * @param question_pid 问题pid
     * @param content      理由内容
     */
    public void accuse(String type, String accuse_uid, String question_pid, String content, String fid) {
        // The result arrives in accuseResultLiveData, where the activity shows a toast and
        // finishes.
        repository.reportUser(type, accuse_uid, question_pid, content, fid, accuseResultLiveData);
    }
}
