package report;

/**
 * Marks a report object that event forwarders hand on with its kind and comment.
 */
public interface EventReport {
}
