/*
 * Lazily builds one SecureRandom shared by callers of getSecureRandom.
 */
package security;

import java.security.SecureRandom;

public abstract class SecureRandomProvider {
    public static volatile SecureRandom secureRandom;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static SecureRandom getSecureRandom() {
        if (secureRandom != null) {
            return secureRandom;
        }
        synchronized (SecureRandomProvider.class) {
            // Checked again under the class lock so two racing first callers do not each create a
            // generator.
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }
}
