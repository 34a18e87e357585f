/*
 * Binds an existing account, given by user name, password and an optional security question id and
 * answer, to either a QQ identity or a verified mobile number. The screen sets mobileCMCodeBean or
 * qqLoginBean before the tap. loginOnClickCommand then validates the form, shows a dialog and
 * makes one repository call, whose result arrives in userBeanMutableLiveData. QQ takes priority
 * when both beans are set.
 */
package cn.dratero.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.CheckUtil;
import cn.dratero.mine.entity.MobileCMCodeBean;
import cn.dratero.login.entity.QQLoginBean;

import app.login.remote.LoginRepository;
import app.mvvm.ConditionalDispatcher;

/**
 * 填完善用户名密码信息的时候,无qq用户则是手机号绑定用户
 * 有qq用户则是绑定qq用户
 */
public class BindVM extends BaseViewModel {

    public MobileCMCodeBean mobileCMCodeBean;
    public QQLoginBean qqLoginBean;

    public LoginRepository userRepository = new LoginRepository();
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> answer = new ObservableField<>();
    /**
     * Sent as text via questionId + "", so the default 0 goes out as "0".
     */
    public int questionId = 0;

    public MutableLiveData<Boolean> usernameFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> secretFormatPromptVisibility = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserBean>> userBeanMutableLiveData = new MutableLiveData<>();

    /**
     * 绑定登录用户
     */
    public ConditionalDispatcher loginOnClickCommand = new ConditionalDispatcher<>(
            () -> {
                //检查用户名
                if (CheckUtil.checkLoginUserNameError(username.get())) {
                    // Uses setValue, unlike most view models here, so this branch must run on the
                    // main thread; nothing in this class sets the flag back to false.
                    usernameFormatPromptVisibility.setValue(true);
                    return;
                }
                if (TextUtils.isEmpty(password.get())) {
                    secretFormatPromptVisibility.setValue(true);
                    return;
                }
                // Without either source the tap is ignored: no dialog and no prompt.
                if (mobileCMCodeBean == null && qqLoginBean == null) {
                    return;
                }
                if (qqLoginBean != null) {
                    showDialog();
                    // The inherited dismissObserver is attached with observeForever; attaching the
                    // same observer again on a later tap does not register a second copy.
                    userBeanMutableLiveData.observeForever(dismissObserver);
                    // A null answer is sent as an empty string, and the token comes from the same
                    // QQ bean as the other QQ fields.
                    userRepository.bindQqUser(qqLoginBean.getOpenId(), qqLoginBean.getAccessToken(), qqLoginBean.getUnionId(),
                            username.get(), password.get(), questionId + "", answer.get() != null ? answer.get() : "", qqLoginBean.getToken(), userBeanMutableLiveData);
                } else {
                    showDialog();
                    userBeanMutableLiveData.observeForever(dismissObserver);
                    userRepository.bindMobileUser(mobileCMCodeBean.getMobile(),
                            username.get(), password.get(), mobileCMCodeBean.getCmcode(), questionId + "", answer.get() != null ? answer.get() : "", userBeanMutableLiveData);
                }
            }
    );

}
