/*
 * Supplies a process-wide Android Context by finding the running Application through reflection on
 * the framework's ActivityThread class, then caching its application context in a public static
 * field.
 */
package app.cache2;

import android.app.Application;

import java.lang.reflect.Method;

import app.tasks.AppIdentityHolder;

public abstract class AppContextHolder {
    /**
     * This is set by calling getContext while the field is still null, so loading the class
     * already runs the reflective lookup.
     */
    public static android.content.Context context = getContext();


    /**
     * Returns the cached value if one is set. Otherwise it tries currentApplication, then
     * getApplication on the currentActivityThread instance. Reflection failures are printed and
     * swallowed, and the field is written only for a non-null result, so a failed lookup returns
     * null.
     */
    public static android.content.Context getContext() {
        android.content.Context ctx = context;
        if (ctx != null) {
            return ctx;
        }
        String[] names = AppIdentityHolder.names;
        Application result = null;
        try {
            // look up the running application through the hidden ActivityThread API
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method m1 = cls.getMethod("currentApplication", new Class[0]);
            result = (Application) m1.invoke(null, new Object[0]);
            if (result == null) {
                Method m2 = cls.getMethod("currentActivityThread", new Class[0]);
                Object thread = m2.invoke(null, new Object[0]);
                Method m3 = cls.getMethod("getApplication", new Class[0]);
                result = (Application) m3.invoke(thread, new Object[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result != null) {
            context = result.getApplicationContext();
        }
        return context;
    }
}
