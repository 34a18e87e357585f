/*
 * Forwards bind, unbind and user-lookup calls to MineRepository, handing it one of three LiveData
 * fields to post the response into. QQ and WeChat binds post to bindResult, all unbinds post to
 * unbindResult, and user fetches post to userBeanLiveData. Callers read results by observing these
 * fields, not from return values.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import api.MineRepository;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;

import org.json.JSONObject;

public class BindAccountVM extends BaseViewModel {

    public MineRepository repository = new MineRepository();
    public MutableLiveData<BaseResponse<UserBean>> unbindResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserBean>> bindResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UserBean>> userBeanLiveData = new MutableLiveData<>();

    public void bindQQ(String token, String refreshToken, String openid, String unionid) {
        repository.bindQqUser(token, refreshToken, openid, unionid, bindResult);
    }

    public void bindWechat(String sid) {
        repository.bindWx(getData(sid), bindResult);
    }

    public void unBindQQ() {
        repository.unbindQq(unbindResult);
    }

    public void unBindWechat() {
        repository.unbindWx(unbindResult);
    }

    public void unbindAccount(String type, String mobile, String code) {
        repository.unbindMobile(type, mobile, code, unbindResult);
    }

    public void getUserBean(String username) {
        // The first repository argument is always empty, so the lookup is by username alone.
        repository.getUserInfo("", username, userBeanLiveData);
    }

    /**
     * Wraps the WeChat auth code as a JSON object under "code". If put fails, the stack trace is
     * printed and the object built so far is returned.
     */
    private String getData(String code) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
