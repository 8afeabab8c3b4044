package app.transfer;

/** One uploaded chunk; ctx is the server's context token for it. */
public final class ChunkInfo {
    public String ctx;
}
