/*
 * Resets a password for a mobile number. getCodeOnClickCommand checks the number's format and
 * requests a code tagged "reset" into checkCodeLiveData. resetOnClickCommand then sends the
 * number, new password and code to the repository, with the outcome in userBeanMutableLiveData.
 * Both commands show a dialog and attach the inherited dismissObserver before making their
 * request.
 */
package cn.dratero.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.CheckUtil;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.mine.entity.CheckCodeBean;

import app.login.remote.LoginRepository;
import app.mvvm.ConditionalDispatcher;

/**
 * 重设密码
 */
public class ForgetSecretVM extends BaseViewModel {

    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();

    public MutableLiveData<Boolean> mobileFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> secretFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserBean>> userBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<CheckCodeBean>> checkCodeLiveData = new MutableLiveData<>();

    public LoginRepository userRepository = new LoginRepository();

    /**
     * 重设密码
     */
    public ConditionalDispatcher resetOnClickCommand = new ConditionalDispatcher<>(
            () -> {
                // Only emptiness is checked here, not the format that getCodeOnClickCommand
                // checks, so a malformed number still reaches the repository.
                if (TextUtils.isEmpty(phoneNum.get())) {
                    //手机号码为空
                    mobileFormatPromptVisibility.postValue(true);
                    return;
                }
                // Minimum length is six: "abc12" (5 chars) shows the prompt and "abc123" passes;
                // no upper bound or character rule is applied.
                if (TextUtils.isEmpty(password.get()) || password.get().length() < 6) {
                    secretFormatPromptVisibility.postValue(true);
                    return;
                }
                if (TextUtils.isEmpty(code.get())) {
                    // Unlike the other checks, this shows a toast instead of setting a prompt
                    // flag.
                    SimpleToast.showShort("请输入验证码");
                    return;
                }
                showDialog();
                userBeanMutableLiveData.observeForever(dismissObserver);
                userRepository.resetPassword(phoneNum.get(), password.get(), code.get(), userBeanMutableLiveData);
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
                userRepository.fetchMobileCode(phoneNum.get(), "reset", checkCodeLiveData);
            }
    );

}
