package app.logging;

/** Settings of the file tracer: how many characters a buffer holds before it is written. */
public final class TracerConfig {
    public int bufferSize = 8192;
}
