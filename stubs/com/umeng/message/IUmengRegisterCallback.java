package com.umeng.message;

/* Stand-in for Umeng Push's IUmengRegisterCallback (see PushAgent: the served classes cannot load on a JVM). */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
