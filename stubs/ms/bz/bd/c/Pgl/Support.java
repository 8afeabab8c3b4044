// Stand-ins for small parts of the unserved Pangle security SDK (R8 names kept): the loader state
// (g1_2: libraries loaded), the app context holder (pblv), a stored counter (l1_2), the filter of a
// library's stale copies (f1_2), the load failure (y0), and the SDK's shared values (n1_2, a1_2, w0).
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashSet;

final class s1 {
}

final class g1_2 {
    final HashSet<String> a = new HashSet<>();

    g1_2(s1 system, pbld finder) {
    }
}

final class pblv {
    static final pblv b = new pblv();
    Context a;
}

final class l1_2 {
    private static l1_2 instance;
    private final SharedPreferences preferences;

    private l1_2(Context context) {
        preferences = context.getSharedPreferences("ms_pgl", Context.MODE_PRIVATE);
    }

    static synchronized l1_2 c(Context context) {
        if (instance == null) {
            instance = new l1_2(context);
        }
        return instance;
    }

    int b() {
        return preferences.getInt("b", 0);
    }
}

final class f1_2 implements FilenameFilter {
    private final String libraryName;

    f1_2(String libraryName) {
        this.libraryName = libraryName;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(libraryName);
    }
}

final class y0 extends UnsatisfiedLinkError {
    y0(String message) {
        super(message);
    }
}

final class n1_2 {
    static String a = "";
}

final class a1_2 {
    static String b = "";
}

final class w0 {
    static void a() {
    }
}
