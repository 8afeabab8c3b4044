package com.umeng.message.entity;

/* Stand-in for Umeng Push's UMessage (see com.umeng.message.PushAgent: the served classes cannot load on a JVM). */
public class UMessage {
    /** The custom payload of a custom message. */
    public String custom;
}
