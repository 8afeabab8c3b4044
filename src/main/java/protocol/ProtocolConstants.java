package protocol;

import android.os.IBinder;

/**
 * Binder protocol constants of the body handler; value is its first transaction code.
 */
public final class ProtocolConstants {
    public static final int value = IBinder.FIRST_CALL_TRANSACTION;

    private ProtocolConstants() {
    }
}
