/*
 * A multi-purpose holder whose behaviour depends on its kind and on which constructor filled its
 * four untyped slots; each method casts those slots to the types of its own use. Uses include a
 * preferences wrapper (kind 1), a config-response handler (kind 2), the crash-report singleton
 * (kind 3), upload step replies (kind 4, 5 and others), a reference-based resource cache and
 * query-parameter builders (kind 10). A method called on a holder built for another use fails with
 * a cast or null error, so each caller must keep to the methods matching its constructor.
 */
package app.listener;

import android.content.Intent;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;

import app.cache.resource.CachedResource;
import app.ref.ReferenceHolder;
import app.cache.resource.Resource;
import app.cache.resource.ResourceKey;
import app.cache.resource.ResourceListener;
import app.cache.timeline.TimelineSegment;
import app.cache2.ValueListener;
import app.concurrent.DefaultThreadFactory;
import app.config.ConfigCallback;
import app.config.ConfigData;
import app.config.ConfigLoader;
import app.config.ConfigResult;
import app.device.BatteryInfo;
import app.dispatch.CallbackDispatcher;
import app.monitor.CrashType;
import app.monitor.NpthHolder;
import app.monitor.assembly.CrashAssembler;
import app.monitor.assembly.CrashContext;
import app.monitor.crash.CrashBody;
import app.monitor.crash.CrashHeader;
import app.net.NetworkRequest;
import app.net.body.DelayedTask;
import app.network.MultiPurposeHolder;
import holder.ActivityHolder;
import app.receiver.CallbackReceiver;
import transport.SuccessListener;
import request.JsonRequest;
import app.support.ActivityUtils;
import app.transfer.ChunkInfo;
import transfer.ProgressState;
import upload.ResultHandler;
import app.transfer.TransferOptions;
import app.transfer.UploadSession;
import app.upload.MultiCallback;
import util.StringUtils;
import text.util.TextUtils2;

