/*
 * Checks and requests Android runtime permissions. checkPermissions and hasPermissions are static
 * checks against the application context. The instance methods are reached through a lazily
 * created shared instance and take one or more permission groups. They all lead into a private
 * request that only acts on a PictureCommonFragment: it collects the missing permissions,
 * registers the callback on that fragment and asks the system for them with request code 10086.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.support.ActivityUtils;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限工具类
 */
public final class PermissionHelper {
    public static PermissionHelper instance;

    public static PermissionHelper getInstance() {
        // In this double-checked creation, the outer null test skips the lock once an instance
        // exists. The inner test inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 检查权限
     */
    public static boolean checkPermissions(int type, Context context) {
        // On Android 13 (TIRAMISU) and later, type selects which permission set is checked, and a
        // type other than 1, 2 or 3 needs two sets both granted. Older versions check a single set
        // whatever the type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (type == 1) {
                return hasPermissions(context, new String[]{});
            } else if (type == 2) {
                return hasPermissions(context, new String[]{});
            } else if (type == 3) {
                return hasPermissions(context, new String[]{});
            } else {
                return hasPermissions(context, new String[]{}) && hasPermissions(context, new String[]{});
            }
        } else {
            return hasPermissions(context, new String[]{});
        }
    }

    /**
     * 检查权限集合是否拥有
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first permission not granted. An empty array never enters the loop and
        // yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission)
                != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 权限提示
     */
    public void requestPermissions(Fragment fragment,
                                   String[] permission,
                                   PermissionCallback permissionsCallbacks) {
        // Wraps the single array as one group, so both public overloads share the same private
        // path and request code.
        List<String[]> permissions = new ArrayList<>();
        permissions.add(permission);
        requestPermissions(
            fragment,
            permissions,
            10086,
            permissionsCallbacks
        );
    }

    /**
     * 权限提示
     */
    public void requestPermissions(Fragment fragment,
                                   List<String[]> permissions,
                                   PermissionCallback permissionsCallbacks) {
        requestPermissions(
            fragment,
            permissions,
            10086,
            permissionsCallbacks
        );
    }

    /**
     * 请求权限 By Fragment
     */
    private void requestPermissions(Fragment fragment,
                                    List<String[]> permissions,
                                    int requestCode,
                                    PermissionCallback permissionsCallbacks) {
        FragmentActivity activity = fragment.getActivity();
        if (ActivityUtils.isDestroyed(activity)) {
            return;
        }
        // For any fragment that is not a PictureCommonFragment, nothing is requested and the
        // callback is never called.
        if(fragment instanceof PictureCommonFragment pictureCommonFragment) {
            List<String> needPermissions = new ArrayList<>();
            for (String[] groups : permissions) {
                for (String permission : groups) {
                    // A permission that is still missing is added once for every group that lists
                    // it, so duplicates across groups are kept.
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        needPermissions.add(permission);
                    }
                }
            }
            if (needPermissions.size() > 0) {
                // The callback is registered on the fragment before the system request is made.
                pictureCommonFragment.setPermissionsResultAction(permissionsCallbacks);
                String[] newPermissions = new String[needPermissions.size()];
                needPermissions.toArray(newPermissions);
                fragment.requestPermissions(newPermissions, requestCode);
            } else {
                // When nothing is missing, no system request is made, and onGranted runs at once
                // if a callback was given.
                if (permissionsCallbacks != null) {
                    permissionsCallbacks.onGranted();
                }
            }
        }
    }
}
