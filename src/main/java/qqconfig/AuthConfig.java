package qqconfig;

/** Settings of the next QQ login: OEM login from a channel id read from the installed APK. */
public abstract class AuthConfig {
    public static boolean oemLogin;
    public static String channelId;
    public static String reportChannelId;
    public static String oemParam;
}
