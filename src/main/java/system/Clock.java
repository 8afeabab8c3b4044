package system;

import android.os.Build;

import runtime.AppRuntime;

/** Time, system and host-key helpers of the upload client. */
public final class Clock {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Current time in seconds, the unit of config ttl values and task delays. */
    public static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    public static String osName() {
        return "Android";
    }

    public static String osVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Bytes per second; the callers pass a positive duration. */
    public static Long bytesPerSecond(long bytes, long millis) {
        return bytes * 1000L / millis;
    }

    public static String cacheDirPath() {
        return AppRuntime.application.getCacheDir().getAbsolutePath() + "/upload";
    }

    /** Groups an IPv4 address by its class and leading octets, e.g. host-ipv4-B-17216. */
    public static String resolveDotKey(String ip, String host) {
        String[] parts = ip.split("\\.");
        String type = null;
        if (parts.length == 4) {
            int first = Integer.parseInt(parts[0]);
            if (first > 0 && first < 127) {
                type = "ipv4-A-" + first;
            } else if (first > 127 && first <= 191) {
                type = "ipv4-B-" + first + parts[1];
            } else if (first > 191 && first <= 223) {
                type = "ipv4-C-" + first + parts[1] + parts[2];
            }
        }
        return host + "-" + type;
    }

    /** Groups an IPv6 address by its first four groups, "::" expanded. */
    public static String resolveColonKey(String ip, String host) {
        String[] groups = {"0000", "0000", "0000", "0000", "0000", "0000", "0000", "0000"};
        int gap = ip.indexOf("::");
        String[] head = (gap < 0 ? ip : ip.substring(0, gap)).split(":");
        String[] tail = gap < 0 ? new String[0] : ip.substring(gap + 2).split(":");
        for (int i = 0; i < head.length && i < 8; i++) groups[i] = pad(head[i]);
        for (int i = 0; i < tail.length && tail.length <= 8; i++) groups[8 - tail.length + i] = pad(tail[i]);
        return host + "-ipv6-" + groups[0] + "-" + groups[1] + "-" + groups[2] + "-" + groups[3];
    }

    private static String pad(String group) {
        return ("0000" + group).substring(Math.min(4, group.length()));
    }
}
