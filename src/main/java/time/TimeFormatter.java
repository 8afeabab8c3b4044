/*
 * Thin wrappers that turn a millisecond duration into display text by delegating to
 * PictureSelector's DateUtils.
 */
package time;

import com.luck.picture.lib.utils.DateUtils;

/** Media durations as "mm:ss" text (PictureSelector's DateUtils). */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String formatDuration(long millis) {
        return DateUtils.formatDurationTime(millis);
    }

    public static String formatTime(int millis) {
        // The int is widened to long.
        return formatDuration(millis);
    }
}
