package com.fenvania.caldetra.datasource.retrofit2.api;

/**
 * 服务API的配置
 */
public class ServiceAPI {

    // The system property caldetra.service.url points the app at another backend (the stand-in in tests).
    public static final String SERVICE_URL = System.getProperty("caldetra.service.url", "https://api.quiz-service.example/appservice/");

    /**
     * Header key names; the values are set by CommonHeaderInterceptor.
     */
    public static final String HEADER_AUTHORIZATION = "authorization"; //标准的请求头key，请注意意义
    public static final String HEADER_APK_SIGN = "p_sign";

    public static final String HEADER_VERSION_CODE = "version_code";
    public static final String HEADER_VERSION_NAME = "version_name";

    /**
     * sign is computed over the other signed headers; r carries the random string fed into it.
     */
    public static final String HEADER_SIGN = "sign";
    public static final String HEADER_RANDOM_STR = "r";
}
