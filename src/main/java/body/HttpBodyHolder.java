package body;

import address.RequestParams;

/** The address (host, pinned ip) the current request is sent to; the DNS override reads it. */
public final class HttpBodyHolder {
    public RequestParams params;
}
