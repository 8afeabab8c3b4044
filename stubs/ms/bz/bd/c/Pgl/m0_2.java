// Stand-in for the unserved Pangle security SDK's report request (R8 name m0): the native report
// handle (a) and the context it reports for (b).
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class m0_2 {
    public final pblu plugin;
    public final long a;
    public final Object b;

    public m0_2(pblu plugin, Context context, Long handle) {
        this.plugin = plugin;
        this.a = handle == null ? -1L : handle;
        this.b = context;
    }
}
