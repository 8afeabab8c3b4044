/*
 * Runs one background job chosen by the type fixed at construction. The jobs are: posting a JSON
 * session payload built from the shared event parameters; restoring cached DNS records from a disk
 * file into the shared NetworkHost and then installing the default hosts; refreshing that host;
 * rebuilding the shared cookie store from a saved cookie name; or, for any other type, applying
 * cached server and per-user config or requesting whichever is stale. The branches share state
 * only through static holders such as NpthHolder, NetworkHost.instance, ContextDialogs and
 * ConfigClients. A config request is created only when ConfigClients holds none, and that check
 * and the store happen under a lock on the ConfigClients class.
 */
package app.monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import anet.channel.util.ALog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.story.adapter.TaskWrapper;

import app.cache2.JsonFileCache;
import app.cache2.JsonSerializable;

import config.ConfigClients;
import config.ConfigManager;
import config.Httpclient;
import config.ServerConfigEntry;
import config.ServerUserConfigEntry;

import cookie.CookieStore;

import dns.DnsRecord;
import dns.HostResult;
import dns.NetworkHost;

import price.PriceFormatter;

import host.HostConfig;

import app.imageupload.StreamHolder;

import app.net.NetworkRequest;

import app.network.MultiPurposeHolder;

import parser.ResponseParser;

import http.ContextDialogs;

import state.EmptyStateProvider;
import request.RequestTag;

import upload.AppIdentity;
import upload.AppIdentityHolder;
import sdk.ServerConfigHandler;

import storage.DiskCache;

import text.StringUtil;

import system.Clock;

