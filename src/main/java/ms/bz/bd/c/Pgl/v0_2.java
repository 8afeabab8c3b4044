/*
 * Copies asset trees to the filesystem and registers handler objects under numeric keys with pbly.
 * a walks asset directories recursively, treating an empty listing as a file to copy. b registers
 * fixed handlers, picks one provider depending on whether a named class loads, stores it in pblw.a
 * and registers it under two more keys.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class v0_2 {

    public static boolean a(Context context, String assetDir, String destinationDir) {
        try {
            String[] entries = context.getAssets().list(assetDir);
            if (entries.length <= 0) {
                // 列表为空即是文件，复制过去；空目录打不开，按失败处理，由下方 catch 接住
                try (InputStream in = context.getAssets().open(assetDir);
                     FileOutputStream out = new FileOutputStream(destinationDir)) {
                    // Copies in 4096-byte chunks until read returns -1; try-with-resources closes
                    // both streams.
                    byte[] buffer = new byte[4096];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                }
                return true;
            }
            // The directory is created before its children are copied; each child's result is
            // ignored, so this returns true even if one child fails.
            new File(destinationDir).mkdirs();
            for (String entry : entries) {
                a(
                        context,
                        assetDir + (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]) + entry,
                        destinationDir + (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]) + entry
                );
            }
            return true;
        } catch (Exception e) {
            // Any failure, including a null listing, returns false.
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
            return false;
        }
    }

    public static void b() {
        pblw provider;
        pbly.a(65537, new o0_2());
        pbly.a(65538, new p0_2());
        pbly.a(65539, new q0_2());
        pbly.a(65540, new r0_2());
        pbly.a(65541, new s0_2());
        pbly.a(65542, new t0_2());
        pbly.a(65543, new u0_2());
        // One r1_2 instance serves all three keys.
        r1_2 sharedHandler = new r1_2();
        pbly.a(196609, sharedHandler);
        pbly.a(196610, sharedHandler);
        pbly.a(196611, sharedHandler);
        String[] classNames = {(String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0])};
        boolean allPresent = true;
        // Checks each name in classNames and stops at the first that cannot be loaded.
        for (int i = 0; i < 1; i++) {
            String className = classNames[i];
            boolean present = false;
            try {
                Class.forName(className);
                present = true;
            } catch (Throwable ignored) {
            }
            allPresent &= present;
            if (!allPresent) {
                break;
            }
        }
        // 所列类都能加载时选用 o1，否则回退到 pblj
        if (allPresent) {
            provider = new o1();
        } else {
            provider = new pblj();
        }
        // The chosen provider is stored under the pblw class lock before being registered under
        // keys 131073 and 131074.
        synchronized (pblw.class) {
            pblw.a = provider;
        }
        pbly.a(131073, provider);
        pbly.a(131074, provider);
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
    }
}
