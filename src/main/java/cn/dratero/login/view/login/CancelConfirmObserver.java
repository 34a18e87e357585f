/*
 * Receives the user emitted by the session login of an account whose is_during_cancel flag is not
 * "0". It asks through a ConfirmDialog whether to log in anyway, which withdraws the pending
 * cancellation; CancelDialogListener handles the choice.
 */
package cn.dratero.login.view.login;

import cn.dratero.base.entity.UserBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.dialog2.ConfirmDialog;

public class CancelConfirmObserver implements Observer<UserBean> {

    public final TokenLoginObserver tokenObserver;

    public CancelConfirmObserver(TokenLoginObserver tokenObserver) {
        this.tokenObserver = tokenObserver;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UserBean bean) {
        // The dialog is shown on the activity held by the TokenLoginObserver, and the emitted bean
        // travels with the listener so a later navigation can use it.
        new ConfirmDialog(tokenObserver.activity)
                .setTitle("登录确认")
                .setContent("该账号申请注销中，如继续登录则视为您撤销注销申请")
                .setConfirmText("确认登录")
                .setCancelText("返回")
                .setListener(new CancelDialogListener(this, bean))
                .show();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
