/*
 * Handles both buttons of the cancellation-confirm dialog. Confirming sends the request that
 * withdraws the cancellation, and CancelRequestObserver handles its result. Backing out loads the
 * current user for push account removal, clears cookies and closes the login activity.
 */
package cn.dratero.login.view.login;

import session.UserSessionManager;

import cn.dratero.base.entity.UserBean;

import app.dialog2.ConfirmDialog;

import app.http.NetworkManager;
import app.http.RxSchedulers;

import app.login.remote.LoginApi;

public class CancelDialogListener implements ConfirmDialog.ChoiceListener {

    public final CancelConfirmObserver cancelConfirmObserver;
    public final UserBean bean;

    public CancelDialogListener(CancelConfirmObserver cancelConfirmObserver, UserBean bean) {
        this.cancelConfirmObserver = cancelConfirmObserver;
        this.bean = bean;
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        // The response is observed on the main thread through RxSchedulers.applyIoToMain, because
        // its observer navigates and finishes an activity.
        NetworkManager.createService(LoginApi.class)
                .fetchUrl("plugin.php?id=colg_cancellation_account&act=cancel")
                .compose(RxSchedulers.applyIoToMain())
                .subscribe(new CancelRequestObserver(this));
    }

    @Override
    public void onCancel(ConfirmDialog dialog) {
        // The AccountLogoutObserver receives this listener, and the cookies are cleared after the
        // load is subscribed.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new AccountLogoutObserver(this));
        UserSessionManager.getInstance().clearCookies();
        cancelConfirmObserver.tokenObserver.activity.finish();
    }
}
