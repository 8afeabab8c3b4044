package transport;

import java.util.HashMap;

/**
 * One HTTP request of the uploader; timeouts are in seconds. host is the picked server's host,
 * set after the request is built.
 */
public final class HttpRequest {
    public final String url;
    public final String method;
    public final HashMap headers;
    public final byte[] body;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public String host;

    public HttpRequest(String url, String method, HashMap headers, byte[] body, int connectTimeout, int readTimeout, int writeTimeout) {
        this.url = url;
        this.method = method;
        this.headers = headers == null ? new HashMap() : headers;
        this.body = body == null ? new byte[0] : body;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }
}
