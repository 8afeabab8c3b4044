package storage;

import network.TlsConfig;

/**
 * Builder of the upload Settings: the region (sslConfig, null for the token's own region), https
 * (enabled), sliced sending of large files (supportSlice) and the resumable protocol (mode, 1 for
 * multipart parts).
 */
public final class DnsConfig {
    public TlsConfig sslConfig;
    public boolean enabled = true;
    public boolean supportSlice;
    public int mode;

    public Settings build() {
        return new Settings(this);
    }
}
