package upload;

import android.os.IInterface;

/**
 * Binder interface of a request body handler passed between processes.
 */
public interface ParcelableBodyHandler extends IInterface {
}
