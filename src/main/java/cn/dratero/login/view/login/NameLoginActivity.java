/*
 * Username login screen with a password, a security-question spinner with its answer, a switch to
 * phone login, and QQ login. Username and QQ results both arrive on viewModel.userBeanLiveData,
 * which has two observers: an inline one for username logins and userBeanObserver, which wraps
 * NameQqLoginObserver. NameLoginRequestListener sets the QQ observer's pending flag through
 * setLoginBean before it calls viewModel.login, and the inline observer stays out of the way while
 * that flag is set. The three text fields and the spinner position are saved in the instance-state
 * bundle under each view's id and restored into the view model and spinner.
 */
package cn.dratero.login.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import auth.FormPromptBinder;
import app.dialog2.LoginNavigator;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.login.entity.QQLoginBean;
import cn.dratero.login.view.BaseAuthActivity;
import cn.dratero.login.view.register.RegisterActivity;
import cn.dratero.login.view.register.info.CompleteInfoActivity;
import cn.dratero.login.viewmodel.NameLoginVM;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.databinding.LoginNameBinding;

import app.exception.ApiException;

import app.http.DataResponseCallback;
import app.http.ResponseCallback;
import app.http.ResponseCallbackObserver;

import kotlin.Unit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.qq.QqLogin;

/**
 * 用户名登录
 *
 */
public class NameLoginActivity extends BaseAuthActivity<LoginNameBinding, NameLoginVM> {

    /**
     * Wrapper that registers qqObserver with the LiveData; also handed to each QQ request
     * listener.
     */
    public ResponseCallbackObserver<UserBean> userBeanObserver;
    /**
     * Single QQ result handler for this screen; its pending flag is read by the username observer
     * in onCreate.
     */
    public NameQqLoginObserver qqObserver;

    /**
     * Listener from the latest QqLogin.loginQq call, used by onActivityResult; null until the
     * first QQ tap.
     */
    public IUiListener uiListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //用户名提示
        FormPromptBinder.bind(this,binding.nameIcon,2131231577,binding.usernameInput,binding.usernamePrompt,viewModel.nameFormatPromptVisibility);
        //密码
        FormPromptBinder.bind(this,binding.passwordIcon,2131231583,binding.passwordInput,binding.passwordPrompt,viewModel.secretFormatPromptVisibility);


