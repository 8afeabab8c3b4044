package app.listener;

import android.os.Bundle;

/** Told which permissions were asked and the extras of the request (KEY_FROM_INTENTION, ...). */
public interface PermissionResultListener {
    void onPermissionResult(String[] permissions, Bundle extras);
}
