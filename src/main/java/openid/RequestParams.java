package openid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;

/**
 * Helper of the Flyme open-id provider: whether the provider is installed (looked up once, again
 * when forced) and the cached oaid.
 */
public final class RequestParams {
    private static RequestParams instance;
    public final Object cache = new OpenIdCache("oaid");
    private Boolean supported;

    public static synchronized RequestParams getInstance() {
        if (instance == null) {
            instance = new RequestParams();
        }
        return instance;
    }

    public boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            refreshSupport(context);
        }
        return supported;
    }

    public void refreshSupport(Context context) {
        PackageManager packageManager = context.getPackageManager();
        supported = packageManager != null && packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
    }

    /** The provider's first row: columns "code", "value" and "expired" (ms); absent columns stay unset. */
    public static OpenIdResult parseResult(Cursor cursor) {
        OpenIdResult result = new OpenIdResult();
        if (cursor.moveToFirst()) {
            int code = cursor.getColumnIndex("code");
            int value = cursor.getColumnIndex("value");
            int expired = cursor.getColumnIndex("expired");
            if (code >= 0) result.code = cursor.getInt(code);
            if (value >= 0) result.value = cursor.getString(value);
            if (expired >= 0) result.expireTime = cursor.getLong(expired);
        }
        return result;
    }
}
