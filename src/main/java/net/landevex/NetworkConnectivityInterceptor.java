/*
 * OkHttp interceptor that throws a ResourceException before proceeding when the device reports no
 * connection, and otherwise passes the request on unchanged.
 */
package net.landevex;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.exception.ResourceException;

/**
 * 检查网络之用
 */
public class NetworkConnectivityInterceptor implements Interceptor {
    public NetworkConnectivityInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isConnected()) {
            throw new ResourceException();
        }
        return chain.proceed(chain.request());
    }
}
