/*
 * Handles the current user loaded when the request to withdraw an account cancellation fails
 * (CancelRequestObserver.onError). It passes that user's uid to TPushManager.delAccount with the
 * application context.
 */
package cn.dratero.login.view.login;

import androidx.annotation.NonNull;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.TPushManager;
import com.blankj.utilcode.util.Utils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class AccountDeletionObserver implements SingleObserver<UserBean> {

    public final CancelRequestObserver cancelRequestObserver;

    public AccountDeletionObserver(CancelRequestObserver cancelRequestObserver) {
        this.cancelRequestObserver = cancelRequestObserver;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onSuccess(@NonNull UserBean userBean) {
        // Only a successful load reaches this call. onError is empty, so a failed load skips the
        // removal without any message.
        TPushManager.delAccount(Utils.getApp(),userBean.getUid());
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }
}
