package dns;

import java.net.InetAddress;
import java.util.ArrayList;

import system.Clock;

/** An upload host and its known ips; reload resolves the host again through the system resolver. */
public final class DomainEntry {
    public final String host;
    public ArrayList<IpCandidate> ips;

    public DomainEntry(String host) {
        this.host = host;
    }

    public synchronized void reload() {
        ArrayList<IpCandidate> resolved = new ArrayList<>();
        try {
            long now = Clock.now() / 1000;
            for (InetAddress address : InetAddress.getAllByName(host)) {
                resolved.add(new IpCandidate(host, address.getHostAddress(), 120L, "system", now));
            }
        } catch (Exception e) {
            // Unresolvable: the host is offered without an ip.
        }
        ips = resolved;
    }
}
