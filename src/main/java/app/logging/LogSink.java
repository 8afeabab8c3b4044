package app.logging;

import android.util.Log;

/** Where formatted log lines end up; DEFAULT is the system log. */
public interface LogSink {
    LogSink DEFAULT = Log::println;

    int println(int priority, String tag, String message);
}
