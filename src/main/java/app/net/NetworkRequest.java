/*
 * Picks a server address from a client's domain lists, sends HTTP requests to it through a
 * RequestExecutor, and freezes addresses whose last attempt failed so later picks pass over them.
 * Instances play two roles: the public constructors build an outer object holding Settings,
 * RequestSession, channel, AppIdentity and a user-agent string, and initSession creates an inner
 * one, stored in task, whose untyped fields hold RequestMetrics, FlagPair, ClientState and the
 * executor instead. postRequest, pickAddress and sendRequest read the inner layout. postRequest
 * starts a timeline, picks an address and sends; an empty pick ends in failRequest with code -9.
 */
package app.net;

import address.RequestParams;

import app.cache.timeline.TimelineSegment;

import app.dialog2.FlagPair;

import app.net.callback.JsonResultHandler;
import app.net.callback.ProgressCallback;

import collection.ListUtils;

import upload.AppIdentity;
import upload.AppIdentityHolder;
import storage.DnsConfig;
import storage.RequestSession;
import storage.Settings;

import dns.ActionWrapper;
import client.ClientState;
import dns.DomainEntry;
import dns.HostUtil;
import dns.IpCandidate;

import dns.DnsRecord;

import netinfo.DeviceInfo;
import request.JsonRequest;

import report.RequestMetrics;

import support.AddressPicker;
import support.Encoder;

import transport.HttpRequest;
import transport.RequestCompletion;
import transport.RequestExecutor;
import result.ResultListener;
import transport.SuccessListener;

import statusbar.StatusBarUtils;

