// Stand-in for an R8-renamed helper of the unserved GroMore bridge that was moved into Conscrypt's
// package (not Conscrypt): b() fills an event array with its code and result class, e() makes the
// string key of an object. Robolectric loads org.conscrypt outside its Android sandbox, so the array (an
// android.util.SparseArray of the sandbox) comes in as an Object and is filled through its own put.
package org.conscrypt;

import java.lang.reflect.Method;

public final class a_2 {
    private a_2() {
    }

    public static void b(int code, Object values, int codeKey, int classKey, Class<?> resultClass) {
        try {
            Method put = values.getClass().getMethod("put", int.class, Object.class);
            put.invoke(values, codeKey, code);
            put.invoke(values, classKey, resultClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String e(Object value) {
        return String.valueOf(value);
    }
}
