package dns;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import storage.DiskCache;
import system.Clock;

/**
 * The uploader's DNS prefetcher: resolves the hosts it is given ahead of the uploads and keeps
 * the records by host; the records cached on disk are merged in by the loadDns task.
 */
public final class NetworkHost {
    public static final NetworkHost instance = new NetworkHost();
    /** The same prefetcher, under the names other tasks reach it by. */
    public static final NetworkHost host = instance;
    public static final NetworkHost handler = instance;

    /** Seconds a resolved record stays fresh. */
    private static final long TTL = 120L;

    public final ConcurrentHashMap<String, List<DnsRecord>> records = new ConcurrentHashMap<>();
    public HostResult lastResult;
    private final CopyOnWriteArrayList<String> hosts = new CopyOnWriteArrayList<>();
    private final ConcurrentHashMap<String, Long> resolvedAt = new ConcurrentHashMap<>();
    private DiskCache cache;

    private NetworkHost() {
    }

    public synchronized DiskCache getCache() {
        if (cache == null) {
            try {
                cache = new DiskCache(Clock.cacheDirPath() + "/dns");
            } catch (RuntimeException e) {
                return null;
            }
        }
        return cache;
    }

    /** Adds the hosts and resolves those with no record yet. */
    public void setHosts(String[] names) {
        for (String name : names) {
            if (name == null || name.length() == 0) {
                continue;
            }
            hosts.addIfAbsent(name);
            if (!records.containsKey(name)) {
                resolve(name);
            }
        }
    }

    public void handle(String[] names) {
        setHosts(names);
    }

    /** Resolves again every host whose records are older than their ttl. */
    public void refresh() {
        long now = Clock.now();
        for (String name : hosts) {
            Long at = resolvedAt.get(name);
            if (at == null || now - at >= TTL) {
                resolve(name);
            }
        }
    }

    private void resolve(String name) {
        try {
            long now = Clock.now();
            List<DnsRecord> list = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(name)) {
                list.add(new DnsRecord(name, address.getHostAddress(), TTL, "system", now));
            }
            if (!list.isEmpty()) {
                records.put(name, list);
                resolvedAt.put(name, now);
            }
        } catch (Exception ignored) {
            // An unresolvable host keeps its older records, if any.
        }
    }
}
