/*
 * Logs in with a mobile number and a one-time code. getCodeOnClickCommand checks the number and
 * requests a code tagged "login" into checkCodeLiveData. loginOnClickCommand checks the number
 * again, requires a non-empty code and delivers the login result to userBeanLiveData. Each request
 * shows a dialog and first attaches the inherited dismissObserver to its result LiveData.
 */
package cn.dratero.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.CheckUtil;
import cn.dratero.mine.entity.CheckCodeBean;

import app.login.remote.LoginRepository;
import app.mvvm.ConditionalDispatcher;

public class CodeLoginVM extends BaseViewModel {
    public LoginRepository userRepository = new LoginRepository();
    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();

    public MutableLiveData<Boolean> mobileFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserBean>> userBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<CheckCodeBean>> checkCodeLiveData = new MutableLiveData<>();

    /**
     * 手机号验证码登录
     */
    public ConditionalDispatcher loginOnClickCommand = new ConditionalDispatcher<>(
            () -> {
                if (CheckUtil.isPhoneNumError(phoneNum.get())) {
                    mobileFormatPromptVisibility.postValue(true);
                    return;
                }
                // An empty code returns without any prompt, unlike the phone check above.
                if (TextUtils.isEmpty(code.get())) {
                    return;
                }
                //登录
                showDialog();
                userBeanLiveData.observeForever(dismissObserver);
                userRepository.checkMobileCodeForLogin(phoneNum.get(), code.get(), userBeanLiveData);
            }
    );

    /**
     * 获取验证码
     */
    public ConditionalDispatcher getCodeOnClickCommand = new ConditionalDispatcher<>(
            () -> {
                if (CheckUtil.isPhoneNumError(phoneNum.get())) {
                    mobileFormatPromptVisibility.postValue(true);
                    return;
                }
                showDialog();
                checkCodeLiveData.observeForever(dismissObserver);
                // The purpose string "login" is what separates this request from the "reset" and
                // "reg" requests in the other view models.
                userRepository.fetchMobileCode(phoneNum.get(), "login", checkCodeLiveData);
            }
    );

}
