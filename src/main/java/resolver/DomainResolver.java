package resolver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import system.Clock;

/**
 * One upload region as the region query answers it: its id, how long (ttl, seconds) the answer
 * holds from createdAt (seconds), and its upload domains (domains), old backup domains (old) and
 * accelerated domains (acc_domains). domain keys the region's metrics.
 */
public final class DomainResolver {
    public final String region;
    public final String regionId;
    public final String domain;
    public final long ttl;
    public final long createdAt;
    public final List<String> domains;
    public final List<String> oldDomains;
    public final List<String> accDomains;

    private DomainResolver(String region, long ttl, List<String> domains, List<String> oldDomains, List<String> accDomains) {
        this.region = this.regionId = this.domain = region;
        this.ttl = ttl;
        this.createdAt = Clock.now() / 1000;
        this.domains = domains;
        this.oldDomains = oldDomains;
        this.accDomains = accDomains;
    }

    public static DomainResolver parse(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        JSONObject up = json.getJSONObject("up");
        return new DomainResolver(json.optString("region", "unknown"), json.optLong("ttl", 86400),
                strings(up.optJSONArray("domains")), strings(up.optJSONArray("old")), strings(up.optJSONArray("acc_domains")));
    }

    private static List<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            String value = array.optString(i);
            if (value.length() != 0) {
                list.add(value);
            }
        }
        return list;
    }

    public boolean isValid() {
        return !domains.isEmpty() || !oldDomains.isEmpty() || !accDomains.isEmpty();
    }
}
