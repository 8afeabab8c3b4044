package com.umeng.commonsdk;

import android.content.Context;

/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common, served; its classes lack stack map frames and fail to
 * load on a Java 17 JVM, see com.umeng.message.PushAgent). Members the app calls only: it keeps the app key and
 * channel and whether init ran.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean initialized;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }
}
