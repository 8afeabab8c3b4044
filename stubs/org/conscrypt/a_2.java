// Stand-in for an R8-renamed helper of the unserved GroMore bridge that was moved into Conscrypt's
// package (not Conscrypt): b() fills an event array with its code and result class, e() makes the
// string key of an object.
package org.conscrypt;

import android.util.SparseArray;

public final class a_2 {
    private a_2() {
    }

    public static void b(int code, SparseArray<Object> values, int codeKey, int classKey, Class<?> resultClass) {
        values.put(codeKey, code);
        values.put(classKey, resultClass);
    }

    public static String e(Object value) {
        return String.valueOf(value);
    }
}
