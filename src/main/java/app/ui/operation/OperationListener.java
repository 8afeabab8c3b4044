package app.ui.operation;

import android.app.Activity;

/** Told when the item it was handed to has been deleted on the server. */
public interface OperationListener {

    /** The deleted item's screen has nothing left to show: an activity closes, others keep their view. */
    default void onDeleted() {
        if (this instanceof Activity) {
            ((Activity) this).finish();
        }
    }
}
