/*
 * Click handler for the thread problem-report menu item. It logs a statistics event, then loads
 * the current user through UserSessionManager. If the load succeeds, it opens the activity's
 * feedback dialog for the view model's pid. If the load fails, it records a login report and
 * starts MobileLoginActivity.
 */
package app.viewthread.menu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import session.UserSessionManager;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.MtaUtils;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.login.view.login.MobileLoginActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ReportAction implements BaseQuickAdapter.OnItemClickListener {

    public WeakReference<ViewThreadActivity> activityRef;

    public ViewThreadVM viewModel;

    public ReportAction(ViewThreadActivity activity, ViewThreadVM viewModel) {
        this.activityRef = new WeakReference<>(activity);
        this.viewModel = viewModel;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source", "报告问题");
        StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", map);
        final ViewThreadActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // The returned Disposable is not kept, which is why CheckResult is suppressed; both
        // lambdas hold the activity strongly until the load finishes.
        UserSessionManager.getInstance()
                .loadCurrentUser()
                .subscribe(userBean -> showFeedback(activity, userBean),
                        throwable -> reportLoginError(activity, throwable));
    }

    /**
     * Runs for any error from loadCurrentUser, not only when nobody is logged in.
     */
    public static void reportLoginError(ViewThreadActivity activity, Throwable throwable) throws Exception {
        MtaUtils.reportLogin("11");
        activity.startActivity(new Intent(activity, MobileLoginActivity.class));
    }

    private void showFeedback(ViewThreadActivity activity, UserBean userBean) throws Exception {
        // userBean is not consulted; only a successful user load is needed to reach this point.
        activity.showFeedbackDialog(viewModel.pid, "");
    }

}
