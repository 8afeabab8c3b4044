package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/*
 * Stand-in for Umeng Push's PushAgent (com.umeng.umsdk:push, served). The served AAR's classes are Java 7 class
 * files without stack map frames (the Android toolchain does not need them), which a Java 17 JVM refuses to load
 * (VerifyError). Members the app calls only. There is no push service here: register() makes the device token
 * this install keeps (in its own preferences, as the SDK does) and reports it; custom messages reach the app
 * through the handler it sets, as the SDK's receiver hands them on.
 */
public class PushAgent {
    private static final String PREFS = "umeng_push_standin";
    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Makes this install's device token once (44 hex characters, as the SDK's) and hands it to the callback. */
    public void register(IUmengRegisterCallback callback) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = preferences.getString("deviceToken", "");
        if (token.isEmpty()) {
            byte[] bytes = new byte[22];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            token = hex.toString();
            preferences.edit().putString("deviceToken", token).commit();
        }
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    /** The device token, or "" before a registration. */
    public String getRegistrationId() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("deviceToken", "");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    /** The SDK counts the app's starts for its statistics; there is no statistics service here. */
    public void onAppStart() {
    }
}
