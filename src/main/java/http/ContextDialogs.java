package http;

import android.content.SharedPreferences;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import cookie.CookieStore;

/** Network settings kept for the whole process: its preferences and the one cookie it keeps. */
public final class ContextDialogs {
    public static SharedPreferences prefs;
    public static CookieStore cookieStore;

    private ContextDialogs() {
    }

    /**
     * Name of the DNS cache of the current network: the device's first non-loopback IPv4
     * address, null without one.
     */
    public static String getCacheFileName() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // No interface can be read: no cache name.
        }
        return null;
    }
}
