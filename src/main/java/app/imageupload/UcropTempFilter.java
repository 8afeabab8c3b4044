/*
 * Accepts any file whose name starts with the case-sensitive prefix ucrop_temp_, whatever the
 * directory.
 */
package app.imageupload;

import java.io.File;
import java.io.FilenameFilter;

public final class UcropTempFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith("ucrop_temp_");
    }
}
