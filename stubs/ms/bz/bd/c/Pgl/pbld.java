// Stand-in for the unserved Pangle security SDK's library finder (R8 name pbld): finds a native
// library's entry (lib/<abi>/<name>) in the app's APK, lists the entries with that name, and closes
// streams quietly.
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class pbld {
    static final class pgla {
        final ZipFile a;
        final ZipEntry b;

        pgla(ZipFile zip, ZipEntry entry) {
            a = zip;
            b = entry;
        }
    }

    static pgla a(Context context, String[] abis, String libraryName, g1_2 loader) throws IOException {
        ZipFile zip = new ZipFile(context.getApplicationInfo().sourceDir);
        for (String abi : abis) {
            ZipEntry entry = zip.getEntry("lib/" + abi + "/" + libraryName);
            if (entry != null) {
                return new pgla(zip, entry);
            }
        }
        zip.close();
        return null;
    }

    static String[] c(Context context, String libraryName) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(context.getApplicationInfo().sourceDir)) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                String name = entries.nextElement().getName();
                if (name.endsWith("/" + libraryName)) {
                    names.add(name);
                }
            }
        }
        return names.toArray(new String[0]);
    }

    static void b(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
