// Stand-in for the statistics SDK (the statistics service is not rebuilt): the HTTP client it would send with.
package com.tencent.beacon.base.net.adapter;

import okhttp3.OkHttpClient;

public class OkHttpAdapter {

    public static OkHttpAdapter create(OkHttpClient client) {
        return new OkHttpAdapter();
    }
}
