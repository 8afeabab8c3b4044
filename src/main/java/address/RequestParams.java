package address;

/**
 * One address an upload request can go to: the domain it stands for, the host to connect to and,
 * when resolved, the IP with where and when it was resolved. httpVersion is set once it is picked.
 */
public final class RequestParams {

    public final String domain;
    public final Object host;
    public final Object ip;
    public final Object source;
    public final Object timestamp;
    public Object httpVersion;

    public RequestParams(String domain, Object host, Object ip, Object source, Object timestamp) {
        this.domain = domain;
        this.host = host;
        this.ip = ip;
        this.source = source;
        this.timestamp = timestamp;
    }
}
