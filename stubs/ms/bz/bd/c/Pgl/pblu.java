// Stand-in for the unserved Pangle security SDK's plugin (R8 name pblu): j holds the plugin's
// report entries; pgla is the plugin's registration info; a() turns a value into the text the
// registration JSON carries.
package ms.bz.bd.c.Pgl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class pblu {
    public final Collection<Object> j = new ArrayList<>();

    public static class pgla {
        public String a = "";
        public String b = "";
        public String c = "";
        public String d = "";
        public String e = "";
        public boolean f;
        public boolean g;
        public final Map<String, String> h = new HashMap<>();
        public final Map<String, String> i = new HashMap<>();
    }

    public static String a(Object value) {
        return value == null ? "" : value.toString();
    }
}