        binding.otherLogin.qqIcon.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), 2131231582));
        binding.otherLogin.switchLoginIcon.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(),2131231576));

        binding.addIcon.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(),2131231568));
        binding.arrowIcon.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(),2131231567));

        //注册页面
        binding.registerButton.setOnClickListener(this::openRegister);
        //手机登录
        binding.otherLogin.switchLoginIcon.setOnClickListener(this::openMobileLogin);

        //标题
        binding.titleBar.titleText.setText(getString(2131886462));

        //关闭
        binding.backBar.backButton.setOnClickListener(this::onCancelClick);

        //密码问题
        binding.questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The zero-based spinner position is stored as the question id unchanged, with no
                // lookup table between them.
                viewModel.questionId.set(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Both observers are created once per activity and reused on every QQ attempt. The QQ
        // observer is registered once, after the username observer, at the end of onCreate.
        qqObserver = new NameQqLoginObserver(this);
        userBeanObserver = new ResponseCallbackObserver<>(qqObserver);

        com.jakewharton.rxbinding3.view.RxView.clicks(binding.otherLogin.qqIcon)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(new Observer<Unit>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Unit value) {
                        // A new request listener is built per accepted click, but qqObserver and
                        // userBeanObserver stay the same objects across attempts.
                        uiListener=QqLogin.loginQq(NameLoginActivity.this, new NameLoginRequestListener(NameLoginActivity.this,
                                viewModel,qqObserver,userBeanObserver));
                    }

                    @Override
                    public void onError(Throwable e) {
                        SimpleToast.showShort(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Username logins are tagged with account type "2001". Responses that arrive while a QQ
        // attempt is pending are skipped and left to the QQ observer registered below.
        viewModel.userBeanLiveData.observe(this,new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
            @Override
            public void onData(UserBean data) {
                if (qqObserver.pending){
                    return;
                }
                data.setAccountType("2001");
                LoginNavigator.onLoginSuccess(NameLoginActivity.this,data);
            }
        }));
        viewModel.userBeanLiveData.observe(this,userBeanObserver);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //恢复数据
        viewModel.password.set(savedInstanceState.getString(binding.passwordInput.getId()+"" ));
        viewModel.username.set(savedInstanceState.getString(binding.usernameInput.getId()+"" ));
        viewModel.answer.set(savedInstanceState.getString(binding.answerInput.getId()+"" ));

        // getInt returns 0 when the key is missing, so without a saved position the spinner goes
        // to its first item.
        binding.questionSpinner.setSelection(savedInstanceState.getInt(binding.questionSpinner.getId()+""));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //输入框数据保存
        outState.putString(binding.passwordInput.getId()+"",binding.passwordInput.getText().toString().trim());
        outState.putString(binding.usernameInput.getId()+"",binding.usernameInput.getText().toString().trim());
        outState.putString(binding.answerInput.getId()+"",binding.answerInput.getText().toString().trim());

        // The spinner position is saved as an int next to the three trimmed text fields, under the
        // spinner's id.
        outState.putInt(binding.questionSpinner.getId()+"",binding.questionSpinner.getSelectedItemPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ 登录请求码
        if (requestCode== 11101) {
            // Only the QQ request code is forwarded to the latest listener; every result still
            // reaches the superclass.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 注册界面
     */
    private void openRegister(View view) {
        ActivityUtils.startActivity(this, RegisterActivity.class);
    }

    /**
     * 手机号登录
     */
    private void openMobileLogin(View view) {
        Intent intent = new Intent(this, MobileLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // Finishing replaces this screen with the phone screen instead of stacking them;
        // MobileLoginActivity does the reverse.
        finish();
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        finish();
    }

    /**
     * layout资源id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131558467;
    }

    /**
     * ViewModel var
     */
    @Override
    public int initVariableId() {
        return 16;
    }


    /**
     * QQ SDK callback for this screen; it keeps the activity weakly and the view model and
     * observers strongly.
     */
    public static class NameLoginRequestListener implements QqLogin.LoginCallback {
        public WeakReference<BaseActivity> activityRef;
        public NameLoginVM viewModel;
        public NameQqLoginObserver qqObserver;
        public ResponseCallbackObserver userBeanObserver;

        public NameLoginRequestListener(BaseActivity activity,NameLoginVM vm,NameQqLoginObserver observer,ResponseCallbackObserver userBeanObserver) {
            this.activityRef = new WeakReference<>(activity);
            this.qqObserver=observer;
            this.userBeanObserver=userBeanObserver;
            this.viewModel=vm;
        }

        @Override
        public void onUnionId(String openId, String openKey, String openExpires, String unionId) {
            // If the activity is already gone, the QQ result is dropped and no request is sent.
            if (activityRef.get()==null){
                return;
            }
            QQLoginBean qqLoginBean = new QQLoginBean(openId,openKey,openExpires);
            // Saves the QQ credentials and sets pending before the request, so the response is
            // routed to this observer.
            qqObserver.setLoginBean(qqLoginBean);
            // The QQ observer is registered once in onCreate; storing the bean marks this login as
            // pending so only that observer handles the response.

            activityRef.get().showDialog("");
            viewModel.login(openId,openKey,openExpires,unionId);
        }
    }
    /**
     * Handles QQ results for the username screen. pending gates every result, and it is cleared on
     * the first response or error so each attempt is handled once.
     */
    public static class NameQqLoginObserver implements ResponseCallback<UserBean> {
        public QQLoginBean loginBean;
        public WeakReference<BaseActivity> activityRef;
        private boolean pending;
        public NameQqLoginObserver(BaseActivity activity){
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(BaseResponse<UserBean> response) {
            // Without a pending QQ attempt the response belongs to the username flow and is
            // ignored here.
            if (!pending){
                return;
            }
            pending=false;
            if (activityRef.get()==null){
                return;
            }
            UserBean userBean = response.getData();
            // QQ logins from this screen use account type "1001", not the username screen's
            // "2001".
            userBean.setAccountType("1001");
            LoginNavigator.onLoginSuccess(activityRef.get(),userBean);
        }

        @Override
        public void onComplete() {
            if (activityRef.get()==null){
                return;
            }
            // Runs whether or not a QQ attempt was pending, closing the dialog shown in onUnionId.
            activityRef.get().dismissDialog();
        }

        @Override
        public void onThrowable(Throwable e, BaseResponse<UserBean> response) {
            if (e==null){
                return;
            }
            if (!pending){
                return;
            }
            pending=false;
            if (e instanceof ApiException){
                ApiException apiException = (ApiException) e;
                // For error 111100 the title holds JSON whose "token" is added to the saved QQ
                // bean before the complete-info screen opens with account type "1001". A JSON
                // parse failure shows a toast and leaves this screen open.
                if (apiException.code==111100){
                    String token;
                    try {
                        JSONObject object = new JSONObject(apiException.title);
                        token = object.getString("token");
                        loginBean.setToken(token);
                    } catch (JSONException ex) {
                        SimpleToast.showShort("解析toke失败");
                        return;
                    }
                    if (activityRef.get()==null){
                        return;
                    }
                    CompleteInfoActivity.startCompleteInfo(activityRef.get(),loginBean,"1001");
                    activityRef.get().finish();
                }else {
                    // Other API errors, and non-API throwables below, only show the message;
                    // pending has already been cleared.
                    SimpleToast.showShort(e.getMessage());
                }
            }else {
                SimpleToast.showShort(e.getMessage());
            }
        }

        /**
         * Called for each QQ attempt just before the request; it replaces any earlier bean and
         * sets pending again.
         */
        public void setLoginBean(QQLoginBean loginBean) {
            this.loginBean=loginBean;
            this.pending=true;
        }
    }
}
