/*
 * Formats a date as a Chinese-style day header; a new SimpleDateFormat per call means no formatter
 * state is shared between calls.
 */
package date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day headers of timelines, e.g. 2024年03月05日. */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
    }
}
