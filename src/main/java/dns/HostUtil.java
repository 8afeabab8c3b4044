package dns;

import java.util.concurrent.ConcurrentHashMap;

import system.Clock;

/** Address keys, and the freezers shared by all upload hosts. */
public final class HostUtil {
    public static final Freezer globalFreezer = new Freezer();
    public static final Freezer http3Freezer = new Freezer();

    private HostUtil() {
    }

    /** "host:ip", or the host alone without an ip; empty without a host. */
    public static String key(String host, String ip) {
        if (host == null || host.isEmpty()) {
            return "";
        }
        return ip == null || ip.isEmpty() ? host : host + ":" + ip;
    }

    /** Addresses kept out of use until a time (ms) has passed. */
    public static final class Freezer {
        public final ConcurrentHashMap<String, Long> entries = new ConcurrentHashMap<>();

        public void freeze(int seconds, String key) {
            if (key != null && !key.isEmpty()) {
                entries.put(key, Clock.now() + seconds * 1000L);
            }
        }

        public boolean isFrozen(String key) {
            Long until = key == null ? null : entries.get(key);
            return until != null && until > Clock.now();
        }
    }
}
