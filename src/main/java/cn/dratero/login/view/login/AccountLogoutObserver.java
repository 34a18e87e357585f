/*
 * Handles the current user loaded when the user backs out of the confirmation dialog
 * (CancelDialogListener.onCancel). It passes that user's uid to TPushManager.delAccount with the
 * application context.
 */
package cn.dratero.login.view.login;

import androidx.annotation.NonNull;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.TPushManager;
import com.blankj.utilcode.util.Utils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class AccountLogoutObserver implements SingleObserver<UserBean> {

    public final CancelDialogListener cancelDialogListener;

    public AccountLogoutObserver(CancelDialogListener cancelDialogListener) {
        this.cancelDialogListener = cancelDialogListener;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onSuccess(@NonNull UserBean userBean) {
        // A failed load goes to onError, which is empty, so no removal happens in that case.
        TPushManager.delAccount(Utils.getApp(),userBean.getUid());
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }
}
