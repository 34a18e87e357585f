/*
 * Passes QQ credentials straight to the repository's QQ login and exposes the result in
 * userBeanLiveData, with no validation, dialog or dismissObserver.
 */
package cn.dratero.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;

import app.login.remote.LoginRepository;

public class QQLoginVM extends BaseViewModel {
    public LoginRepository userRepository = new LoginRepository();

    public MutableLiveData<BaseResponse<UserBean>> userBeanLiveData = new MutableLiveData<>();

    public void login(String openId, String accessToken, String unionId, String headImage) {
        userRepository.tryQqLogin(openId, accessToken, unionId, headImage, userBeanLiveData);
    }

}
