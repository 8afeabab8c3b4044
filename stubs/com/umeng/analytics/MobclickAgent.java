package com.umeng.analytics;

import android.content.Context;

/*
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common, served; its classes lack stack map frames and
 * fail to load on a Java 17 JVM, see com.umeng.message.PushAgent). Members the app calls only; there is no
 * statistics service to flush to when the process ends.
 */
public class MobclickAgent {
    public static void onKillProcess(Context context) {
    }
}
