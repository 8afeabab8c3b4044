package network;

/**
 * The region resolved automatically from the upload token; the uploader's default.
 */
public final class SslConfig extends TlsConfig {
}
