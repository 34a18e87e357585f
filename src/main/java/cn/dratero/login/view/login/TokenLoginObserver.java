/*
 * Handles the login API response for RichAuthLoginActivity. On success, a user whose
 * is_during_cancel flag is "0" goes straight to LoginNavigator and the activity closes. Any other
 * flag logs the user into the session, and CancelConfirmObserver then asks for confirmation.
 * Errors show a toast and close the activity, except API code 520302, where a tmp_token from the
 * JSON in the exception title is forwarded to FlutterLoginActivity before closing.
 */
package cn.dratero.login.view.login;

import android.content.Intent;

import session.UserSessionManager;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.login.FlutterLoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog2.LoadingDialog;

import app.exception.ApiException;

import app.dialog2.LoginNavigator;

public class TokenLoginObserver implements Observer<BaseResponse<UserBean>> {

    public final RichAuthLoginActivity activity;
    public final LoadingDialog dialog;

    public TokenLoginObserver(RichAuthLoginActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<UserBean> userBeanBaseResponse) {
        // A null response, a failed business flag or missing data all take the parse-error branch,
        // which closes without navigating.
        if (userBeanBaseResponse != null && userBeanBaseResponse.isBusinessSuccess() && userBeanBaseResponse.getData() != null) {
            UserBean bean = userBeanBaseResponse.getData();
            // The constant is compared first, so a null flag gives false and falls into the
            // confirmation branch instead of throwing.
            if ("0".equals(bean.getIs_during_cancel())) { // 不在注销过程中
                LoginNavigator.navigate(activity, bean);
                activity.finish();
            } else {
                // The confirmation dialog opens only after the session login emits, since
                // CancelConfirmObserver shows it from onNext.
                UserSessionManager.getInstance().login(bean).subscribe(new CancelConfirmObserver(this));
            }
        } else {
            SimpleToast.showShort("数据解析错误");
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // The boxed code is compared through longValue(), so its exact numeric type does not
            // affect the match.
            if (apiException.code.longValue() == 520302L) { // 携带临时token跳转Flutter登录页
                try {
                    JSONObject jsonObject = new JSONObject(apiException.title);
                    // getString throws JSONException when tmp_token is absent or the title is not
                    // JSON, which takes the catch path.
                    String token = jsonObject.getString("tmp_token");
                    Intent intent = new Intent(activity, FlutterLoginActivity.class);
                    intent.putExtra("token", token);
                    activity.startActivity(intent);
                } catch (JSONException e2) {
                    SimpleToast.showShort("解析toke失败");
                    // On this path the loading dialog is dismissed and the activity is finished here.
                    dialog.dismiss();
                    activity.finish();
                    return;
                }
            } else {
                SimpleToast.showShort(apiException.message);
            }
        } else {
            SimpleToast.showShort(e.getMessage());
        }
        // This line runs after a successful Flutter hand-off and after each of the other toasts,
        // so the login activity closes in every case except the early return above.
        activity.finish();
    }

    @Override
    public void onComplete() {
        // onComplete follows onNext only on a stream that did not fail.
        dialog.dismiss();
    }


}
