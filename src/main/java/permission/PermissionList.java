package permission;

import android.Manifest;

/**
 * The storage permissions the media picker needs.
 */
public final class PermissionList {
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionList() {
    }
}
