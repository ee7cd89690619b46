// Stand-in for OkGo 2.x (not served by Maven Central): entry point that starts requests on a shared OkHttp client.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();

    public static OkGo getInstance() { return INSTANCE; }

    public static PostRequest post(String url) { return new PostRequest(url); }

    public OkHttpClient getOkHttpClient() { return client; }
}
