/*
 * Filters log messages by an enabled flag and a level bitmask, then hands the ones that pass to
 * the subclass's write.
 */
package app.logging;

public abstract class LogWriter {
    public volatile int levelMask;
    public volatile boolean enabled;
    public LogSink sink;

    public LogWriter() {
        LogSink defaultSink = LogSink.DEFAULT;
        int bufferSize = NetHttpClient.bufferSize;
        // 60 is 0x3c, so levels 4, 8, 16 and 32 pass while 1 and 2 are dropped.
        this.levelMask = 60;
        this.enabled = true;
        this.sink = defaultSink;
        this.levelMask = 60;
        this.enabled = true;
        this.sink = defaultSink;
    }

    public final void dispatch(int level, Thread thread, long time, String tag, String message, Throwable throwable) {
        if (this.enabled && level == (this.levelMask & level)) {
            write(level, thread, time, tag, message, throwable);
        }
    }

    public abstract void write(int level, Thread thread, long time, String tag, String message, Throwable throwable);
}
