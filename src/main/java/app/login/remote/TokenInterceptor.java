/*
 * OkHttp interceptor that adds a token field to some phone requests. It acts only on POST form
 * bodies sent to the ColgAppApi path that carry app_mod=app_mobile, a non-empty mobile and one of
 * five acts. For those it fetches a token for that mobile with a blocking request, then rebuilds
 * the form with the token first. Every other request, and any failed token lookup, proceeds
 * without the token instead of failing.
 */
package app.login.remote;

import android.text.TextUtils;

import app.http.NetworkManager;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.login.entity.TokenBean;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    /**
     * 同步请求手机号对应的token，并加入表单
     */
    public final void addTokenParam(URL url, FormBody.Builder builder, String mobile) throws IOException {
        // Each call creates a fresh LoginApi service and sends act=getToken for the given mobile.
        Map<String, String> params = new HashMap<>();
        params.put("app_mod", "app_mobile");
        params.put("act", "getToken");
        params.put("mobile", mobile);

        retrofit2.Response<BaseResponse<TokenBean>> response;
        try {
            response = NetworkManager.createService(LoginApi.class)
                .requestToken(params)
                .execute();
        } catch (IOException e) {
            // An IO failure while fetching the token is swallowed, so the original request still
            // goes out, just without a token.
            return;
        }
        // 接口调用结束
        BaseResponse<TokenBean> tokenBeanBaseResponse = response.body();
        // A non-2xx status, a missing body or missing data leaves the builder untouched.
        if (!response.isSuccessful()
            || tokenBeanBaseResponse == null
            || tokenBeanBaseResponse.getData() == null){
            return;
        }
        String token = tokenBeanBaseResponse.getData().getToken();
        // An empty token is not added.
        if (!TextUtils.isEmpty(token)) {
            builder.add("token", token);
        }
    }

    /**
     * 需要修改的请求api来源为 api/mobile/index.php?module=ColgAppApi&version=12
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        URL url = request.url().url();

        // A plain substring test on the full URL including its query, so only that exact module
        // and version match.
        if (TextUtils.isEmpty(url.toString())
            || !url.toString().contains("api/mobile/index.php?module=ColgAppApi&version=12")) {
            return chain.proceed(request);
        }

        // 请求方式判断
        String method = request.method();
        if (!"POST".equals(method)) {
            return chain.proceed(request);
        }
        // 请求体判断
        RequestBody requestBody = request.body();
        if (!(requestBody instanceof FormBody)) {
            return chain.proceed(request);
        }
        //分析
        FormBody formBody = (FormBody) requestBody;
        String appMod = "", act = "", mobile = "";
        // Parsing stops at the first empty name or value, and later fields are not read. If answer
        // is "" and comes before mobile, mobile stays empty and the request passes through
        // unchanged.
        for (int i = 0; i < formBody.size(); i++) {
            // 遇到空的名称或值时停止解析
            if (TextUtils.isEmpty(formBody.name(i))) {
                break;
            }
            if (TextUtils.isEmpty(formBody.value(i))) {
                break;
            }
            // 判断是否是我们要处理的接口
            if ("app_mod".equals(formBody.name(i))) {
                appMod = formBody.value(i);
            }
            if ("act".equals(formBody.name(i))) {
                act = formBody.value(i);
            }
            if ("mobile".equals(formBody.name(i))) {
                mobile = formBody.value(i);
            }
        }
        if (TextUtils.isEmpty(mobile)) {
            return chain.proceed(request);
        }
        if (!"app_mobile".equals(appMod)) {
            return chain.proceed(request);
        }
        if (!"getMobileCode".equals(act)
            && !"checkMobileCode".equals(act)
            && !"prefectUser".equals(act)
            && !"bindUser".equals(act)
            && !"reSetUserPassWord".equals(act)) {
            return chain.proceed(request);
        }
        // 修改请求体
        FormBody.Builder builder = new FormBody.Builder();
        addTokenParam(url, builder, mobile);
        for (int i = 0; i < formBody.size(); i++) {
            // addEncoded copies the already-encoded names and values, so they are not encoded a
            // second time.
            builder.addEncoded(formBody.encodedName(i),
                formBody.encodedValue(i));
        }
        // post() swaps only the body; the URL and headers of the original request are kept.
        request = request.newBuilder().post(builder.build()).build();
        return chain.proceed(request);
    }
}
