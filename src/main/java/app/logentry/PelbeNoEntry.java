package app.logentry;

/** One stored log record: the file path it refers to and when it was stored. */
public final class PelbeNoEntry {
    public final String path;
    public final long insertTime;

    public PelbeNoEntry(String path, long insertTime) {
        this.path = path;
        this.insertTime = insertTime;
    }
}
