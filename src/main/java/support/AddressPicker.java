package support;

import address.RequestParams;

/**
 * Ranks two upload addresses: prefer(a, b) is true when a should take b's place. An address
 * without a host ranks below none at all; a resolved IP ranks above a bare host.
 */
public final class AddressPicker {
    private AddressPicker() {
    }

    public static boolean prefer(RequestParams candidate, RequestParams current) {
        if (current == null || isEmpty(current.host)) {
            return candidate == null ? current != null : !isEmpty(candidate.host);
        }
        return candidate != null && !isEmpty(candidate.host) && isEmpty(current.ip) && !isEmpty(candidate.ip);
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().length() == 0;
    }
}
