package vivo;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the vivo id provider: when an id changes, the owner reads the id of this type again.
 */
public final class VivoIdObserver extends ContentObserver {
    public DiffConfig owner;
    public int type;

    public VivoIdObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        if (owner != null) {
            DiffConfig.refreshId(type);
        }
    }
}
