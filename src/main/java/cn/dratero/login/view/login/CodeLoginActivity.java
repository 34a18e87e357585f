/*
 * Runs a login screen that uses a phone number and a verification code. onCreate sets up the
 * agreement text, back button, title, clear icon and register button, then observes two view-model
 * streams. A code-check response only shows a toast. A login response goes to LoginResultCallback,
 * which either hands the user to LoginNavigator or, on one API error, opens the complete-info
 * screen. The phone and code inputs are saved in the instance-state bundle under each view's id
 * and written back into the view model on restore.
 */
package cn.dratero.login.view.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import auth.FormPromptBinder;
import app.dialog2.LoginNavigator;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.ActivityUtils;
import cn.dratero.mine.entity.CheckCodeBean;
import cn.dratero.mine.entity.MobileCMCodeBean;
import cn.dratero.login.view.BaseAuthActivity;
import cn.dratero.login.view.register.RegisterActivity;
import cn.dratero.login.view.register.info.CompleteInfoActivity;
import cn.dratero.login.viewmodel.CodeLoginVM;

import com.google.gson.Gson;

import app.databinding.CodeLoginBinding;

import app.exception.ApiException;

import app.http.DataResponseCallback;
import app.http.EmptyResponseCallback;
import app.http.ResponseCallbackObserver;

import java.lang.ref.WeakReference;

/**
 * 代码登录Activity
 *
 */
public class CodeLoginActivity extends BaseAuthActivity<CodeLoginBinding, CodeLoginVM> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The agreement string is parsed as HTML in legacy mode, so its markup shows as styled
        // text rather than raw tags.
        binding.agreementText.setText(HtmlCompat.fromHtml(getString(2131886712), HtmlCompat.FROM_HTML_MODE_LEGACY));

        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText(2131886944);

        binding.clearPhoneIcon.setImageDrawable(ContextCompat.getDrawable(this, 2131231573));
        binding.loginButton.setOnClickListener(this::openRegister);

        FormPromptBinder.bind(this,binding.clearCodeIcon,2131231579,binding.phoneInput,binding.sendCodeText,viewModel.mobileFormatPromptVisibility);

        // A check-code result only shows a confirmation toast; this stream never navigates
        // anywhere.
        viewModel.checkCodeLiveData.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<CheckCodeBean>(){
            @Override
            public void onResponse(BaseResponse<CheckCodeBean> response) {
                SimpleToast.showShort(getString(2131886767));
            }
        }));

        // LoginResultCallback holds the activity only through a weak reference, so a late login
        // response cannot keep a closed screen in memory.
        viewModel.userBeanLiveData.observe(this, new ResponseCallbackObserver<>(new LoginResultCallback(this)));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //恢复数据
        viewModel.code.set(savedInstanceState.getString(binding.codeInput.getId()+"" ));
        viewModel.phoneNum.set(savedInstanceState.getString(binding.phoneInput.getId()+"" ));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //输入框数据保存
        outState.putString(binding.phoneInput.getId()+"",binding.phoneInput.getText().toString().trim());
        // Values are trimmed before saving, so spaces typed at either end are not restored.
        outState.putString(binding.codeInput.getId()+"",binding.codeInput.getText().toString().trim());
        super.onSaveInstanceState(outState);
    }

    /**
     * 返回按钮
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 注册页面
     */
    private void openRegister(View view) {
        ActivityUtils.startActivity(this, RegisterActivity.class);
    }
    /**
     * layout资源id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131558439;
    }

    /**
     * ViewModel var
     */
    @Override
    public int initVariableId() {
        return 16;
    }

    /**
     * 登录结果回调
     */
    public static class LoginResultCallback extends DataResponseCallback<UserBean> {
        /**
         * Held weakly because the callback can outlive the activity while a request runs; each
         * handler checks it for null before use.
         */
        public WeakReference<Activity> activityRef;

        public LoginResultCallback(Activity activity){
            this.activityRef=new WeakReference<>(activity);
        }

        @Override
        public void onData(UserBean data) {
            if (activityRef.get()==null){
                return;
            }
            // Code logins are tagged with account type "1" before the user goes to LoginNavigator.
            data.setAccountType("1");
            LoginNavigator.onLoginSuccess(activityRef.get(),data);
        }

        @Override
        public void onThrowable(Throwable e, BaseResponse<UserBean> response) {
            if (e==null){
                return;
            }

            if (e instanceof ApiException){
                if (activityRef.get()==null){
                    return;
                }
                ApiException apiException = (ApiException) e;
                // For error 110303 the exception title holds JSON. It is parsed into
                // MobileCMCodeBean and opened in the complete-info screen with account type "1",
                // and this screen is finished so Back does not return to it.
                if (apiException.code==110303){
                    Gson gson = new Gson();
                    MobileCMCodeBean mobileCMCodeBean = gson.fromJson(apiException.title, MobileCMCodeBean.class);
                    CompleteInfoActivity.startCompleteInfo(activityRef.get(),mobileCMCodeBean,"1");
                    activityRef.get().finish();
                }else {
                    // Any other API error, like any non-API throwable in the branch below, only
                    // shows the throwable's message.
                    SimpleToast.showShort(e.getMessage());
                }
            }else {
                SimpleToast.showShort(e.getMessage());
            }
        }
    }

}
