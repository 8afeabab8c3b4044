package time;

import java.util.Date;

/**
 * Date arithmetic for timings.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** Milliseconds from start to end. */
    public static long between(Date end, Date start) {
        return end.getTime() - start.getTime();
    }
}
