package app.plugin.request;

/** Class whose monitor guards taking a report snapshot. */
public final class ReportLock {
    private ReportLock() {
    }
}
