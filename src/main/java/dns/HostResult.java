package dns;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Resolved addresses of the upload hosts by host key, as cached: when, from which local ip. */
public final class HostResult {
    public final String time;
    public final String localIp;
    public ConcurrentHashMap<String, List<DnsRecord>> records;

    public HostResult(String time, String localIp, ConcurrentHashMap<String, List<DnsRecord>> records) {
        this.time = time;
        this.localIp = localIp;
        this.records = records;
    }
}
