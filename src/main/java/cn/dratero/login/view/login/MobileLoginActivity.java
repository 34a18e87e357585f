/*
 * Login entry screen that usually hands off at once. When the "flutter_login_enable" preference is
 * true, which is its default, it starts RichAuthUtil's login, sends success to
 * RichAuthLoginActivity and failure to FlutterLoginActivity, and finishes itself. Otherwise it
 * shows the phone and password form, with links to register, forgotten password, code login,
 * username login and QQ login. Two observers share viewModel.userBeanLiveData: one for password
 * login and a QqLoginObserver. The observer's pending flag is set by QqLoginRequestListener just
 * before viewModel.login, and it decides which of the two acts on a response. QQ SDK results come
 * back through onActivityResult to the listener that QqLogin.loginQq returned.
 */
package cn.dratero.login.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import auth.FormPromptBinder;
import app.dialog2.LoginNavigator;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.RichAuthUtil;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.login.FlutterLoginActivity;
import cn.dratero.login.entity.QQLoginBean;
import cn.dratero.login.view.BaseAuthActivity;
import cn.dratero.login.view.register.RegisterActivity;
import cn.dratero.login.view.register.info.CompleteInfoActivity;
import cn.dratero.login.view.reset.ForgetSecretActivity;
import cn.dratero.login.viewmodel.MobileLoginVM;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.databinding.MobileLoginBindingBase;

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
 * 手机号登录
 *
 */
