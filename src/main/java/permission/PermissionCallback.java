package permission;

/**
 * 授权回调接口
 */
public interface PermissionCallback {
    /**
     * 同意授权
     */
    void onGranted();

    void onDenied();
}
