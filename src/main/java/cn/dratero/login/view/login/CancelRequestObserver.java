/*
 * Handles the response to the request that withdraws an account cancellation. Each emitted
 * response, whatever its content, opens the logged-in destination through LoginNavigator with the
 * bean kept by CancelDialogListener, then closes the login activity. A failed request shows the
 * error text, loads the current user for push account removal, clears cookies and closes the
 * activity.
 */
package cn.dratero.login.view.login;

import session.UserSessionManager;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.dialog2.LoginNavigator;

public class CancelRequestObserver implements Observer<BaseResponse<Object>> {

    public final CancelDialogListener cancelDialogListener;

    public CancelRequestObserver(CancelDialogListener cancelDialogListener) {
        this.cancelDialogListener = cancelDialogListener;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<Object> objectBaseResponse) {
        // The activity is reached through the chain listener, confirm observer, token observer,
        // each held as a final field.
        LoginNavigator.navigate(cancelDialogListener.cancelConfirmObserver.tokenObserver.activity, cancelDialogListener.bean);
        cancelDialogListener.cancelConfirmObserver.tokenObserver.activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        SimpleToast.showShort(e.getMessage());
        // The user is loaded before the cookies are cleared, and the AccountDeletionObserver
        // passes that user's uid to TPushManager.delAccount.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(new AccountDeletionObserver(this));
        UserSessionManager.getInstance().clearCookies();
        cancelDialogListener.cancelConfirmObserver.tokenObserver.activity.finish();
    }

    @Override
    public void onComplete() {

    }
}
