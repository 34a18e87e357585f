/*
 * Retrofit service for the login module. Every POST method targets the same form-encoded
 * ColgAppApi path, so the server action is chosen by the app_mod and act fields in the map, and
 * the return type only decides how the reply body is parsed. Most calls return RxJava Observables,
 * while requestToken returns a Call.
 */
package app.login.remote;

import cn.dratero.base.entity.AppExtendBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.mine.entity.CheckCodeBean;
import cn.dratero.mine.entity.MobileCMCodeBean;
import cn.dratero.login.entity.TokenBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 登录模块
 */
public interface LoginApi {

    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<UserBean>> requestUser(@FieldMap Map<String, String> params);

    /**
     * Returns a Call rather than an Observable so TokenInterceptor can run it synchronously with
     * execute() from inside an interceptor.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    retrofit2.Call<BaseResponse<TokenBean>> requestToken(@FieldMap Map<String, String> params);

    /**
     * LoginRepository sends act=getMobileCode through this method, and the reply is parsed as
     * CheckCodeBean.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<CheckCodeBean>> checkMobileCode(@FieldMap Map<String, String> params);

    /**
     * LoginRepository sends act=checkMobileCode through this method to obtain a MobileCMCodeBean
     * that carries the cmcode.
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<MobileCMCodeBean>> getMobileCode(@FieldMap Map<String, String> params);

    /**
     * 获取APP配置
     */
    @FormUrlEncoded
    @POST("api/mobile/index.php?module=ColgAppApi&version=12")
    Observable<BaseResponse<AppExtendBean>> getAppExtend(@FieldMap Map<String, String> params);

    @GET
    Observable<BaseResponse<Object>> fetchUrl(@Url String url);
}