public class MobileLoginActivity extends BaseAuthActivity<MobileLoginBindingBase, MobileLoginVM> {
    /**
     * Wraps qqObserver for LiveData; built once in onCreate and passed to each
     * QqLoginRequestListener.
     */
    public ResponseCallbackObserver<UserBean> userBeanObserver;
    /**
     * Shared state between the password observer, which reads its pending flag, and each QQ
     * attempt, which sets that flag.
     */
    public QqLoginObserver qqObserver;
    /**
     * Listener from the most recent QqLogin.loginQq call; onActivityResult forwards QQ results to
     * it. It stays null until the QQ icon has been tapped.
     */
    public IUiListener uiListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the screen starts with the "loginSuccess" extra set, it reports RESULT_OK and closes
        // before any other setup runs; onNewIntent does the same for an intent delivered later.
        if (getIntent()!=null&&getIntent().getBooleanExtra("loginSuccess",false)){
            setResult(RESULT_OK);
            finish();
            return;
        }
        viewModel.getAppExtend();
        //Flutter 登录开关
        boolean flutterLoginEnable = SPUtils.getInstance("flutter").getBoolean("flutter_login_enable", true);
        if (flutterLoginEnable) { //手机号自动登录，失败时进入 Flutter 登录
            // Both callbacks are method references that return Unit for the Kotlin helper. The
            // activity finishes right after starting this flow, so the form below is only built
            // when the preference is false.
            RichAuthUtil.INSTANCE.login(this, this::launchRichAuth, this::openFlutterLogin);
            finish();
            return;
        }
        binding.otherLogin.switchLoginIcon.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(),2131231578));
        binding.otherLogin.qqIcon.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), 2131231582));


        //手机号提示
        FormPromptBinder.bind(this,binding.phoneIcon,2131231579,binding.phoneInput,binding.phonePrompt,viewModel.mobileFormatPromptVisibility);

        //密码
        FormPromptBinder.bind(this,binding.passwordIcon,2131231583,binding.passwordInput,binding.passwordPrompt,viewModel.secretFormatPromptVisibility);

        // Password-login observer. It ignores responses while a QQ attempt is pending and leaves
        // them to qqObserver; otherwise it tags the user with account type "1" and hands them to
        // LoginNavigator.
        viewModel.userBeanLiveData.observe(this,new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
            @Override
            public void onData(UserBean data) {
                if (qqObserver.pending){
                    return;
                }
                data.setAccountType("1");
                LoginNavigator.onLoginSuccess(MobileLoginActivity.this,data);
            }
        }));


        //标题
        binding.titleBar.titleText.setText(getString(2131886462));

        //关闭
        binding.backBar.backButton.setOnClickListener(this::onCancelClick);

        //注册
        binding.registerButton.setOnClickListener(this::openRegister);

        //忘记密码
        binding.forgetSecretText.setOnClickListener(this::openForgetSecret);

        //验证码登录
        binding.codeLoginText.setOnClickListener(this::openCodeLogin);

        //用户名登录
        binding.otherLogin.switchLoginIcon.setOnClickListener(this::openNameLogin);


        // Both observers are created once per activity and reused on every QQ attempt. The QQ
        // observer is registered once, after the password observer.
        qqObserver = new QqLoginObserver(this);
        userBeanObserver = new ResponseCallbackObserver<>(qqObserver);
        viewModel.userBeanLiveData.observe(this,userBeanObserver);

        // throttleFirst keeps only the first QQ icon click in each one-second window, so a quick
        // double tap starts one QQ login, not two.
        com.jakewharton.rxbinding3.view.RxView.clicks(binding.otherLogin.qqIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Unit>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull Unit unit) {
                        // Each accepted click builds a new request listener but reuses the same
                        // qqObserver and userBeanObserver, and keeps the returned IUiListener for
                        // onActivityResult.
                        uiListener=QqLogin.loginQq(MobileLoginActivity.this, new QqLoginRequestListener(MobileLoginActivity.this, viewModel, qqObserver,userBeanObserver));
                    }

                    @Override
                    public void onError(Throwable e) {
                        SimpleToast.showShort(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent; a "loginSuccess" extra
        // then closes the screen with RESULT_OK.
        setIntent(intent);
        if (intent.getBooleanExtra("loginSuccess",false)){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 易登录
     */
    private Unit launchRichAuth(String token, String carrier) {
        Intent intent = new Intent(this, RichAuthLoginActivity.class);
        intent.putExtra("token",token);
        intent.putExtra("carrier",carrier);
        startActivity(intent);
        // Returns null as the Unit value that the Kotlin callback type expects; the caller ignores
        // it.
        return null;
    }

    /**
     * Flutter 登录
     */
    private Unit openFlutterLogin(String error) {
        startActivity(new Intent(this, FlutterLoginActivity.class));
        return null;
    }

    /**
     * 取消
     */
    private void onCancelClick(View view) {
        finish();
    }

    /**
     * 注册
     */
    private void openRegister(View view) {
        Intent intent = new Intent(this, RegisterActivity.class);
        // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result target on to the started
        // activity, so that activity's result goes to whoever started this one. The same applies
        // to the code-login and username-login launches below.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
    }

    /**
     * 忘记密码
     */
    private void openForgetSecret(View view) {
        ActivityUtils.startActivity(this, ForgetSecretActivity.class);
    }

    /**
     * 验证码登录
     */
    private void openCodeLogin(View view) {
        Intent intent = new Intent(this, CodeLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
    }

    /**
     * 用户名登录
     */
    private void openNameLogin(View view) {
        Intent intent = new Intent(this, NameLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // Finishing replaces this screen with the username screen instead of stacking the two;
        // NameLoginActivity does the reverse when switching back.
        finish();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //恢复数据
        viewModel.password.set(savedInstanceState.getString(binding.passwordInput.getId()+"" ));
        viewModel.phoneNum.set(savedInstanceState.getString(binding.phoneInput.getId()+"" ));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //输入框数据保存
        outState.putString(binding.passwordInput.getId()+"",binding.passwordInput.getText().toString().trim());
        outState.putString(binding.phoneInput.getId()+"",binding.phoneInput.getText().toString().trim());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ 登录请求码
        if (requestCode== 11101) {
            // Passes the QQ result to the listener from the latest QQ attempt; all other request
            // codes go only to the superclass.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * layout资源id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131558461;
    }

    /**
     * ViewModel var
     */
    @Override
    public int initVariableId() {
        return 16;
    }

    /**
     * qq登录逻辑封装对象
     */
    public static class QqLoginRequestListener implements QqLogin.LoginCallback {
        /**
         * Weak, so a QQ callback that arrives after the activity is gone does nothing.
         */
        public WeakReference<BaseActivity> activityRef;
        public MobileLoginVM viewModel;
        public QqLoginObserver qqObserver;
        public ResponseCallbackObserver userBeanObserver;

        public QqLoginRequestListener(BaseActivity activity,MobileLoginVM vm,QqLoginObserver observer,ResponseCallbackObserver userBeanObserver) {
            this.activityRef = new WeakReference<>(activity);
            this.qqObserver=observer;
            this.userBeanObserver=userBeanObserver;
            this.viewModel=vm;
        }

        @Override
        public void onUnionId(String openId, String openKey, String openExpires, String unionId) {
            if (activityRef.get()==null){
                return;
            }
            QQLoginBean qqLoginBean = new QQLoginBean(openId,openKey,openExpires);
            // Keeps openId, key and expiry in the observer so that a later 111100 error can add a
            // token to them for the complete-info screen.
            qqObserver.setLoginBean(qqLoginBean);
            // Storing the bean marks this login as pending so only the QQ observer handles the
            // response.

            activityRef.get().showDialog("");
            // The progress dialog shown just above is closed by qqObserver.onComplete when the
            // request ends.
            viewModel.login(openId,openKey,openExpires,unionId);
        }
    }

    /**
     * Handles QQ results on the shared LiveData. pending is true from setLoginBean until the first
     * response or error. Each of those paths clears it before acting, so one QQ attempt is handled
     * only once.
     */
    public  static class QqLoginObserver implements ResponseCallback<UserBean> {
        public QQLoginBean loginBean;
        public WeakReference<BaseActivity> activityRef;
        private boolean pending;
        public QqLoginObserver(BaseActivity activity){
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(BaseResponse<UserBean> response) {
            // Responses that arrive while no QQ attempt is pending belong to the password flow and
            // are ignored here.
            if (!pending){
                return;
            }
            pending=false;
            if (activityRef.get()==null){
                return;
            }
            UserBean userBean = response.getData();
            // QQ logins are tagged with account type "1001".
            userBean.setAccountType("1001");
            LoginNavigator.onLoginSuccess(activityRef.get(),userBean);
        }

        @Override
        public void onComplete() {
            if (activityRef.get()==null){
                return;
            }
            // Runs whether or not a QQ attempt was pending, closing the dialog opened in
            // onUnionId.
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
                // For error 111100 the exception title holds JSON. Its "token" field is added to
                // the saved QQ bean, the complete-info screen opens with account type "1001", and
                // this screen finishes. A JSON parse failure only shows a toast and stops.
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
                    SimpleToast.showShort(e.getMessage());
                }
            }else {
                SimpleToast.showShort(e.getMessage());
            }
        }
        /**
         * Called once per QQ attempt, just before the request is sent; a new bean replaces any
         * earlier one and sets pending again.
         */
        public void setLoginBean(QQLoginBean loginBean) {
            this.loginBean=loginBean;
            this.pending=true;
        }
    }
}
