/*
 * Handles the report item for the whole thread. It logs the click, then loads the current user;
 * with a user it opens the accuse-reason screen carrying an AccuseInfo built from the view model's
 * pid with type "1", and on a load error it opens mobile login. The activity is held weakly and
 * rechecked in each callback, since the user load may finish after the activity is gone.
 */
package app.viewthread.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import session.UserSessionManager;

import cn.dratero.base.entity.AccuseInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.MtaUtils;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.login.view.login.MobileLoginActivity;
import cn.dratero.mine.view.AccuseReasonActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 举报点击监听
 */
public class ReportClickListener implements BaseQuickAdapter.OnItemClickListener {
    public ViewThreadVM viewModel;
    public WeakReference<Activity> activityRef;

    public ReportClickListener(Activity activity,
                               ViewThreadVM viewModel) {
        this.viewModel = viewModel;
        activityRef = new WeakReference<>(activity);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
                            int index) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", "举报");
        StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", hashMap);
        // 用户是否已登录
        if (activityRef.get() != null) {
            // Nothing is subscribed when the activity is already gone at click time.
            UserSessionManager.getInstance()
                    .loadCurrentUser()
                    .subscribe(this::startReport, this::openLogin);
        }
    }

    private void startReport(UserBean userBean) throws Exception {
        AccuseInfo accuseInfo = new AccuseInfo();
        // The pid is read when the user load succeeds, not at click time; the activity check comes
        // after building AccuseInfo, which is then dropped.
        accuseInfo.setPid(viewModel.pid);
        accuseInfo.setType("1");
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AccuseReasonActivity.class);
        intent.putExtra("accuse_type", accuseInfo);
        activity.startActivity(intent);
    }

    private void openLogin(Throwable throwable) throws Exception {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Login source "8" is the same code the per-reply report path in ThreadMoreMenu sends.
        MtaUtils.reportLogin("8");
        activity.startActivity(
                new Intent(activity, MobileLoginActivity.class));
    }
}
