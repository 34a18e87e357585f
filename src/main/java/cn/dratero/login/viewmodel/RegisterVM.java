/*
 * Starts registration with a mobile number and a code. getCode() checks the number's format and
 * requests a code tagged "reg". loginOnClickCommand sends the number and code for verification.
 * Its result type is the same MobileCMCodeBean that BindVM and CompleteInfoVM hold in their
 * mobileCMCodeBean field.
 */
package cn.dratero.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.CheckUtil;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.login.R;
import cn.dratero.mine.entity.CheckCodeBean;
import cn.dratero.mine.entity.MobileCMCodeBean;

import app.login.remote.LoginRepository;
import app.mvvm.ConditionalDispatcher;

public class RegisterVM extends BaseViewModel {
    public LoginRepository userRepository = new LoginRepository();

    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();

    public MutableLiveData<BaseResponse<MobileCMCodeBean>> registerBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<CheckCodeBean>> checkCodeLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> mobileFormatPromptVisibility = new MutableLiveData<>();

    /**
     * Despite its name, this command verifies a registration code rather than logging in.
     */
    public ConditionalDispatcher loginOnClickCommand = new ConditionalDispatcher<>(
            () -> {
                StatisticsUtils.buryPoint("click_app_colg_register");
                // Only emptiness is checked here; the format check happens in getCode().
                if (TextUtils.isEmpty(phoneNum.get())) {
                    mobileFormatPromptVisibility.postValue(true);
                    return;
                }
                if (TextUtils.isEmpty(code.get())) {
                    // A missing code shows a toast from a string resource instead of a prompt
                    // flag.
                    SimpleToast.showShort(R.string.tip_input_login_code);
                    return;
                }
                showDialog();
                registerBeanMutableLiveData.observeForever(dismissObserver);
                userRepository.verifyRegisterCode(phoneNum.get(), code.get(), registerBeanMutableLiveData);
            }
    );

    public void getCode() {
        if (CheckUtil.isPhoneNumError(phoneNum.get())) {
            mobileFormatPromptVisibility.postValue(true);
            return;
        }
        showDialog();
        checkCodeLiveData.observeForever(dismissObserver);
        userRepository.fetchMobileCode(phoneNum.get(), "reg", checkCodeLiveData);
    }

}
