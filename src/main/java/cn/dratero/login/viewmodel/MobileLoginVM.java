/*
 * Handles password login by mobile number, QQ login from the same screen, and a fetch of a server
 * flag. Both login paths deliver into userBeanLiveData, so one observer sees either result. Only
 * the password path shows a dialog and attaches dismissObserver.
 */
package cn.dratero.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;

import app.login.remote.LoginRepository;
import app.mvvm.ConditionalDispatcher;

public class MobileLoginVM extends BaseViewModel {
    public LoginRepository userRepository = new LoginRepository();
    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    public MutableLiveData<Boolean> mobileFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> secretFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserBean>> userBeanLiveData = new MutableLiveData<>();

    /**
     * 手机号登录
     */
    public ConditionalDispatcher loginOnClickCommand = new ConditionalDispatcher<>(
            () -> {
                // Runs before validation, so a tap is counted even when its input is rejected.
                StatisticsUtils.buryPoint("click_app_colg_Login_Phone");
                // An empty number, or one that RegexUtils.isMobileExact rejects, shows the phone
                // prompt.
                if (TextUtils.isEmpty(phoneNum.get()) || !RegexUtils.isMobileExact(phoneNum.get())) {
                    //手机号码为空没输或者格式错误
                    mobileFormatPromptVisibility.postValue(true);
                    return;
                }
                // Passwords shorter than six characters are rejected locally.
                if (TextUtils.isEmpty(password.get()) || password.get().length() < 6) {
                    secretFormatPromptVisibility.postValue(true);
                    return;
                }
                showDialog();
                userBeanLiveData.observeForever(dismissObserver);
                userRepository.loginWithPassword(phoneNum.get(), password.get(), userBeanLiveData);
            }
    );

    public void getAppExtend() {
        // A fresh LiveData on each call, observed forever by an anonymous observer that is never
        // removed here.
        final MutableLiveData<BaseResponse<AppExtendBean>> liveData = new MutableLiveData<>();
        liveData.observeForever(new Observer<BaseResponse<AppExtendBean>>() {
            @Override
            public void onChanged(BaseResponse<AppExtendBean> appExtendBean) {
                if (appExtendBean != null && appExtendBean.data != null) {
                    // Stores a boolean under flutter_login_enable in the "flutter" preferences
                    // file, true only when the status string is exactly "1"; a null response or
                    // null data leaves the stored value untouched.
                    SPUtils.getInstance("flutter").put("flutter_login_enable", "1".equals(appExtendBean.data.getFlutter_status()));
                }
            }
        });
        userRepository.fetchAppExtend(liveData);
    }

    public void login(String openId, String accessToken, String unionId, String headImage) {
        // No validation or dialog here; the caller supplies the QQ credentials.
        userRepository.tryQqLogin(openId, accessToken, unionId, headImage, userBeanLiveData);
    }

}
