package app.identifier;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * The system id provider found by reflection (present on some vendors' builds); all three fields
 * stay null where it is missing.
 */
public final class IdentifierManagerHolder {
    public static Class<?> providerClass;
    public static Object provider;
    public static Method getOaidMethod;

    static {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            provider = providerClass.newInstance();
            getOaidMethod = providerClass.getMethod("getOAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
    }

    private IdentifierManagerHolder() {
    }
}
