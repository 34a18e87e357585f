/*
 * Logs in by user name and password, optionally with a security question id and answer, and also
 * offers QQ login; both paths deliver to userBeanLiveData. loginOnClickCommand records the tap,
 * validates the name and password, then shows a dialog and attaches dismissObserver before calling
 * the repository.
 */
package cn.dratero.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.CheckUtil;
import cn.dratero.base.util.StatisticsUtils;

import app.login.remote.LoginRepository;
import app.mvvm.ConditionalDispatcher;

public class NameLoginVM extends BaseViewModel {
    public LoginRepository userRepository = new LoginRepository();

    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Starts at 0 and is passed as an int, whereas BindVM sends its question id as text.
     */
    public ObservableInt questionId = new ObservableInt();
    public ObservableField<String> answer = new ObservableField<>();
    public MutableLiveData<Boolean> nameFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> secretFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserBean>> userBeanLiveData = new MutableLiveData<>();

    /**
     * 用户登录
     */
    public ConditionalDispatcher loginOnClickCommand = new ConditionalDispatcher<>(
            () -> {
                StatisticsUtils.buryPoint("click_app_colg_Login_Name");
                //检查用户名
                if (CheckUtil.checkLoginUserNameError(username.get())) {
                    nameFormatPromptVisibility.postValue(true);
                    return;
                }
                // Requires at least six characters, stricter than BindVM, which only checks that
                // the password is not empty.
                if (TextUtils.isEmpty(password.get()) || password.get().length() < 6) {
                    secretFormatPromptVisibility.postValue(true);
                    return;
                }
                showDialog();
                userBeanLiveData.observeForever(dismissObserver);
                // A null answer is sent as an empty string.
                userRepository.loginWithSecurityQuestion(username.get(), password.get(), questionId.get(),
                        answer.get() == null ? "" : answer.get(), userBeanLiveData);
            }
    );

    public void login(String openId, String accessToken, String unionId, String headImage) {
        userRepository.tryQqLogin(openId, accessToken, unionId, headImage, userBeanLiveData);
    }

}
