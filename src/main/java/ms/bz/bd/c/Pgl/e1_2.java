/*
 * Loads a native library, first through the normal loader call and, if that throws
 * UnsatisfiedLinkError, by copying the library out of the app's archive into a private lib
 * directory and loading it by absolute path. The name is added to the g1_2 loader's set after
 * success, and the set is checked first. Before copying, stale files matching the library name are
 * deleted, and the archive entry is chosen by pbld.a from the device's ABI list. Any Throwable is
 * rethrown unchanged through sneakyThrow.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import session.UserSession;

import com.bytedance.sdk.openadsdk.api.plugin.wc_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.zip.ZipFile;

public final class e1_2 {
    public interface pblb {
    }
    public interface pgla {
    }

    public static void a(Context context) {
        try {
            g1_2 loader = new g1_2(new s1(), new pbld());
            // A null context throws IllegalArgumentException, which the outer catch rethrows as it
            // is.
            if (context == null) {
                throw new IllegalArgumentException("");
            }
            HashSet loadedLibraries = loader.a;
            if (!loadedLibraries.contains("")) {
                try {
                    com.bytedance.sdk.openadsdk.li.c.zw("");
                    loadedLibraries.add("");
                } catch (UnsatisfiedLinkError unused) {
                    Log.getStackTraceString(unused);
                    // The fallback target is the platform file name for the library (for a name
                    // foo on Android, libfoo.so) inside the directory returned by wc_2.zw.
                    String mapLibraryName = System.mapLibraryName("");
                    File file = new File(wc_2.zw(context, "lib", 0), mapLibraryName);
                    // An existing file is loaded as it is, with no re-extraction.
                    if (!file.exists()) {
                        File root = wc_2.zw(context, "lib", 0);
                        String mapLibraryName2 = System.mapLibraryName("");
                        File file2 = new File(wc_2.zw(context, "lib", 0), mapLibraryName2);
                        String mapLibraryName3 = System.mapLibraryName("");
                        // Deletes each file the f1_2 filter accepts except the exact target path;
                        // listFiles returns null if the directory cannot be listed, and then
                        // nothing is deleted.
                        File[] listFiles = root.listFiles(new f1_2(mapLibraryName3));
                        if (listFiles != null) {
                            for (File file3 : listFiles) {
                                if (!file3.getAbsolutePath().equals(file2.getAbsolutePath())) {
                                    file3.delete();
                                }
                            }
                        }

                        // Build.SUPPORTED_ABIS is preferred; when it is empty, CPU_ABI is used,
                        // followed by CPU_ABI2 only if that is non-empty.
                        String[] supportedAbis = Build.SUPPORTED_ABIS;
                        if (supportedAbis.length <= 0) {
                            String cpuAbi2 = Build.CPU_ABI2;
                            if (cpuAbi2 == null || cpuAbi2.length() == 0) {
                                supportedAbis = new String[]{Build.CPU_ABI};
                            } else {
                                String cpuAbi = Build.CPU_ABI;
                                supportedAbis = new String[]{cpuAbi, cpuAbi2};
                            }
                        }
                        String mapLibraryName4 = System.mapLibraryName("");

                        pbld.pgla libraryEntry = null;
                        try {
                            libraryEntry = pbld.a(context, supportedAbis, mapLibraryName4, loader);
                            // No matching entry raises y0 with the library name, the ABI list and
                            // pbld.c's candidates, or the exception text if listing fails.
                            if (libraryEntry == null) {
                                String[] candidates;
                                try {
                                    candidates = pbld.c(context, mapLibraryName4);
                                } catch (Exception e) {
                                    candidates = new String[]{e.toString()};
                                }
                                throw new y0(UserSession.finishString(androidx.activity.a_2.w("", mapLibraryName4, "")
                                        .append(Arrays.toString(supportedAbis)).append(""),
                                        Arrays.toString(candidates), ""));
                            }

                            // copy the library out of the archive, up to five attempts
                            for (int attempt = 0; attempt < 5; attempt++) {
                                ZipFile zipFile = libraryEntry.a;
                                try {
                                    // If the file cannot be created, or creation throws, that
                                    // attempt is skipped without copying.
                                    if (!file.exists() && !file.createNewFile()) {
                                        continue;
                                    }
                                } catch (IOException e) {
                                    continue;
                                }

                                InputStream inputStream = null;
                                FileOutputStream outputStream = null;
                                boolean complete = false;
                                try {
                                    // Copies in 4096-byte chunks, counting bytes written.
                                    inputStream = zipFile.getInputStream(libraryEntry.b);
                                    outputStream = new FileOutputStream(file);
                                    byte[] buffer = new byte[4096];
                                    long written = 0L;
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        if (read == -1) {
                                            break;
                                        }
                                        outputStream.write(buffer, 0, read);
                                        written += (long) read;
                                    }
                                    outputStream.flush();
                                    // Flush and fsync push the bytes to storage before the length
                                    // is compared and the file loaded.
                                    outputStream.getFD().sync();
                                    // Success needs the byte count to equal the file length; an
                                    // IOException part way through leaves complete false.
                                    complete = written == file.length();
                                } catch (IOException e) {
                                    // retried on the next attempt
                                } finally {
                                    // Both streams are closed through pbld.b, whether the copy
                                    // succeeded or threw.
                                    pbld.b(inputStream);
                                    pbld.b(outputStream);
                                }

                                if (complete) {
                                    // Readable and executable for all users, writable by the owner
                                    // only.
                                    file.setReadable(true, false);
                                    file.setExecutable(true, false);
                                    file.setWritable(true);
                                    break;
                                }
                                // a partial copy would pass for the library on the next launch
                                file.delete();
                            }
                        } finally {
                            // The archive is closed whether extraction succeeded, failed or threw.
                            if (libraryEntry != null) {
                                ZipFile zipFile = libraryEntry.a;
                                if (zipFile != null) {
                                    try {
                                        zipFile.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }
                    }
                    // After five failed attempts the loop ends without throwing, so this load is
                    // where the failure surfaces.
                    System.load(file.getAbsolutePath());
                    loadedLibraries.add("");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the inferred type lets a checked Throwable escape without a throws
     * clause, and the RuntimeException return type lets callers write throw sneakyThrow(...) so
     * the compiler treats the path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
