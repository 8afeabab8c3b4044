/*
 * Holds the parts of one outgoing HTTP request. The constructor stores each argument as given,
 * with no checks or copying, so the headers map and body array stay shared with the caller.
 */
package http;

import java.util.Map;

/** One HTTP request as sent: address, method, headers, body and timeouts in seconds. */
public final class RequestParams {

    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final byte[] body;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    /**
     * Not set by the constructor and not final, so an object can be attached to the request after
     * it is built.
     */
    public Object tag;

    public RequestParams(String url, String method, Map<String, String> headers, byte[] body, int connectTimeout, int readTimeout, int writeTimeout) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }
}
