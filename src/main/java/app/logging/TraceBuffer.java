package app.logging;

/** One of the two buffers a file tracer fills with log lines while the other is written out. */
public final class TraceBuffer {
    public final StringBuilder text = new StringBuilder();
}
