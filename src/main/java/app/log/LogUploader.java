package app.log;

import java.io.File;

/**
 * State of the log upload: logs wait in cacheFile until an upload succeeds; clientId is the id the
 * server gave on the first success.
 */
public final class LogUploader {
    public final File cacheFile;
    public String clientId;
    public long lastTime;
    public boolean busy;
    public Object pending;

    public LogUploader(File cacheFile) {
        this.cacheFile = cacheFile;
    }
}
