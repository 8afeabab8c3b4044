/*
 * Extends the picture library's PermissionResultCallback with separate hooks for granted and
 * denied outcomes.
 */
package permission;

import com.luck.picture.lib.permissions.PermissionResultCallback;

/**
 * 授权回调接口
 */
public interface PermissionCallback extends PermissionResultCallback {
    /**
     * 同意授权
     */
    void onGranted();

    void onDenied();
}
