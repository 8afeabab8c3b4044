package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/*
 * Stand-in for Umeng Push's UmengMessageHandler (see PushAgent: the served classes cannot load on a JVM).
 * The base handling of a custom message does nothing; subclasses read the message.
 */
public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage message) {
    }
}
