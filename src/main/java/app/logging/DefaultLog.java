/*
 * Supplies the SDK's default LogWriter: each record's numeric level becomes a system log priority.
 * The message, plus any stack trace, is handed to the sink with its tag.
 */
package app.logging;

import android.util.Log;

/** The SDK's default log: levels 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 assert go to the system log. */
public final class DefaultLog {
    public static final LogWriter writer = new LogWriter() {
        @Override
        public void write(int level, Thread thread, long time, String tag, String message, Throwable throwable) {
            int priority;
            switch (level) {
                case 1: priority = Log.VERBOSE; break;
                case 2: priority = Log.DEBUG; break;
                case 4: priority = Log.INFO; break;
                case 8: priority = Log.WARN; break;
                case 16: priority = Log.ERROR; break;
                // Level 32 and any unlisted value both end up as ASSERT.
                default: priority = Log.ASSERT; break;
            }
            // A throwable's stack trace follows the message after a newline, in one println call.
            String line = throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable);
            sink.println(priority, tag, line);
        }
    };

    private DefaultLog() {
    }
}
