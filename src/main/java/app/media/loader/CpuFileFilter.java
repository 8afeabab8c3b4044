/*
 * Filters file listings. Mode 0 keeps every entry that is not a directory; any other mode keeps
 * only entries named cpu followed by one or more digits, such as cpu0 or cpu12.
 */
package app.media.loader;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * @describe 文件过滤器：类型0接受非目录文件，其他类型接受cpu编号文件
 */
public final class CpuFileFilter implements FileFilter {

    public final int mode;

    public CpuFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File pathname) {
        if (mode != 0) {
            // Pattern.matches needs the whole name to match, so cpu3 passes while cpufreq or cpu3x
            // fail.
            if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
                return true;
            }
            return false;

        }
        return !pathname.isDirectory();
    }
}
