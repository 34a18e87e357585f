package net.landevex;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sits between the connectivity check and ApiResponseInterceptor. Transport errors pass through
 * as the IOException OkHttp throws; the server's error codes are mapped by ApiResponseInterceptor.
 */
public class ErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
