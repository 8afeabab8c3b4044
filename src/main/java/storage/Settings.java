package storage;

import network.SslConfig;
import network.TlsConfig;

/**
 * Upload settings built from a DnsConfig: the region files go to, https on or off, whether large
 * files are sent as concurrent slices, the resumable protocol (1: multipart parts, 0: blocks with
 * "mkfile") and the sizes, timeouts (seconds) and retries of each request.
 */
public final class Settings {
    public final TlsConfig tlsConfig;
    public final boolean useHttps;
    public final boolean supportSlice;
    public final int resumeVersion;
    public final int chunkSize = 4 * 1024 * 1024;
    public final int connectTimeout = 10;
    public final int responseTimeout = 30;
    public final int retryMax = 1;
    public final int retryInterval = 500;

    public Settings(DnsConfig builder) {
        this.tlsConfig = builder.sslConfig != null ? builder.sslConfig : new SslConfig();
        this.useHttps = builder.enabled;
        this.supportSlice = builder.supportSlice;
        this.resumeVersion = builder.mode;
    }
}
