/*
 * Immutable DNS answer with value, record type, TTL, fetch time, source and server. Equality and
 * hash use only value, type, TTL and timestamp, so two answers from different servers can compare
 * equal.
 */
package app.dns;

import java.util.Locale;

public final class DnsRecord {
    public final int source;
    public final String server;
    public final long timestamp;
    public final int ttl;
    public final int type;
    public final String value;

    public DnsRecord(String value, int type, int ttl, long timestamp, int source, String server) {
        this.value = value;
        this.type = type;
        // The TTL is never stored below 600. For example, 300 becomes 600, while 900 stays 900.
        this.ttl = ttl < 600 ? 600 : ttl;
        this.timestamp = timestamp;
        this.source = source;
        this.server = server;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof DnsRecord)) {
            return false;
        }
        DnsRecord dnsRecord = (DnsRecord) obj;
        // The value is dereferenced here, so equals needs a non-null value on this side, although
        // hashCode tolerates null.
        if (!this.value.equals(dnsRecord.value) || this.type != dnsRecord.type || this.ttl != dnsRecord.ttl || this.timestamp != dnsRecord.timestamp) {
            equal = false;
        }
        return equal;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int h = this.value == null ? 0 : this.value.hashCode();
        h = (h * 31) + this.type;
        h = (h * 31) + this.ttl;
        // XOR-ing the high 32 bits into the low 32 folds the 64-bit timestamp into one int, as
        // Long.hashCode does.
        return (h * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        // Locale.getDefault() can change how the numbers are written, for example the digit
        // characters used.
        return String.format(Locale.getDefault(), "{type:%s, value:%s, source:%s, server:%s, timestamp:%d, ttl:%d}", this.type, this.value, this.source, this.server, this.timestamp, this.ttl);
    }
}
