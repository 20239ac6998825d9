/*
 * Builds Retrofit service proxies on one shared OkHttp client and moves RxJava calls onto the
 * right threads. create rebuilds the Retrofit instance only when HttpUtils reports a different
 * base URL. The client, with its timeouts and token interceptor, is built once and reused across
 * every rebuild.
 */
package com.ixsalio.module_base.http;

import com.ixsalio.module_base.update.utils.Constant;
import com.ixsalio.module_base.util.SPCacheUtil;
import com.ixsalio.tenmin.net.HttpUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端：登录后保存在 "cookie" 里的 token 以 Authorization: Bearer 头发出
 */
public class RetrofitManager {

    private static OkHttpClient client;
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        String baseUrl = HttpUtils.getBaseUrl();
        // The cached instance is reused only while the string form of its base URL equals the
        // current one; switching servers rebuilds it on the next create call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * The lazy initialisation needs no lock of its own, because its only caller is the
     * synchronized create.
     */
    private static OkHttpClient getClient() {
        if (client == null) {
            // Constant.HTTP_TIME_OUT is read as milliseconds for the connect, read and write
            // timeouts alike.
            client = new OkHttpClient.Builder()
                    .connectTimeout(Constant.HTTP_TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(Constant.HTTP_TIME_OUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(Constant.HTTP_TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // Read on every request, so a token stored or removed later applies to the
                        // next call without rebuilding the client; header replaces any
                        // Authorization header already set.
                        String token = SPCacheUtil.getString(Constant.COOKIE, null);
                        if (token != null) {
                            builder.header("Authorization", "Bearer " + token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
        }
        return client;
    }

    /**
     * 子线程请求、主线程回调，失败统一转成 ApiException
     */
    public static <T> Observable<T> schedule(Observable<T> observable) {
        // Errors are converted before observeOn, so onError reaches the main thread already as an
        // ApiException; for example, a 500 response arrives with code 500. The explicit Throwable
        // type selects the function overload of onErrorResumeNext over the ObservableSource one.
        return observable.subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable e) -> Observable.error(ApiException.handle(e)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
