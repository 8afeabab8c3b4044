package app.logging;

/**
 * Settings of the SDK log's file tracer.
 */
public final class NetHttpClient {
    /** Characters buffered before the tracer writes them out. */
    public static int bufferSize = 8192;
}