import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadingAnimationHolder extends QueryHolder
        implements
        ContentResolverQuery,
        ValueListener,
        SuccessListener {

    /**
     * Slot types change per use; for example kind 1 keeps the preferences, a pending editor, the
     * file name and the context in primary, secondary, tertiary and extra.
     */
    public Object primary, secondary, tertiary, extra;
    /**
     * Read only by onResponse and the int constructor; the other methods go by which slots were
     * filled.
     */
    public final int kind;

    /**
     * Process-wide crash-report holder created by init; volatile so other threads see it once
     * published.
     */
    public static volatile LoadingAnimationHolder instance;

    // Creates a holder without initialising any state.
    public LoadingAnimationHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Builds the singleton on the first call only, with an empty assembler map, a crash context,
     * the context and battery info fed by a battery-changed receiver; later calls keep the first
     * instance.
     */
    public static void init(Context context) {
        if (instance == null) {
            LoadingAnimationHolder p = new LoadingAnimationHolder(3, false);
            p.primary = new HashMap();
            p.tertiary = context;
            p.secondary = new CrashContext(context);
            BatteryInfo batteryInfo = new BatteryInfo();

            // A failed registration is ignored; the battery info is still stored, only without
            // updates from the receiver.
            try {
                context.registerReceiver(new CallbackReceiver(1, batteryInfo),
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            } catch (Throwable ignored) {

            }

            p.extra = batteryInfo;
            instance = p;
        }
    }

    /**
     * Handles the server reply of one upload step chosen by kind; each branch reads its fields
     * from the JSON, stores them only when the request succeeded and every field was present, then
     * passes the reply on to the holder in secondary.
     */
    @Override
    public void onResponse(JsonRequest request, TimelineSegment parcelable, JSONObject jsonObject) {

        switch (kind) {
            case 4: {
                String ctx = null;
                Long expired = null;
                // A missing field makes getString or getLong throw, leaving that value null, which
                // the check below treats as failure.
                if (jsonObject != null) {
                    try {
                        ctx = jsonObject.getString("ctx");
                        expired = jsonObject.getLong("expired_at");
                    } catch (JSONException ignored) {
                    }
                }

                if (request.isOk() && ctx != null && expired != null) {
                    // The chunk context and state 4 are written together under the result
                    // handler's lock, and complete runs after the lock is released; unlike the
                    // other kinds, kind 4 does not remove its request from the result handler.
                    synchronized (((ResultHandler) this.extra).lock) {
                        ((ChunkInfo) this.tertiary).ctx = ctx;
                        ((ProgressState) this.primary).setState(4);
                    }
                    ((ResultHandler) this.extra).complete(Boolean.FALSE);
                } else {
                    // A failed or incomplete reply sets state 2 and does not call complete.
                    synchronized (((ResultHandler) this.extra).lock) {
                        ((ProgressState) this.primary).setState(2);
                    }
                }

                ((MultiCallback) this.secondary).finishRequest(false, request, parcelable, jsonObject);
                return;
            }
            case 5: {
                // Kind 5 first drops its network request from the result handler, then records the
                // upload id and expiry on the session only when both came back; otherwise the
                // session is left unchanged.
                NetworkRequest networkRequest = (NetworkRequest) this.tertiary;
                ((ResultHandler) this.extra).removeRequest(networkRequest);
                String uploadId = null;
                Long expireAt = null;
                if (jsonObject != null) {
                    try {
                        uploadId = jsonObject.getString("uploadId");
                        expireAt = jsonObject.getLong("expireAt");
                    } catch (JSONException ignored) {
                    }
                }

                if (request.isOk() && uploadId != null && expireAt != null) {
                    UploadSession session = (UploadSession) this.primary;
                    session.uploadId = uploadId;
                    session.expireAt = expireAt;
                }

                ((MultiPurposeHolder) this.secondary).onResponse(request, parcelable, jsonObject);
                return;
            }
            // Other kinds expect etag and md5; only the etag is stored, together with state 4,
            // while md5 merely has to be present.
            default: {
                ((ResultHandler) this.extra).removeRequest((NetworkRequest) this.tertiary);

                String etag = null;
                String md5 = null;
                if (jsonObject != null) {
                    try {
                        etag = jsonObject.getString("etag");
                        md5 = jsonObject.getString("md5");
                    } catch (JSONException ignored) {
                    }
                }

                if (request.isOk() && etag != null && md5 != null) {
                    synchronized (((ResultHandler) this.extra).lock) {
                        ProgressState state = (ProgressState) this.primary;
                        state.etag = etag;
                        state.setState(4);
                    }
                    ((ResultHandler) this.extra).complete(Boolean.FALSE);
                } else {
                    synchronized (((ResultHandler) this.extra).lock) {
                        ((ProgressState) this.primary).setState(2);
                    }
                }

                ((MultiCallback) this.secondary).finishRequest(false, request, parcelable, jsonObject);
                return;
            }
        }

    }

    /**
     * Reads a kind 1 preference, giving an empty string when the preferences were never opened or
     * the value is absent or empty.
     */
    public String getString(String key) {
        SharedPreferences sp = (SharedPreferences) this.primary;
        if (sp != null) {
            String v = sp.getString(key, "");
            if (TextUtils2.isEmpty(v) == false) {
                return v;
            }
        }

        return "";
    }

    /**
     * Commits pending edits synchronously, then reopens the preferences by name; the editor stays
     * in secondary, so later removePref calls keep queuing into it.
     */
    public void refresh() {
        long currentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.secondary;
        if (editor != null) {
            editor.commit();
        }

        // The reopen happens only if preferences were open before and needs the context kept in
        // extra.
        if ((SharedPreferences) this.primary != null) {
            Context context = (Context) this.extra;
            if (context != null) {
                this.primary =
                        context.getSharedPreferences((String) this.tertiary, Context.MODE_PRIVATE);
            }
        }

    }

    /**
     * Caches a resource under its key in a reference holder tied to the queue in secondary;
     * synchronized with releaseReference, which edits the same map.
     */
    public synchronized void register(ResourceKey resourceReference, CachedResource resource) {

        ReferenceHolder referenceHolder =
                new ReferenceHolder(resourceReference, resource, (ReferenceQueue) this.secondary);
        ReferenceHolder removed = (ReferenceHolder) ((HashMap) this.primary).put(resourceReference,
                referenceHolder);
        // A holder replaced under the same key is detached: its resource is dropped and its
        // reference cleared, so releasing it later reports nothing to the listener.
        if (removed != null) {
            removed.resource = null;
            removed.clear();
        }

    }

    /**
     * Queues removal of a preference key in a lazily created editor; the change is written only by
     * refresh. An empty key and the key "t" are ignored.
     */
    public void removePref(String key) {

        if (TextUtils2.isEmpty(key) == false && key.equals("t") == false) {
            if ((SharedPreferences.Editor) secondary == null && (SharedPreferences) this.primary != null) {
                secondary = ((SharedPreferences) this.primary).edit();
            }


            if ((SharedPreferences.Editor) secondary != null) {
                ((SharedPreferences.Editor) this.secondary).remove(key);
            }

        }
    }

    /**
     * Removes the key from the cache map; when the holder is cacheable and still has its resource,
     * that resource is wrapped in a new CachedResource and reported to the listener in extra,
     * outside the lock so listener work does not hold this object.
     */
    public void releaseReference(ReferenceHolder reference) {
        Resource resource;
        synchronized (this) {
            ((HashMap) this.primary).remove(reference.key);
            if (!reference.cacheable || reference.resource == null) {
                return;
            }
            resource = reference.resource;
        }
        CachedResource cachedResource =
                new CachedResource(resource, true, false, reference.key,
                        (ResourceListener) this.extra);
        ((ResourceListener) this.extra).onResourceReleased(reference.key, cachedResource);
    }

    /**
     * Completes a kind 2 config request. On a failed request or empty body it falls back to the
     * config passed at construction, caching it in memory and reporting a default result whose
     * message names the original response; with no fallback the failure reaches the callback
     * unchanged.
     */
    @Override
    public void onValue(Object safeStoragePath) {
        ConfigResult pair = (ConfigResult) safeStoragePath;
        JsonRequest request = pair.status;
        TimelineSegment segment = pair.segment;
        JSONObject json = pair.json;

        ConfigLoader loader = (ConfigLoader) extra;
        ConfigCallback handler = (ConfigCallback) primary;
        String cacheKey = (String) tertiary;
        ConcurrentHashMap cache = loader.memoryCache;

        if (!request.isOk() || json == null) {
            ConfigData responseObj = (ConfigData) secondary;
            if (responseObj != null) {
                ConcurrentHashMap cacheFallback = cache;
                cacheFallback.put(cacheKey, responseObj);
                String responseSource = "origin response:" + request;
                JsonRequest errorResult = JsonRequest.defaultResult();
                errorResult.message = responseSource;
                handler.onResult(errorResult, segment, responseObj);
            } else {
                handler.onResult(request, segment, null);
            }
            return;
        }

        // A parsed config that fails isValid is reported as error -1015 and is neither saved nor
        // cached.
        ConfigData parsedResponseObj = new ConfigData(json);
        if (!parsedResponseObj.isValid()) {
            String responseSource = "origin response:" + request;
            JsonRequest errorResult = JsonRequest.error(-1015, responseSource);
            handler.onResult(errorResult, segment, null);
            return;
        }

        // A valid config is saved to the local store and put in the memory cache under the same
        // key before the callback sees it.
        ConfigLoader.localStore.save(cacheKey, parsedResponseObj, true);
        cache.put(cacheKey, parsedResponseObj);
        handler.onResult(request, segment, parsedResponseObj);

    }

    /**
     * Fills the kind 10 map in extra: keyword from tertiary and authorId from primary only when
     * non-empty, order from secondary as text. The same map is returned each time, so earlier
     * entries stay; for example forCode(5) alone yields order "-1".
     */
    public HashMap buildParams() {
        boolean hasKeyword = StringUtils.isNotEmpty((String) this.tertiary);
        HashMap params = (HashMap) this.extra;
        if (hasKeyword) {
            params.put("keyword", (String) this.tertiary);
        }

        if (StringUtils.isNotEmpty((String) this.primary)) {
            params.put("authorId", (String) this.primary);
        }

        Integer order = (Integer) this.secondary;
        if (order != null) {
            params.put("order", String.valueOf(order));
        }

        return params;
    }

    // The query kind (10) under the names its users call: primary author id, secondary order,
    // tertiary keyword, extra the params map.
    public HashMap toQueryMap() {
        return buildParams();
    }

    public HashMap toMap() {
        return buildParams();
    }

    public HashMap toParams() {
        return buildParams();
    }

    /**
     * of and obtain both build an order-only query through forCode.
     */
    public static LoadingAnimationHolder of(int code) {
        return forCode(code);
    }

    public static LoadingAnimationHolder obtain(int code) {
        return forCode(code);
    }

    /**
     * forUser, createArgs and convertId each build a query holding only the author id, through
     * forString.
     */
    public static LoadingAnimationHolder forUser(String userId) {
        return forString(userId);
    }

    public static LoadingAnimationHolder createArgs(String userId) {
        return forString(userId);
    }

    public static LoadingAnimationHolder convertId(String userId) {
        return forString(userId);
    }

    /**
     * Fills a crash body using a per-type assembler created on first use and kept in the map in
     * primary. JAVA, ANR and CUSTOM_JAVA get assemblers of style 1, 2 and 0; any other type gets
     * none and the body is returned unchanged.
     */
    public CrashBody fillParams(CrashType crashType, CrashBody body) {
        HashMap assemblers = (HashMap) this.primary;
        CrashAssembler assembler = (CrashAssembler) assemblers.get(crashType);
        if (assembler == null) {
            BatteryInfo batteryInfo = (BatteryInfo) this.extra;
            CrashContext crashContext = (CrashContext) this.secondary;
            Context context = (Context) this.tertiary;
            switch (crashType) {
                case JAVA:
                    assembler = new CrashAssembler(CrashType.JAVA, context, crashContext, batteryInfo, 1);
                    break;
                case ANR:
                    assembler = new CrashAssembler(CrashType.ANR, context, crashContext, batteryInfo, 2);
                    break;
                case CUSTOM_JAVA:
                    assembler = new CrashAssembler(CrashType.CUSTOM_JAVA, context, crashContext, batteryInfo, 0);
                    break;
                default:
                    break;
            }
            if (assembler != null) {
                assemblers.put(crashType, assembler);
            }
        }

        if (assembler != null) {
            // Every style fills the base fields and a header carrying common params, device id and
            // environment; style 1 adds version fields and style 2, handled by the default branch,
            // adds the process name, and both add crash info.
            switch (assembler.kind) {
                case 0: {
                    assembler.fillBase(body);
                    CrashHeader header = CrashHeader.create(assembler.context);
                    header.putCommonParams(NpthHolder.eventListener.getCommonParams());
                    String deviceId = NpthHolder.getInstance().getDeviceId();
                    JSONObject headerJson = header.json;

                    // A JSONException while adding the device id is only logged, so the header is
                    // still attached.
                    try {
                        headerJson.put("device_id", deviceId);
                    } catch (JSONException ex) {
                        com.bytedance.sdk.component.utils.k_2.zw(ex);
                    }

                    header.putEnvironment(assembler.environment.collect());
                    body.put("header", header.json);
                    break;
                }
                case 1: {
                    assembler.fillBase(body);
                    body.put("app_count", 1);
                    body.put("magic_tag", "ss_app_log");
                    Map args = NpthHolder.eventListener.getCommonParams();
                    // Version fields are copied only when present; version codes become ints when
                    // they parse, so "42" gives 42, and otherwise the raw value is kept.
                    if (args.containsKey("app_version")) {
                        body.put("crash_version", args.get("app_version"));
                    }

                    if (args.containsKey("version_name")) {
                        body.put("app_version", args.get("version_name"));
                    }

                    if (args.containsKey("version_code")) {
                        try {
                            body.put("crash_version_code", Integer.parseInt(args.get("version_code").toString()));
                        } catch (Exception e) {
                            body.put("crash_version_code", args.get("version_code"));
                        }
                    }

                    if (args.containsKey("update_version_code")) {
                        try {
                            body.put("crash_update_version_code",
                                    Integer.parseInt(args.get("update_version_code").toString()));
                        } catch (Exception e) {
                            body.put("crash_update_version_code", args.get("update_version_code"));
                        }
                    }

                    CrashHeader header = CrashHeader.create(assembler.context);
                    header.putCommonParams(NpthHolder.eventListener.getCommonParams());
                    String deviceId = NpthHolder.getInstance().getDeviceId();
                    JSONObject headerJson = header.json;

                    try {
                        headerJson.put("device_id", deviceId);
                    } catch (JSONException ex) {
                        com.bytedance.sdk.component.utils.k_2.zw(ex);
                    }

                    header.putEnvironment(assembler.environment.collect());
                    body.put("header", header.json);
                    ActivityUtils.addCrashInfo(body, header, assembler.crashType);
                    break;
                }
                default: {
                    assembler.fillBase(body);
                    CrashHeader header = CrashHeader.create(assembler.context);
                    header.putCommonParams(NpthHolder.eventListener.getCommonParams());
                    String deviceId = NpthHolder.getInstance().getDeviceId();
                    JSONObject headerJson = header.json;

                    try {
                        headerJson.put("device_id", deviceId);
                    } catch (JSONException ex) {
                        com.bytedance.sdk.component.utils.k_2.zw(ex);
                    }

                    header.putEnvironment(assembler.environment.collect());
                    body.put("header", header.json);
                    body.put("process_name", ActivityHolder.getProcessName());
                    ActivityUtils.addCrashInfo(body, header, assembler.crashType);
                    break;
                }
            }
        }

        return body;
    }

    /**
     * Answers a web page's permission request: it rechecks the listed Android permissions against
     * the activity and grants the page's requested resources from secondary only when none is
     * denied, otherwise denies the whole request.
     */
    @Override
    public void onPermissionsResult(String[] result, Bundle args) {
        Activity activity = ((AbstractWebUiHandler) this.extra).activity;
        List permissions = (List) this.tertiary;
        boolean allGranted = PermissionUtil.findDenied(activity,
                (String[]) permissions.toArray(new String[0])).isEmpty();
        PermissionRequest request = (PermissionRequest) this.primary;

        if (allGranted) {
            request.grant((String[]) this.secondary);
        } else {
            request.deny();
        }
    }

    /**
     * Fills the four slots directly, in the order extra, tertiary, primary, secondary.
     */
    public LoadingAnimationHolder(Object extraValue, Object tertiaryValue, Object primaryValue, Object secondaryValue, int kind) {
        super();
        this.kind = kind;
        this.extra = extraValue;
        this.tertiary = tertiaryValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Kind 10 starts an empty params map; any other kind sets up the resource cache with a map, a
     * reference queue and a single-thread executor, which at once runs a DelayedTask over this
     * holder.
     */
    public LoadingAnimationHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.extra = new HashMap();
                return;
            default:
                Executor executor = Executors.newSingleThreadExecutor(new DefaultThreadFactory(1));
                this.primary = new HashMap();
                this.secondary = new ReferenceQueue();
                this.tertiary = executor;
                executor.execute(new DelayedTask(4, this));
                return;
        }
    }

    public LoadingAnimationHolder(ObjectAnimator animator, View view, CallbackDispatcher dispatcher, BaseRefreshFragment fragment) {
        super();
        this.kind = 9;
        this.tertiary = (Object) animator;
        this.primary = view;
        this.secondary = (Object) dispatcher;
        this.extra = fragment;
    }

    /**
     * Kind 1 preference wrapper: the named private preferences are opened at once when a context
     * is given; with a null context every read returns an empty string.
     */
    public LoadingAnimationHolder(Context context, String name) {
        super();
        this.kind = 1;
        this.primary = null;
        this.secondary = null;
        this.tertiary = name;
        this.extra = context;
        if ((Context) this.extra != null) {
            Context extraContext = (Context) this.extra;
            String prefsName = (String) this.tertiary;
            this.primary = extraContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

    }

    /**
     * Kind 2 config holder: loader, cache key, callback and an optional fallback config that
     * onValue uses when the request fails.
     */
    public LoadingAnimationHolder(ConfigLoader loader, String cacheKey, ConfigCallback handler,
                                  TransferOptions options, ConfigData cacheFallback) {
        super();
        this.kind = 2;
        this.extra = (Object) loader;
        this.tertiary = (Object) cacheKey;
        this.primary = (Object) handler;
        this.secondary = (Object) cacheFallback;
    }

    /**
     * Kind 10 query holding only the author id.
     */
    public static LoadingAnimationHolder forString(String str) {
        LoadingAnimationHolder holder = new LoadingAnimationHolder(10);
        holder.primary = str;
        return holder;
    }


    /**
     * Kind 10 query with an order value mapped from code: 1 to 4 become 0 to 3, 5 becomes -1 and 6
     * becomes 4; any other code throws a NullPointerException.
     */
    public static LoadingAnimationHolder forCode(int code) {
        LoadingAnimationHolder holder = new LoadingAnimationHolder(10);
        int value;
        switch (code) {
            case 1:
                value = 0;
                break;
            case 2:
                value = 1;
                break;
            case 3:
                value = 2;
                break;
            case 4:
                value = 3;
                break;
            case 5:
                value = -1;
                break;
            case 6:
                value = 4;
                break;
            default:
                throw null;
        }
        holder.secondary = value;
        return holder;
    }
}
