/*
 * Lazily created singleton around one OkHttpClient, so every request shares it. Both methods
 * enqueue asynchronously, and OkHttp invokes the given Callback on its own worker thread, not the
 * main thread.
 */
package com.ixsalio.tenmin.net;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * OkHttp 的简单封装，回调在 OkHttp 的子线程里
 */
public class HttpUtil {

    private static HttpUtil mHttpUtil;

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized so that two threads racing on first use cannot each create an instance.
     */
    public static synchronized HttpUtil getInstance() {
        if (mHttpUtil == null) {
            mHttpUtil = new HttpUtil();
        }
        return mHttpUtil;
    }

    public void sendOKhttpRequest(String url, Callback callback) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(callback);
    }

    public void sendRequestOKhttpRequest(String url, RequestBody body, Callback callback) {
        // Same as the GET method but sends the given body as a POST.
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(callback);
    }
}
