package crashfilter;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the crash monitor's record files (".npth"). */
public final class NpthFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name != null && name.endsWith(".npth");
    }
}
