package dns;

/**
 * One resolved address of an upload host, as cached on disk: host, ip, ttl in seconds, where it
 * came from, and when it was resolved (seconds).
 */
public final class DnsRecord {
    public final String host;
    public final String ip;
    public final Long ttl;
    public final String source;
    public final Long timestamp;

    public DnsRecord(String host, String ip, Long ttl, String source, Long timestamp) {
        this.host = host;
        this.ip = ip;
        this.ttl = ttl;
        this.source = source;
        this.timestamp = timestamp;
    }
}
