package dns;

/** One resolved ip of a host, with where it came from and when (seconds) it was resolved. */
public final class IpCandidate {
    public final String host;
    public final String ip;
    public final Long ttl;
    public final String source;
    public final Long timestamp;

    public IpCandidate(String host, String ip, Long ttl, String source, Long timestamp) {
        this.host = host;
        this.ip = ip;
        this.ttl = ttl;
        this.source = source;
        this.timestamp = timestamp;
    }

    public DnsRecord toRecord() {
        return new DnsRecord(host, ip, ttl, source, timestamp);
    }
}
