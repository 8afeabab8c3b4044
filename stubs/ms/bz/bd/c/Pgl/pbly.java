// Stand-in for the unserved Pangle security SDK's command registry (R8 name pbly): the handlers (a)
// the native engine calls back by command number. With no native engine here, none is ever called;
// a handler that does not answer a command returns null.
package ms.bz.bd.c.Pgl;

import android.util.SparseArray;

public final class pbly {
    public static final SparseArray<pgla> a = new SparseArray<>();

    private pbly() {
    }

    public abstract static class pgla {
        public Object b(String key, Object arg) {
            return null;
        }
    }

    public static void a(int command, pgla handler) {
        synchronized (a) {
            a.put(command, handler);
        }
    }
}
