package upload;

import android.os.IBinder;

/**
 * A body handler living in another process, reached through its binder.
 */
public final class BodyHandlerProxy implements ParcelableBodyHandler {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
