/*
 * Builds the one ApiService that requests go through, creating it once per process on the first
 * getInstance call. The OkHttp client first adds the saved token as the X-ID header, then logs
 * full request and response bodies. Retrofit converts JSON with Gson and returns RxJava 2 types.
 * The instance is never rebuilt, so the base URL, the timeouts and the interceptors stay fixed
 * once it exists.
 */
package com.elvifen.network;

import android.content.Context;

import com.elvifen.MainApplication;
import com.elvifen.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：Retrofit + OkHttp，每个请求带上保存的token（X-ID）
 */
public class ApiRetrofit {
    private static ApiRetrofit instance;
    private final ApiService apiService;

    private ApiRetrofit() {
        // The logging interceptor is added after the header interceptor, so it runs second and the
        // requests it logs already carry X-ID.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLog());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                // token在登录后才有，所以每次请求时读取
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // When no token has been saved yet, the "" default sends an X-ID header
                        // with an empty value.
                        Request request = chain.request().newBuilder()
                                .header("X-ID", new SharedPreferencesUtils(MainApplication.mContext).getString("token", ""))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(logging)
                .build();
        // 地址可由系统属性api.url指定，否则用ApiConstants.base_url
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", ApiConstants.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized makes sure that two threads calling for the first time together still create
     * only one instance.
     */
    public static synchronized ApiRetrofit getInstance(Context context) {
        if (instance == null) {
            instance = new ApiRetrofit();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
