package com.fenvania.caldetra.datasource.retrofit2.retrofit2;

import android.os.Handler;
import android.os.Looper;

import com.fenvania.caldetra.datasource.retrofit2.api.ServiceAPI;
import com.fenvania.caldetra.datasource.retrofit2.json.GsonJsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 构建Retrofit服务实例
 */
public class Retrofit2Builder {
    private static Retrofit retrofit;

    @SuppressWarnings("unchecked")
    public static <T> T createService(Class<T> service) {
        // Built on the first call and reused, so every service shares one client, interceptor and
        // timeout set.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServiceAPI.SERVICE_URL)
                    .addConverterFactory(GsonConverterFactory.create(GsonJsonBuilder.createGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // Android's Retrofit platform answers on the main thread; named so any host does the same.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new CommonHeaderInterceptor())
                            .readTimeout(TimeUnit.SECONDS.toSeconds(15), TimeUnit.SECONDS)
                            .callTimeout(TimeUnit.SECONDS.toSeconds(15), TimeUnit.SECONDS)
                            .connectTimeout(TimeUnit.SECONDS.toSeconds(15), TimeUnit.SECONDS).build())
                    .build();
        }
        // Returns a Retrofit proxy for the interface, typed as the service.
        return retrofit.create(service);
    }

    /** Typed form of createService, as most callers write it. */
    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        return createService(service);
    }
}
