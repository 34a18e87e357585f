/*
 * Builds the form parameters for login, registration, phone and QQ binding, profile completion and
 * password reset, then sends each through one LoginApi instance. Each public method fills a fresh
 * map whose app_mod and act fields select the server action. It applies RxSchedulers and delivers
 * the result into a caller-supplied MutableLiveData through LiveDataResponseObserver.
 * resetPassword is the only two-step flow: it checks the SMS code with stype=reset, then
 * buildResetPassword sends the new password with the returned cmcode. TokenInterceptor matches
 * several of these app_mobile acts by the exact strings used here.
 */
package app.login.remote;

import androidx.lifecycle.MutableLiveData;

import app.http.LiveDataResponseObserver;
import app.http.NetworkManager;
import app.http.RxSchedulers;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.mine.entity.CheckCodeBean;
import cn.dratero.mine.entity.MobileCMCodeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginRepository {

    /**
     * Created once in the constructor and shared by every request method.
     */
    public LoginApi api;

    public LoginRepository() {
        api = NetworkManager.createService(LoginApi.class);
    }

    /**
     * 校验验证码成功后重置密码
     */
    private Observable<BaseResponse<UserBean>> buildResetPassword(String mobile,
        String password, BaseResponse<MobileCMCodeBean> mobileCMCodeBeanBaseResponse) throws Exception {
        //判断code，看是否获取到cmcode
        if (!(100000L == mobileCMCodeBeanBaseResponse.getCode())
            || mobileCMCodeBeanBaseResponse.getData() == null
            || mobileCMCodeBeanBaseResponse.getData().getMobile() == null) {
            // The reset proceeds only when the check returned code 100000 with non-null data and a
            // non-null mobile. Any other reply becomes an error carrying the server's message, so
            // no reset request is sent. Inside resetPassword's flatMap, that error flows on to the
            // LiveData observer.
            return Observable.error(new Exception(mobileCMCodeBeanBaseResponse.getMsg()));
        }
        // The cmcode issued by the code check is what authorises the reset; mobile and password
        // come from the caller.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_mobile");
        params.put("act", "reSetUserPassWord");
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("cmcode", mobileCMCodeBeanBaseResponse.getData()
            .getCmcode());
        // This Observable is flattened into resetPassword's chain, so its reply becomes the final
        // result.
        return api.requestUser(params);
    }

    /**
     * 绑定手机用户{@link LoginApi#requestUser(Map)}{app_mod=app_mobile，act=bindUser}
     */
    public void bindMobileUser(String mobile, String username, String password, String cmcode,
        String questionId, String answer, MutableLiveData<BaseResponse<UserBean>> userBeanResponseLiveData) {
        // Binds a phone number to an existing account. The cmcode comes from an earlier code
        // check, and questionid and answer carry that account's security question.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_mobile");
        params.put("act", "bindUser");
        params.put("mobile", mobile);
        params.put("username", username);
        params.put("password", password);
        params.put("cmcode", cmcode);
        params.put("questionid", questionId);
        params.put("answer", answer);
        api.requestUser(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(userBeanResponseLiveData));
    }

    /**
     * 查询手机是否绑定过用户
     */
    public void checkMobileCodeForLogin(String mobile, String mcode, MutableLiveData<BaseResponse<UserBean>> userBeanResponseLiveData) {
        // stype=login separates this code check from the reg and reset checks below, and here the
        // reply is parsed as a UserBean.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_mobile");
        params.put("act", "checkMobileCode");
        params.put("mobile", mobile);
        params.put("stype", "login");
        params.put("mcode", mcode);

        api.requestUser(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(userBeanResponseLiveData));
    }

    /**
     * 完善用户信息{@link LoginApi#requestUser(Map)}{app_mod=app_mobile，act=prefectUser}
     * @param mobile 手机号
     * @param username 用户名
     * @param password 密码
     * @param cmcode 验证码返回的
     * @param avatar 头像
     */
    public void completeUserProfile(String mobile, String username, String password, String cmcode, String avatar, MutableLiveData<BaseResponse<UserBean>> userBeanResponseLiveData) {
        // The act value prefectUser must match exactly, as TokenInterceptor compares this same
        // string.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_mobile");
        params.put("act", "prefectUser");
        params.put("mobile", mobile);
        params.put("username", username);
        params.put("password", password);
        params.put("cmcode", cmcode);
        params.put("avatar", avatar);
        api.requestUser(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(userBeanResponseLiveData));
    }

    /**
     * 获取配置{@link LoginApi#getAppExtend(Map)}{app_mod=ColgAppExtend，act=getExtendInfo}
     */
    public void fetchAppExtend(MutableLiveData<BaseResponse<AppExtendBean>> responseLiveData){
        // Sends no user fields. Because app_mod is ColgAppExtend rather than app_mobile,
        // TokenInterceptor passes this request through unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "ColgAppExtend");
        params.put("act", "getExtendInfo");
        api.getAppExtend(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new LiveDataResponseObserver<>(responseLiveData));
    }


    /**
     * 发送短信{@link LoginApi#checkMobileCode(Map)}{app_mod=app_mobile，act=getMobileCode}
     */
    public void fetchMobileCode(String mobile, String stype, MutableLiveData<BaseResponse<CheckCodeBean>> responseLiveData) {
        // stype is passed through from the caller and tells the server which flow the SMS code is
        // for.
        Map<String, String> params = new HashMap<>();

        params.put("app_mod", "app_mobile");
        params.put("act", "getMobileCode");
        params.put("mobile", mobile);
        params.put("stype", stype);
        api.checkMobileCode(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(responseLiveData));
    }

    /**
     * Returns a new map each call holding password-login defaults: login_type 1, questionid 0 and
     * an empty answer. Callers then add or override entries.
     */
    public final Map<String, String> createLoginParams(){
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_login");
        params.put("act", "login");
        params.put("login_type", "1");
        params.put("questionid", "0");
        params.put("answer","");
        return params;
    }
    /**
     * 登录接口{@link LoginApi#requestUser(Map)}{app_mod=app_login,act=login}
     * @param username 用户名
     * @param password 密码
     */
    public void loginWithPassword(String username, String password, MutableLiveData<BaseResponse<UserBean>> userBeanResponseLiveData) {
        // Username and password are added on top of the defaults, and the rest are sent as they
        // are.
        Map<String, String> params = createLoginParams();
        params.put("username", username);
        params.put("password", password);
        api.requestUser(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(userBeanResponseLiveData));
    }
    /**
     * 登录
     * @param username 用户名
     * @param password 密码
     * @param questionId 验证问题
     * @param answer 答案
     */
    public void loginWithSecurityQuestion(String username, String password, int questionId,
        String answer, MutableLiveData<BaseResponse<UserBean>> userBeanResponseLiveData){
        // Later put calls replace the defaults, so login_type becomes 0 and questionid carries the
        // chosen question.
        Map<String, String> params = createLoginParams();
        params.put("username", username);
        params.put("password", password);
        params.put("login_type", "0");
        // The int becomes text by concatenation, so question 3 is sent as "3".
        params.put("questionid", questionId+"");
        params.put("answer", answer);
        api.requestUser(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(userBeanResponseLiveData));
    }

    /**
     * QQ用户绑定用户{@link LoginApi#requestUser(Map)}{app_mod: app_qq,act: bingQqUser}
     */
    public void bindQqUser(String openid, String accessToken, String unionid, String username,
        String password, String questionId, String answer, String token,
        MutableLiveData<BaseResponse<UserBean>> userBeanResponseLiveData){
        // The act value is bingQqUser, spelled exactly as the server action; it also sends the QQ
        // openid, access token and unionid with the account credentials.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_qq");
        params.put("act", "bingQqUser");
        params.put("openid", openid);
        params.put("access_token", accessToken);
        params.put("unionid", unionid);
        params.put("username", username);
        params.put("password", password);
        params.put("questionid", questionId);
        params.put("answer", answer);
        params.put("token", token);
        api.requestUser(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(userBeanResponseLiveData));
    }
    /**
     * QQ用户登录{@link LoginApi#requestUser(Map)}{app_mod: app_qq,act: tryQqLogin}
     */
    public void tryQqLogin(String openid, String accessToken, String unionid, String pf,
        MutableLiveData<BaseResponse<UserBean>> userBeanResponseLiveData){
        // Tries a QQ login from the QQ identifiers and the pf value alone, with no account
        // credentials.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_qq");
        params.put("act", "tryQqLogin");
        params.put("openid", openid);
        params.put("access_token", accessToken);
        params.put("unionid", unionid);
        params.put("pf", pf);
        api.requestUser(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(userBeanResponseLiveData));
    }
    /**
     * 完善QQ登录用户信息(QQ用户登录){@link LoginApi#requestUser(Map)}{app_mod: app_qq,act: prefectQqUser}
     * @param username 用户名
     * @param password 密码
     */
    public void completeQqUser(String openid, String accessToken, String unionid, String username,
        String password, String avatar, String token, MutableLiveData<BaseResponse<UserBean>> userBeanResponseLiveData) {
        // Same QQ identifiers as tryQqLogin, plus the new username, password, avatar and token,
        // under act prefectQqUser.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_qq");
        params.put("act", "prefectQqUser");
        params.put("openid", openid);
        params.put("access_token", accessToken);
        params.put("unionid", unionid);
        params.put("username", username);
        params.put("password", password);
        params.put("avatar", avatar);
        params.put("token", token);
        api.requestUser(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(userBeanResponseLiveData));
    }

    /**
     * 注册验证获取CMCode{@link LoginApi#getMobileCode(Map)}{app_mod: app_mobile, act: checkMobileCode, stype: reg}
     */
    public void verifyRegisterCode(String mobile, String code, MutableLiveData<BaseResponse<MobileCMCodeBean>> mobileCMCodeBeanBaseResponseMutableLiveData) {
        // A code check with stype=reg. It goes through getMobileCode so the reply is parsed as a
        // MobileCMCodeBean holding the cmcode.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_mobile");
        params.put("act", "checkMobileCode");
        params.put("mobile", mobile);
        params.put("stype", "reg");
        params.put("mcode", code);
        api.getMobileCode(params).compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(mobileCMCodeBeanBaseResponseMutableLiveData));
    }

    /**
     *
     * @param mobile 手机号
     * @param code 验证码
     * @param newPassword 新密码
     */
    public void resetPassword(String mobile, String newPassword, String code, MutableLiveData<BaseResponse<UserBean>> userBeanResponseMutableLiveData) {
        // Step one is a code check with stype=reset, whose reply supplies the cmcode for step two.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_mobile");
        params.put("act", "checkMobileCode");
        params.put("mobile", mobile);
        params.put("stype", "reset");
        params.put("mcode", code);
        // flatMap starts the reset only after the check emits. An error from either request ends
        // the chain and reaches the observer.
        api.getMobileCode(params)
            .flatMap(mobileCMCodeBeanBaseResponse -> buildResetPassword(mobile, newPassword, mobileCMCodeBeanBaseResponse))
            .compose(RxSchedulers.applySchedulers()).subscribe(new LiveDataResponseObserver<>(userBeanResponseMutableLiveData));
    }
}
