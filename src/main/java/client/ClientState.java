package client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

import app.region.RegionInfo;
import dns.DomainEntry;
import dns.HostUtil;
import resolver.DomainResolver;
import storage.Settings;

/**
 * One upload region in use: its upload domains (regular, accelerated, old backup ones), each with
 * its DomainEntry, and the hosts frozen after failing in it. exhausted is set once no address is
 * left; useAccelerated is switched off when the accelerated domains fail.
 */
public final class ClientState {
    public final Settings config;
    public final HostUtil.Freezer hostFreezer = new HostUtil.Freezer();
    public final HostUtil.Freezer http3Freezer = new HostUtil.Freezer();
    public DomainResolver resolver;
    public DomainResolver zone;
    public boolean exhausted;
    public boolean hostFrozen;
    public boolean useAccelerated;
    public ArrayList<String> domains;
    public HashMap<String, DomainEntry> domainMap;
    public ArrayList<String> acceleratedDomains;
    public HashMap<String, DomainEntry> acceleratedDomainMap;
    public ArrayList<String> backupDomains;
    public HashMap<String, DomainEntry> backupDomainMap;

    public ClientState(Settings config) {
        this.config = config;
    }

    /** Takes the region from one entry of a region query answer. */
    public void setup(RegionInfo info) {
        try {
            applyZone(DomainResolver.parse(info.info));
        } catch (JSONException e) {
            applyZone(null);
        }
    }

    public void applyZone(DomainResolver resolver) {
        if (resolver == null || !resolver.isValid()) {
            return;
        }
        this.resolver = resolver;
        this.zone = resolver;
        domains = new ArrayList<>(resolver.domains);
        domainMap = entries(domains);
        acceleratedDomains = new ArrayList<>(resolver.accDomains);
        acceleratedDomainMap = entries(acceleratedDomains);
        backupDomains = new ArrayList<>(resolver.oldDomains);
        backupDomainMap = entries(backupDomains);
        useAccelerated = !acceleratedDomains.isEmpty();
    }

    private static HashMap<String, DomainEntry> entries(List<String> hosts) {
        HashMap<String, DomainEntry> map = new HashMap<>();
        for (String host : hosts) {
            map.put(host, new DomainEntry(host));
        }
        return map;
    }

    /** True once a region with at least one domain was applied. */
    public boolean isValid() {
        return zone != null;
    }
}
