/*
 * Holds the Android permission names needed for the camera, as one array.
 */
package app.permission;

import android.Manifest;

public final class PermissionConstants {
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    private PermissionConstants() {
    }
}