import resolver.DomainResolver;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkRequest {
    /**
     * Go by the casts, not the names. After initSession the outer instance holds RequestMetrics
     * here. The inner instance holds the RequestParams last sent, which pickAddress reads in order
     * to freeze a failed address.
     */
    public Object request;
    /**
     * Outer: the inner NetworkRequest built by initSession. Inner: the TimelineSegment of the
     * current request, set by postRequest.
     */
    public Object task;
    /**
     * Outer: Settings. Inner: the RequestMetrics that is also passed to the executor.
     */
    public Object config;
    /**
     * Outer: RequestSession. Inner: the FlagPair whose enabled flag switches pickAddress to the
     * backup domains.
     */
    public Object state;
    /**
     * Outer: the channel string. Inner: Settings.
     */
    public Object channel;
    /**
     * Outer: AppIdentity. Inner: the RequestExecutor, which failRequest sets to null.
     */
    public Object domainConfig;
    /**
     * Outer: the ISO-8859-1 user-agent string. Inner: the ClientState holding the domain lists,
     * the freezers and the exhausted flag.
     */
    public Object userAgent;

    public NetworkRequest(List list, AppIdentity appIdentity) {
        // Uses a default DnsConfig and an empty session; the region name is null, so the zone
        // region becomes unknown.
        this(new DnsConfig().build(), new RequestSession(null, null, false, null, null), list, null, appIdentity);
    }

    public static String urlEncode(String str) {
        // Distinguishes null from empty: null becomes the single character ~, while an empty
        // string stays empty.
        return str == null ? "~" : str.equals("") ? "" : Encoder.encode(str);
    }

    public void finishRequest(JsonRequest jsonRequest, TimelineSegment timelineSegment, JSONObject json, SuccessListener successListener) {
        // Clears the last sent address and the timeline before notifying, so a later pickAddress
        // call has no previous address to freeze.
        this.request = null;
        this.task = null;
        successListener.onSuccess(jsonRequest, timelineSegment, json);
    }

    public void failRequest(JsonRequest jsonRequest, JSONObject json, ResultListener resultListener) {
        ((TimelineSegment) this.task).markEnd();
        this.domainConfig = null;
        resultListener.onResult(jsonRequest, (TimelineSegment) this.task, json);
    }

    public RequestParams pickAddress(JsonRequest jsonRequest) {
        FlagPair flagPair = (FlagPair) this.state;
        // Status -1200 from the previous attempt switches this pick and all later picks to the
        // backup domain list; nothing here clears the flag again.
        if (flagPair != null && jsonRequest != null && jsonRequest.statusCode == -1200) {
            flagPair.enabled = true;
        }
        ClientState clientState = (ClientState) this.userAgent;
        RequestParams requestParams = (RequestParams) this.request;
        // Once exhausted is set, or when there is no FlagPair, the method returns null without
        // trying any domain.
        if (!clientState.exhausted && flagPair != null) {
            // 根据上一次请求的结果冻结出错的地址
            if (jsonRequest != null && requestParams != null && requestParams.domain != null) {
                String host = (String) requestParams.host;
                String ip = (String) requestParams.ip;
                // Host and ip are combined into the key that every freezer below uses.
                String hostKey = HostUtil.key(host, ip);
                String httpVersion = (String) requestParams.httpVersion;
                // An address last sent over HTTP/3 is frozen in the HTTP/3 freezers; any other
                // version uses the plain host and global freezers.
                if (httpVersion == null ? false : httpVersion.equals("http_version_3")) {
                    if (!jsonRequest.shouldFreezeHost()) {
                        int code = jsonRequest.statusCode;
                        // The host is frozen unless the status is above 99 or exactly -2: status 0
                        // freezes it, while status 500 freezes it only when the global flag is
                        // set.
                        boolean z = code > 99 || code == -2;
                        if (!z || jsonRequest.shouldFreezeGlobally()) {
                            clientState.hostFrozen = true;
                            clientState.http3Freezer.freeze(AppIdentityHolder.global.hostFreezeSeconds, hostKey);
                        }
                    } else {
                        clientState.hostFrozen = true;
                        clientState.http3Freezer.freeze(AppIdentityHolder.global.hostFreezeSeconds, hostKey);
                    }
                    // Separately, a response that itself used HTTP/3, or a global-freeze flag,
                    // adds the key to the shared HostUtil HTTP/3 freezer for globalFreezeSeconds.
                    if ("http_version_3".equals(jsonRequest.httpVersion) || jsonRequest.shouldFreezeGlobally()) {
                        clientState.hostFrozen = true;
                        HostUtil.http3Freezer.freeze(AppIdentityHolder.global.globalFreezeSeconds, hostKey);
                    }
                } else {
                    // Same rule as the HTTP/3 branch, written as one condition: freeze for
                    // hostFreezeSeconds on a host flag, on a status of 99 or below other than -2,
                    // or on a global flag.
                    if (jsonRequest.shouldFreezeHost()
                            || (jsonRequest.statusCode <= 99 && jsonRequest.statusCode != -2)
                            || jsonRequest.shouldFreezeGlobally()) {
                        clientState.hostFrozen = true;
                        StatusBarUtils.check(host);
                        StatusBarUtils.check(ip);
                        clientState.hostFreezer.freeze(AppIdentityHolder.global.hostFreezeSeconds, hostKey);
                    }
                    // A global flag also adds the key to the shared HostUtil freezer. Every freeze
                    // sets hostFrozen, which disables the random fallback further down.
                    if (jsonRequest.shouldFreezeGlobally()) {
                        clientState.hostFrozen = true;
                        StatusBarUtils.check(host);
                        StatusBarUtils.check(ip);
                        HostUtil.globalFreezer.freeze(AppIdentityHolder.global.globalFreezeSeconds, hostKey);
                    }
                }
            }
            boolean useAccelerated;
            // Read under the ClientState lock. Once shouldStopAccelerating turns acceleration off,
            // no code here turns it back on.
            synchronized (clientState) {
                if (clientState.useAccelerated && jsonRequest != null && jsonRequest.shouldStopAccelerating()) {
                    clientState.useAccelerated = false;
                }
                useAccelerated = clientState.useAccelerated;
            }
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            // The backup list replaces the normal lists entirely; otherwise accelerated domains
            // come first, then regular ones. A list is used only if its domain map is non-empty
            // too, and the later map wins when a domain name appears twice.
            if (flagPair.enabled) {
                if (!ListUtils.isEmpty(clientState.backupDomains)) {
                    HashMap backupDomainMap = clientState.backupDomainMap;
                    if (backupDomainMap != null && !backupDomainMap.isEmpty()) {
                        arrayList.addAll(clientState.backupDomains);
                        hashMap.putAll(clientState.backupDomainMap);
                    }
                }
            } else {
                if (useAccelerated && !ListUtils.isEmpty(clientState.acceleratedDomains)) {
                    HashMap acceleratedDomainMap = clientState.acceleratedDomainMap;
                    if (acceleratedDomainMap != null && !acceleratedDomainMap.isEmpty()) {
                        arrayList.addAll(clientState.acceleratedDomains);
                        hashMap.putAll(clientState.acceleratedDomainMap);
                    }
                }
                if (!ListUtils.isEmpty(clientState.domains)) {
                    HashMap domainMap = clientState.domainMap;
                    if (domainMap != null && !domainMap.isEmpty()) {
                        arrayList.addAll(clientState.domains);
                        hashMap.putAll(clientState.domainMap);
                    }
                }
            }
            if (!ListUtils.isEmpty(arrayList) && !hashMap.isEmpty()) {
                boolean featureEnabled = AppIdentityHolder.global.featureEnabled;
                RequestParams requestParams2 = null;
                // 依次在各域名下挑选最合适的地址
                for (String domain : (ArrayList<String>) arrayList) {
                    DomainEntry domainEntry = (DomainEntry) hashMap.get(domain);
                    if (domainEntry == null) {
                        continue;
                    }
                    ActionWrapper actionWrapper = new ActionWrapper(clientState);
                    String entryHost = domainEntry.host;
                    RequestParams candidate = null;
                    if (entryHost != null && entryHost.length() != 0) {
                        ArrayList ips;
                        synchronized (domainEntry) {
                            ArrayList currentIps = domainEntry.ips;
                            // An entry with no ips is reloaded under its own lock before its ips
                            // are read, so two callers cannot reload the same entry at the same
                            // time.
                            if (currentIps == null || currentIps.size() == 0) {
                                domainEntry.reload();
                            }
                            ips = domainEntry.ips;
                        }
                        if (ips != null && ips.size() > 0) {
                            for (IpCandidate ipCandidate : (ArrayList<IpCandidate>) ips) {
                                DnsRecord dnsRecord = ipCandidate.toRecord();
                                RequestParams option = new RequestParams(domainEntry.host, domainEntry.host, dnsRecord.ip, dnsRecord.source, dnsRecord.timestamp);
                                // ActionWrapper.isBetter compares each ip option with the best so
                                // far for this domain; with no ips, the host-only option is
                                // offered against null.
                                if (actionWrapper.isBetter(domainEntry.host, candidate, option)) {
                                    candidate = option;
                                }
                            }
                        } else {
                            RequestParams option = new RequestParams(domainEntry.host, domainEntry.host, null, null, null);
                            if (actionWrapper.isBetter(domainEntry.host, null, option)) {
                                candidate = option;
                            }
                        }
                    }
                    if (candidate != null) {
                        // Every address picked here, including the random fallback below, is
                        // marked http_version_2.
                        candidate.httpVersion = "http_version_2";
                    }
                    if (AddressPicker.prefer(candidate, requestParams2)) {
                        requestParams2 = candidate;
                    }
                    if (requestParams2 != null) {
                        break;
                    }
                }
                // If prefer also favours null over the result, the result is dropped and handled
                // as no pick.
                if (AddressPicker.prefer(null, requestParams2)) {
                    requestParams2 = null;
                }
                // 没有合适的地址时随机选一个，并解除它的冻结
                if (requestParams2 == null && !clientState.hostFrozen && !arrayList.isEmpty()) {
                    // Math.random() * size truncated to int gives an index from 0 to size - 1.
                    // This fallback does not reload an entry that has no ips, so it then sends to
                    // the host alone.
                    DomainEntry randomEntry = (DomainEntry) hashMap.get((String) arrayList.get((int) (Math.random() * arrayList.size())));
                    if (randomEntry != null) {
                        String randomHost = randomEntry.host;
                        if (randomHost != null && randomHost.length() != 0) {
                            ArrayList ips;
                            synchronized (randomEntry) {
                                ips = randomEntry.ips;
                            }
                            if (ips != null && ips.size() > 0) {
                                DnsRecord dnsRecord = ((IpCandidate) ips.get((int) (Math.random() * ips.size()))).toRecord();
                                requestParams2 = new RequestParams(randomEntry.host, randomEntry.host, dnsRecord.ip, dnsRecord.source, dnsRecord.timestamp);
                            } else {
                                requestParams2 = new RequestParams(randomEntry.host, randomEntry.host, null, null, null);
                            }
                        } else {
                            requestParams2 = null;
                        }
                        if (requestParams2 != null) {
                            requestParams2.httpVersion = "http_version_2";
                        }
                    }
                    // Only the client's own freezers are cleared for the random address, so it is
                    // not skipped on the next pick; the shared HostUtil freezers keep their
                    // entries.
                    if (requestParams2 != null && requestParams2.domain != null) {
                        String hostKey = HostUtil.key((String) requestParams2.host, (String) requestParams2.ip);
                        if (hostKey.length() != 0) {
                            clientState.hostFreezer.entries.remove(hostKey);
                        }
                        if (hostKey.length() != 0) {
                            clientState.http3Freezer.entries.remove(hostKey);
                        }
                    }
                }
                if (requestParams2 != null) {
                    StatusBarUtils.check((String) requestParams2.host);
                    StatusBarUtils.check((String) requestParams2.ip);
                    return requestParams2;
                }
                // With nothing to pick, the client is marked exhausted, so every later call on it
                // returns null at once and the send fails with code -9.
                clientState.exhausted = true;
                return requestParams2;
            }
        }
        return null;
    }

    /**
     * Builds the inner request that performs the sends. The metrics carry both zones' region ids,
     * the AppIdentity bucket (empty if there is none) and the channel, and a fresh FlagPair is
     * shared by the inner request and its executor. Reads config, state, channel and domainConfig,
     * so every constructor sets those before calling it.
     */
    public void initSession(ClientState clientState, ClientState clientState2) {
        FlagPair flagPair = new FlagPair();
        Settings settings = (Settings) this.config;
        RequestMetrics requestMetrics = new RequestMetrics(0);
        this.request = requestMetrics;
        requestMetrics.regionId = clientState.zone.regionId;
        // clientState2 is also the ClientState that the inner request picks addresses from.
        requestMetrics.currentRegionId = clientState2.zone.regionId;
        AppIdentity appIdentity = (AppIdentity) this.domainConfig;
        requestMetrics.identifier = appIdentity != null ? appIdentity.bucket : "";
        requestMetrics.channel = (String) this.channel;
        RequestSession accountSession = (RequestSession) this.state;
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.channel = settings;
        networkRequest.userAgent = clientState2;
        networkRequest.config = requestMetrics;
        networkRequest.state = flagPair;
        networkRequest.domainConfig = new RequestExecutor(settings, accountSession, appIdentity, requestMetrics, flagPair);
        this.task = networkRequest;
    }

    public void sendRequest(RequestParams requestParams, String str, boolean z, byte[] bArr, HashMap hashMap, String str2, JsonResultHandler jsonResultHandler, ProgressCallback progressCallback, ResultListener resultListener) {
        if (requestParams != null) {
            String host = (String) requestParams.host;
            // A null address or an empty host fails at once with code -9, and no request is made.
            if (!StatusBarUtils.isEmpty(host)) {
                // Remembered so that the next pickAddress can freeze this address if the attempt
                // failed.
                this.request = requestParams;
                String url = new StringBuilder()
                        .append(!host.startsWith("http://") && !host.startsWith("https://") ? "https://".concat(host) : host)
                        .append(str != null ? str : "")
                        .toString();
                HttpRequest httpRequest = new HttpRequest(url, str2, hashMap, bArr, 10, 30, 10);
                httpRequest.host = host;
                RequestMetrics requestMetrics = (RequestMetrics) this.config;
                StatusBarUtils.check((String) requestMetrics.channel);
                StatusBarUtils.check(url);
                StatusBarUtils.check((String) requestMetrics.channel);
                StatusBarUtils.check(httpRequest.url);
                RequestExecutor executor = (RequestExecutor) this.domainConfig;
                RequestCompletion completion = new RequestCompletion(this, requestParams, jsonResultHandler, str, z, httpRequest, hashMap, str2, progressCallback, resultListener);
                // Retry count and attempt list are reset for each send, so state from an earlier
                // send on the same executor does not carry into this one.
                executor.retryCount = 0;
                executor.attempts = new ArrayList();
                executor.execute(httpRequest, requestParams, z, jsonResultHandler, progressCallback, completion);
                return;
            }
        }
        failRequest(JsonRequest.error(-9, "server error"), null, resultListener);
    }

    public void postRequest(String str, boolean z, byte[] bArr, HashMap hashMap, JsonResultHandler jsonResultHandler, ProgressCallback progressCallback, ResultListener resultListener) {
        // The timeline starts before the pick, so the time spent choosing an address is included;
        // passing null means no address is frozen on this first pick.
        TimelineSegment timelineSegment = new TimelineSegment((ClientState) this.userAgent);
        this.task = timelineSegment;
        timelineSegment.markStart();
        RequestParams requestParams = pickAddress(null);
        sendRequest(requestParams, str, z, bArr, hashMap, "POST", jsonResultHandler, progressCallback, resultListener);
    }

    public NetworkRequest(Settings settings, RequestSession accountSession, List list, String str, AppIdentity appIdentity) {
        this(settings, accountSession, (String) null, appIdentity);
        DomainResolver resolver = null;
        // The given domain list becomes a one-zone description with ttl 86400, the region (unknown
        // when none is given) and up.domains, which DomainResolver then parses.
        ClientState clientState = new ClientState(settings);
        if (list != null) {
            HashMap map = new HashMap();
            map.put("domains", new JSONArray(list));
            JSONObject upObject = new JSONObject(map);
            if (str == null) {
                str = "unknown";
            }
            HashMap map2 = new HashMap();
            map2.put("ttl", 86400);
            map2.put("region", str);
            map2.put("up", upObject);
            JSONObject zoneObject = new JSONObject(map2);
            try {
                // A JSONException leaves the resolver null, as does a null list, and applyZone is
                // still called with it.
                resolver = DomainResolver.parse(zoneObject);
            } catch (JSONException ignored) {
            }
        }
        clientState.applyZone(resolver);
        // One ClientState serves both as the source of the region ids and as the client that
        // addresses are picked from.
        initSession(clientState, clientState);
    }

    public NetworkRequest(Settings settings, RequestSession accountSession, ClientState clientState, ClientState clientState2, String str, AppIdentity appIdentity) {
        this(settings, accountSession, str, appIdentity);
        initSession(clientState, clientState2);
    }

    public NetworkRequest(Settings settings, RequestSession accountSession, String channel, AppIdentity appIdentity) {
        this.config = settings;
        this.state = accountSession;
        this.channel = channel;
        this.domainConfig = appIdentity;
        // The app key is trimmed and, when longer than 15 characters, cut to its first 16: a
        // 20-character key keeps 16 characters and a 15-character key stays whole.
        String str = appIdentity.appKey;
        if (str == null) {
            str = "";
        }
        DeviceInfo deviceInfo = DeviceInfo.instance;
        String strTrim = str.trim();
        if (strTrim.length() > 15) {
            strTrim = strTrim.substring(0, Math.min(16, strTrim.length()));
        }
        // Encoding to ISO-8859-1 and back replaces every character that charset cannot hold with
        // ?, so the string keeps only single-byte characters.
        this.userAgent = new String((deviceInfo.userAgentPrefix + "; " + strTrim + ")").getBytes(Charset.forName("ISO-8859-1")), Charset.forName("ISO-8859-1"));
    }

    /**
     * Used by initSession, which then fills the fields of the inner request directly.
     */
    public NetworkRequest() {
    }
}