import app.upload.MultiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch: 0 posts the session payload, 1 restores the DNS cache, 2 refreshes the
     * host, 3 sets up the cookie store, and any other value loads config.
     */
    public final int taskType;

    public BackgroundTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        // Declared outside the switch so the default branch can assign it inside its synchronized
        // block and test it afterward. It stays null when a user config request already exists or
        // the identity is missing or invalid.
        NetworkRequest userConfigRequest = null;
        switch (this.taskType) {
            case 0:
                // The same parameter map feeds both the request body and the aid query parameter.
                Map commonParams = NpthHolder.eventListener.getParams();
                try {
                    // The map is formatted by PriceFormatter, and the string form of the result is
                    // encoded as UTF-8 bytes for the body.
                    byte[] jsonBytes = PriceFormatter.format(commonParams).toString().getBytes("UTF-8");
                    // The aid value is appended with no URL encoding, and a missing aid turns into
                    // the text null.
                    String commonUrl = "https://apmplus.volces.com/monitor/collect/c/session?device_platform=android&version_code=137&iid=iid&aid=" + commonParams.get("aid");
                    try {
                        // Send failures are caught here, so the outer catch only sees formatting
                        // and encoding errors.
                        com.bumptech.glide.c.j(commonUrl, jsonBytes, true);
                    } catch (Throwable th) {
                        Context context = NpthHolder.context;
                        th.getMessage();
                    }
                } catch (Throwable ignored) {

                }
                return;
            case 1:
                // Restore cached DNS records from disk, then set the default hosts
                NetworkHost host = NetworkHost.instance;
                // Without a disk cache there is nothing to restore, so only the default host list
                // is installed.
                DiskCache cache = host.getCache();
                if (cache == null) {
                    NetworkHost.instance.setHosts(new String[]{"uplog.qbox.me"});
                    return;
                }
                // A null or empty file name is handled the same way as a missing cache.
                String cacheFileName = ContextDialogs.getCacheFileName();
                if (cacheFileName == null || cacheFileName.length() == 0) {
                    NetworkHost.instance.setHosts(new String[]{"uplog.qbox.me"});
                    return;
                }
                byte[] cacheBytes = null;
                // The file is read while holding the cache object's monitor, so it does not
                // overlap other code that synchronizes on the same object.
                synchronized (cache) {
                    File cacheFile = new File((String) cache.target, cacheFileName);
                    if (cacheFile.exists()) {
                        FileInputStream fis = null;
                        int bytesRead = 0;
                        try {
                            // The buffer is sized from the file length, cast to int, and filled by
                            // a single read call.
                            cacheBytes = new byte[(int) cacheFile.length()];
                            fis = new FileInputStream(cacheFile);
                            bytesRead = fis.read(cacheBytes);
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                        // The stream is closed even when the read threw, because that exception is
                        // only printed.
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException ioe) {
                                ioe.printStackTrace();
                            }
                        }
                        // A read that returned zero bytes, including one that failed before
                        // setting bytesRead, leaves the bytes null so no parsing is attempted.
                        if (bytesRead == 0) cacheBytes = null;
                    }
                }
                HostResult cacheResult = null;
                if (cacheBytes != null) {
                    JSONObject root;
                    try {
                        // The bytes are decoded with the platform default charset. Malformed JSON
                        // makes root null and skips the whole restore.
                        root = new JSONObject(new String(cacheBytes));
                    } catch (Exception exception) {
                        root = null;
                    }
                    if (root != null) {
                        ConcurrentHashMap<String, List<DnsRecord>> recordMap = new ConcurrentHashMap<>();
                        String currentTime;
                        try {
                            currentTime = root.getString("currentTime");
                        } catch (Exception exception) {
                            currentTime = null;
                        }
                        String localIp;
                        try {
                            localIp = root.getString("localIp");
                        } catch (Exception exception) {
                            localIp = null;
                        }
                        JSONObject infoObj;
                        try {
                            infoObj = root.getJSONObject("info");
                        } catch (Exception exception) {
                            infoObj = null;
                        }
                        // All three top-level fields must be present; otherwise cacheResult stays
                        // null and nothing is merged into the host.
                        if (currentTime != null && localIp != null && infoObj != null) {
                            Iterator keysIterator = infoObj.keys();
                            while (keysIterator.hasNext()) {
                                // Each key of info maps to an array of record objects. If the
                                // value is not an array, or holds an element that is not an
                                // object, the catch below drops that key entirely.
                                String key = (String) keysIterator.next();
                                try {
                                    List<DnsRecord> records = new ArrayList<>();
                                    JSONArray array = infoObj.getJSONArray(key);
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject item = array.getJSONObject(i);
                                        // A field missing from a record becomes null rather than
                                        // dropping the record, so a DnsRecord may carry a null
                                        // host, ip, ttl, source or timestamp.
                                        String hostValue;
                                        try {
                                            hostValue = item.getString("hostValue");
                                        } catch (JSONException exception) {
                                            hostValue = null;
                                        }
                                        String ipValue;
                                        try {
                                            ipValue = item.getString("ipValue");
                                        } catch (JSONException exception) {
                                            ipValue = null;
                                        }
                                        Long ttlValue;
                                        try {
                                            ttlValue = item.getLong("ttlValue");
                                        } catch (JSONException exception) {
                                            ttlValue = null;
                                        }
                                        Long timestampValue;
                                        try {
                                            timestampValue = item.getLong("timestampValue");
                                        } catch (JSONException exception) {
                                            timestampValue = null;
                                        }
                                        String sourceValue;
                                        try {
                                            sourceValue = item.getString("sourceValue");
                                        } catch (JSONException exception) {
                                            sourceValue = null;
                                        }
                                        // The constructor takes the source before the timestamp,
                                        // which differs from the order the fields are read above.
                                        DnsRecord dnsRecord = new DnsRecord(hostValue, ipValue, ttlValue, sourceValue, timestampValue);
                                        records.add(dnsRecord);
                                    }
                                    // Empty arrays add no entry, so recordMap only holds keys with
                                    // at least one record.
                                    if (records.size() > 0) {
                                        recordMap.put(key, records);
                                    }
                                } catch (Exception exception) {

                                }
                            }
                            cacheResult = new HostResult(
                                    currentTime,
                                    localIp,
                                    recordMap
                            );
                        }
                    }
                    if (cacheResult != null) {
                        ConcurrentHashMap<String, List<DnsRecord>> resultRecords = cacheResult.records;
                        // An empty restored map leaves the host unchanged.
                        if (resultRecords != null && resultRecords.size() != 0) {
                            ConcurrentHashMap<String, List<DnsRecord>> hostRecords = host.records;
                            // Restored records are merged into the host's live map, replacing
                            // entries that share a key. The result is then pointed at that live
                            // map, so lookups through lastResult see both cached and current
                            // records.
                            hostRecords.putAll(cacheResult.records);
                            cacheResult.records = hostRecords;
                            // lastResult is assigned while holding the host's monitor.
                            synchronized (host) {
                                host.lastResult = cacheResult;
                            }
                        }
                    }
                }
                // The default hosts are installed on this path whether or not anything was
                // restored.
                NetworkHost.instance.setHosts(new String[]{"uplog.qbox.me"});
                return;
            case 2:
                NetworkHost.instance.refresh();
                return;
            case 3:
                try {
                    SharedPreferences sharedPreferences = ContextDialogs.prefs;
                    // A CookieStore is built only when a non-empty cookie name is saved. When
                    // prefs is null or no name is saved, the existing store is kept.
                    if (!TextUtils.isEmpty(sharedPreferences == null ? null : sharedPreferences.getString("networksdk_target_cookie_name", null))) {
                        SharedPreferences sharedPreferences2 = ContextDialogs.prefs;
                        ContextDialogs.cookieStore = new CookieStore(sharedPreferences2 == null ? null
                                : sharedPreferences2.getString("networksdk_target_cookie_name", null));
                    }
                } catch (Exception exception2) {
                    // Failures are logged and swallowed, so the task ends normally.
                    ALog.e("anet.CookieManager", "", null, exception2, new Object[0]);
                }
                return;
            default:
                ConfigManager configManager = ConfigManager.instance;
                // Use the cached server config while it is fresh, otherwise request it once
                JsonSerializable serverConfigEntry = (JsonSerializable) ((JsonFileCache) configManager.store.target).entries.get("ServerConfig");
                ServerConfigEntry serverConfig;
                if (serverConfigEntry instanceof ServerConfigEntry) {
                    serverConfig = (ServerConfigEntry) serverConfigEntry;
                } else {
                    serverConfig = null;
                }
                // The config counts as fresh only while now is strictly before fetchTime plus ttl.
                // For example, with fetchTime 1000 and ttl 600 it stays fresh until now reaches
                // 1600; from then on a new request is attempted.
                if (serverConfig != null && Clock.now() < serverConfig.fetchTime + serverConfig.ttl) {
                    configManager.applyConfig(serverConfig);
                } else {
                    // The handler is built even when no request ends up being started.
                    ServerConfigHandler configHandler = new ServerConfigHandler(configManager);
                    NetworkRequest configRequest;
                    synchronized (ConfigClients.class) {
                        // A non-null shared request means one was already created, so this run
                        // starts none.
                        if (ConfigClients.configRequest != null) {
                            configRequest = null;
                        } else {
                            AppIdentity parsedIdentity = AppIdentity.fromToken(ConfigClients.identityKey);
                            // A key that cannot be parsed falls back to an identity of three empty
                            // strings, so the server config request is still made.
                            AppIdentity identity = parsedIdentity == null ? new AppIdentity("", "", "") : parsedIdentity;
                            String[] hosts = new String[3];
                            hosts[0] = HostConfig.primaryHost;
                            hosts[1] = HostConfig.secondaryHost;
                            hosts[2] = HostConfig.backupHost;
                            // The three configured hosts are passed in primary, secondary, backup
                            // order.
                            List hostList = Arrays.asList(hosts);
                            configRequest = new NetworkRequest(hostList, identity);
                            // The request is stored before the lock is released, so a concurrent
                            // run sees it and skips.
                            ConfigClients.configRequest = configRequest;
                        }
                    }
                    if (configRequest != null) {
                        Httpclient httpclient = new Httpclient(configHandler);
                        ((RequestTag) configRequest.request).tag = "server_config";
                        HashMap<String, String> reqHeaders = new HashMap<>();
                        reqHeaders.put("User-Agent", (String) configRequest.userAgent);
                        ResponseParser responseParser = new ResponseParser(21);
                        ((NetworkRequest) configRequest.task).postRequest("/v1/sdk/config?sdk_name=Android&sdk_version=8.9.2",
                                true, null, reqHeaders, responseParser, null,
                                new MultiPurposeHolder(10, configRequest, httpclient));
                    }
                }
                // The user config is read from the store's holder cache, not its target, under its
                // own key.
                JsonSerializable serverUserConfigEntry = (JsonSerializable) ((JsonFileCache) configManager.store.holder).entries.get("ServerUserConfig");
                ServerUserConfigEntry userConfig;
                if (serverUserConfigEntry instanceof ServerUserConfigEntry) {
                    userConfig = (ServerUserConfigEntry) serverUserConfigEntry;
                } else {
                    userConfig = null;
                }
                // The same strict freshness test applies: now must be below fetchTime plus ttl.
                if (userConfig != null && Clock.now() < userConfig.fetchTime + userConfig.ttl) {
                    Boolean flagH = userConfig.flagH;
                    // Only non-null flags overwrite the shared identity switches, so a null flag
                    // keeps the current value.
                    if (flagH != null) AppIdentityHolder.appIdentity.primarySwitch = flagH;
                    Boolean flagI = userConfig.flagI;
                    if (flagI != null) AppIdentityHolder.appIdentity.secondarySwitch = flagI;
                } else {
                    TaskWrapper taskWrapper = new TaskWrapper(configManager);
                    synchronized (ConfigClients.class) {
                        // Unlike the server config, the user config is requested only when a key
                        // is present and parses to a valid identity. Otherwise no request is made
                        // and nothing changes.
                        if (ConfigClients.userConfigRequest == null) {
                            String identityKey = ConfigClients.identityKey;
                            if (identityKey != null) {
                                AppIdentity identity = AppIdentity.fromToken(identityKey);
                                if (identity != null && identity.isValid()) {
                                    String[] hosts = new String[3];
                                    hosts[0] = HostConfig.primaryHost;
                                    hosts[1] = HostConfig.secondaryHost;
                                    hosts[2] = HostConfig.backupHost;
                                    List hostList = Arrays.asList(hosts);
                                    // The new request is assigned to both the shared slot and the
                                    // local declared at the top of run().
                                    userConfigRequest = ConfigClients.userConfigRequest = new NetworkRequest(hostList, identity);
                                }
                            }
                        }
                    }
                    // This is null when a request already existed or the identity check failed.
                    if (userConfigRequest != null) {
                        StreamHolder streamHolder = new StreamHolder(taskWrapper);
                        ((RequestTag) userConfigRequest.request).tag = "server_user_config";
                        HashMap<String, String> reqHeaders = new HashMap<>();
                        reqHeaders.put("User-Agent", (String) userConfigRequest.userAgent);
                        EmptyStateProvider emptyStateProvider = new EmptyStateProvider(21);
                        // The app key of the identity held on the request goes into the query
                        // string unencoded.
                        String userConfigUrl = StringUtil.concat("/v1/sdk/config/user?ak=", ((AppIdentity) userConfigRequest.domainConfig).appKey,
                                "&sdk_name=Android&sdk_version=8.9.2");
                        ((NetworkRequest) userConfigRequest.task).postRequest(userConfigUrl, true, null, reqHeaders, emptyStateProvider,
                                null, new MultiCallback(10, userConfigRequest, streamHolder));
                    }
                }
                return;
        }
    }
}
