package network;

/**
 * The upload region (the hosts files are sent to) that an upload Settings carries.
 */
public abstract class TlsConfig {
}
