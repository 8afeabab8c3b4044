/*
 * OkHttp interceptor that rebuilds each request with its original headers. When a cached user has
 * a non-empty session token, it adds the token, the app signature, a random string and a signature
 * computed over those three. The TreeMap keeps the signed headers ordered by name before they are
 * signed and set. Without a token, the request goes out with only its original headers.
 */
package com.fenvania.caldetra.datasource.retrofit2.retrofit2;

import info.AppInfo;

import app.support.ActivityUtils;

import util.StringUtils;

import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.retrofit2.api.ServiceAPI;

import java.io.IOException;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp公共请求头拦截器
 */
public class CommonHeaderInterceptor implements Interceptor {
    //当前设备的账号权限信息
    private final CurrentUserCacheManager currentUserCacheManager = new CurrentUserCacheManager();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();

        final Request.Builder builder = originRequest.newBuilder();
        // The rebuilt request keeps the original method and body, so only the headers change.
        builder.method(originRequest.method(), originRequest.body());

        //复制原请求头
        Headers originHeaders = originRequest.headers();
        for (String name : originHeaders.names()) {
            builder.header(name, originHeaders.get(name));
        }

        //签名用的请求头，按key排序
        TreeMap<String, String> originMap = new TreeMap<>();

        if(currentUserCacheManager.hasCurrentUser() || StringUtils.isNotEmpty("")) {
            CurrentUserInfo loginUser = currentUserCacheManager.getCurrentUser();

            String authorization = loginUser.getSession_token();

            if (StringUtils.isNotEmpty(authorization)) {
                //随机字符串
                String randomStr = UUID.randomUUID().toString().replaceAll("-","TU");
                originMap.put(ServiceAPI.HEADER_AUTHORIZATION, authorization);
                originMap.put(ServiceAPI.HEADER_APK_SIGN, AppInfo.sign);
                originMap.put(ServiceAPI.HEADER_RANDOM_STR, randomStr);
                // createSign sees only the three entries above, in key order authorization,
                // p_sign, r. The fresh UUID makes each signature differ even for identical calls.
                originMap.put(ServiceAPI.HEADER_SIGN, ActivityUtils.createSign(originMap, randomStr));
            }
        }

        for (String key : originMap.keySet()) {
            String value = originMap.get(key);
            // builder.header replaces any original header of the same name, and a null value here
            // throws before the request is sent.
            builder.header(key, Objects.requireNonNull(value));
        }

        return chain.proceed(builder.build());
    }
}
