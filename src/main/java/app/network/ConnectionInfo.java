/*
 * Read-only view of a connection's host, port, connect and read timeouts; buildRequest returns it.
 */
package app.network;

public interface ConnectionInfo {
    String getHost();

    int getPort();

    int getConnectTimeout();

    int getReadTimeout();
}
