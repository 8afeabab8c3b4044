package taltevex;

import com.kwad.sdk.api.KsAdSDK;

/**
 * Compares the Kuaishou SDK's version with a minimum, part by part ("3.3.61"); a part is read up to
 * its first non-digit, and a version that cannot be read counts as too old.
 */
public final class HandlerSix {
    private HandlerSix() {
    }

    public static boolean checkVersion(String minimum) {
        String version;
        try {
            version = KsAdSDK.getSDKVersion();
        } catch (Throwable t) {
            return false;
        }
        if (version == null) {
            return false;
        }
        String[] have = version.split("\\.");
        String[] need = minimum.split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int a = i < have.length ? leadingNumber(have[i]) : 0;
            int b = i < need.length ? leadingNumber(need[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }

    private static int leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 9 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }
}
