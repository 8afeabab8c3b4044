/*
 * Implements many unrelated callback interfaces in one class, keeping all context in two untyped
 * slots, holder and payload. Each callback casts those slots to the types it expects, so an
 * instance must be built with the objects the callback it serves will read. The kind constructor
 * fills the slots for kinds 2, 14 and 15, and builds an HTTP client for every other kind;
 * applyTimeouts and buildRequest then use that client. The other methods pass results on to
 * latches, sessions, activities and uploaders. releaseLock keeps a per-key hold count over a map
 * of lock entries.
 */
package app.network;

import account.ConfigCallbackWrapper;
import config.ServerConfigEntry;
import config.ServerUserConfigEntry;
import actions.AvatarUploadListener;
import app.story.adapter.TaskWrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.collection.ArrayMap;

import app.cache2.JsonFileCache;
import callback.SessionCallback;
import app.channel.ConfigReader;
import app.channel.SdkInfo;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import cancel.CancelListener;
import app.dispatch.CallbackDispatcher;
import app.guide.GuideJumpListener;
import app.imageupload.MediaUploader;
import app.adapter.base.ItemClickListener;
import lock.LockEntry;
import app.logging.ChannelAdapter;
import media.MediaSelectListener;
import app.callback2.ResultCallback;
import app.media.parcel.MediaExtraInfo;
import app.net.NetworkRequest;
import progress.ProgressListener;
import refresh.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import request.JsonRequest;
import response.ResponseListener;
import response.ResponseResult;
import result.ResultListener;
import transfer.ProgressState;
import transfer.ResponseCallback;
import upload.ResultHandler;
import storage.ServiceConnection2;
import statusbar.StatusBarUtils;
import app.story.listener.StoryMembersCallback;
import task.CallbackTask;
import app.cache.timeline.CacheEntry;
import app.cache.timeline.TimelineSegment;
import util.OkHttpConfig;
import util.Preconditions;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class MultiPurposeHolder implements MediaSelectListener, ItemClickListener, RefreshListener,
        ObjectConstructor, ResponseListener, ResultListener, ProgressListener, CancelListener, ResultCallback, GuideJumpListener {

    /**
     * Shared instance, created lazily by getInstance; volatile so the double-checked lock only
     * ever publishes a fully built object.
     */
    public static volatile MultiPurposeHolder instance;
    /**
     * Fixed at construction; picks the slot setup in the kind constructor and the branch taken in
     * onResponse.
     */
    public final int kind;
    /**
     * Untyped slot that each method casts to its own expected type, so a mismatch only fails, with
     * ClassCastException, when that method runs.
     */
    public Object holder;
    /**
     * Second untyped slot, with the same casting rule as holder.
     */
    public Object payload;

    /**
     * Double-checked locking builds one kind-0 instance, but applyTimeouts runs on every call, so
     * timeout config is read again each time. A kind-0 instance starts with a null payload, so
     * that call returns at once unless payload has been set.
     */
    public static MultiPurposeHolder getInstance() {
        if (instance == null) {
            synchronized (MultiPurposeHolder.class) {
                if (instance == null) {
                    instance = new MultiPurposeHolder(0);
                }
            }
        }
        ((MultiPurposeHolder) instance).applyTimeouts();
        return instance;
    }

    public MultiPurposeHolder(int kind, Object holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * flag is not stored, and holder and payload start as null.
     */
    public MultiPurposeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * As with the two-argument form, flag is not stored.
     */
    public MultiPurposeHolder(Object payload, Object holder, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
    }

    /**
     * Kinds 2, 14 and 15 fill both slots with new containers or caches. Every other kind, 0
     * included, puts an HTTP client or its fallback config in holder and leaves payload null.
     */
    public MultiPurposeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                payload = new AtomicReference<>();
                holder = new ArrayMap<>();
                return;
            case 14:
                payload = new JsonFileCache(1, ServerConfigEntry.class, "v1");
                holder = new JsonFileCache(1, ServerUserConfigEntry.class, "v1");
                return;
            case 15:
                payload = new HashMap<>();
                holder = new TaskWrapper(5);
                return;
            default: {
                // Joins the SDK level, the SdkInfo version and the Android release with
                // underscores, so SDK 30 and release 11 give AndroidSDK_30_, then the version,
                // then _11.
                String userAgent = "AndroidSDK_" + Build.VERSION.SDK + "_" + (String) SdkInfo.instance.version + "_"
                        + Build.VERSION.RELEASE;
                try {
                    NetHttpClient client = new NetHttpClient();
                    client.setUserAgent(userAgent);
                    holder = client;
                } catch (NoClassDefFoundError e) {
                    ChannelAdapter.logInfo("openSDK_LOG.OpenHttpService",
                            "initClient okHttp fail NoClassDefFoundError");
                } catch (Throwable th) {
                    ChannelAdapter.logErrorWithThrowable("openSDK_LOG.OpenHttpService",
                            "initClient okHttp catch throwable", th);
                }
                // Fall back to the plain client when the OkHttp one could not be created
                if (holder == null) {
                    OkHttpConfig cfg = new OkHttpConfig();
                    // These are the same defaults applyTimeouts uses when config gives 0.
                    cfg.connectTimeout = 15000;
                    cfg.readTimeout = 30000;
                    cfg.userAgent = userAgent;
                    holder = cfg;
                }
                return;
            }
        }
    }

    /**
     * Reads the two timeouts from the ConfigReader in payload, replaces a 0 with 15000 or 30000,
     * and passes both to the HttpClient in holder. It does nothing when payload is null and skips
     * the client when holder is null.
     */
    public void applyTimeouts() {
        ConfigReader reader = (ConfigReader) payload;
        if (reader == null) {
            return;
        }
        int connectTimeout = reader.getInt("Common_HttpConnectionTimeout");
        if (connectTimeout == 0) {
            connectTimeout = 15000;
        }
        int socketTimeout = ((ConfigReader) payload).getInt("Common_SocketConnectionTimeout");
        if (socketTimeout == 0) {
            socketTimeout = 30000;
        }
        HttpClient client = (HttpClient) holder;
        if (client != null) {
            client.setTimeouts((long) connectTimeout, (long) socketTimeout);
        }
    }

    /**
     * Form-encodes params as key=value pairs joined by &, URL-encoding each part as UTF-8, and
     * sends the text as the body to host through the HttpClient in holder. Entries with a null
     * value are skipped, so {a=1, b=null} gives the body a=1, and an empty map sends an empty
     * body.
     */
    public ConnectionInfo buildRequest(String host, HashMap params) throws IOException {
        try {
            if (params.isEmpty()) {
                return ((HttpClient) holder).execute(host, "");
            }
            StringBuilder sb = new StringBuilder("");
            for (Object key : params.keySet()) {
                String keyStr = (String) key;
                String valueStr = (String) params.get(keyStr);
                if (valueStr != null) {
                    sb.append(URLEncoder.encode(keyStr, "UTF-8"));
                    sb.append("=");
                    sb.append(URLEncoder.encode(valueStr, "UTF-8"));
                    sb.append("&");
                }
            }
            // Removes the trailing &. The length check covers maps whose values were all null,
            // where nothing was appended.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            String body = sb.toString();
            return ((HttpClient) holder).execute(host, body);
        } catch (Throwable thrown) {
            // Any throwable, including a failed cast of a key or value to String, is rethrown
            // unchanged through sneakyThrow, so callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills holder with the stored model and payload with the stored device from device_info_file,
     * but only where that slot is null or blank, so values already set are kept. Keys not stored
     * yield empty strings, and a null context does nothing.
     */
    public void loadDeviceInfo(Context contextP) {
        if (contextP == null) {
            return;
        }
        SharedPreferences preferences = contextP.getSharedPreferences("device_info_file", 4);
        if (holder == null || ((String) holder).trim().isEmpty()) {
            holder = preferences.getString("build_model", "");
            ChannelAdapter.logInfo("openSDK_LOG.DeviceInfoUtils",
                    "init, model = " + String.valueOf(holder));
        }
        if (payload == null || ((String) payload).trim().isEmpty()) {
            payload = preferences.getString("build_device", "");
            ChannelAdapter.logInfo("openSDK_LOG.DeviceInfoUtils",
                    "init, device = " + String.valueOf(payload));
        }
    }

    /**
     * Gson constructor hook: asks the InstanceCreator in payload for an instance of the Type in
     * holder.
     */
    @Override
    public Object construct() {
        return ((InstanceCreator) payload).createInstance((Type) holder);
    }

    /**
     * Stores result in slot 0 of the array in payload before counting down the latch in holder's
     * TaskWrapper. A thread released by that latch then sees the stored result.
     */
    @Override
    public void onComplete(JsonRequest request, TimelineSegment segment, ResponseResult result) {
        ((ResponseResult[]) payload)[0] = result;
        CountDownLatch latch = (CountDownLatch) ((TaskWrapper) holder).target;
        latch.countDown();
    }

    /**
     * Same handoff as onComplete: the entry is stored on the CallbackTask first, then the latch is
     * counted down.
     */
    public void onEntry(CacheEntry entry) {
        ((CallbackTask) payload).result = entry;
        ((CountDownLatch) ((TaskWrapper) holder).target).countDown();
    }

    /**
     * Records bytesRead on the ProgressState in payload, then signals the ResultHandler in holder
     * with FALSE.
     */
    @Override
    public void onProgress(long bytesRead, long contentLength) {
        ((ProgressState) payload).bytesDone = bytesRead;
        ((ResultHandler) holder).handle(Boolean.FALSE);
    }

    /**
     * Kinds 10 and 11 pass the response to the NetworkRequest in holder, with payload cast to the
     * matching callback type. Every other kind treats holder as a ServiceConnection2 and payload
     * as a SessionCallback.
     */
    @Override
    public void onResponse(JsonRequest result, TimelineSegment timelineSegment, JSONObject detail) {
        switch (kind) {
            default: {
                // The connection reports a failure first. After that, a non-null segment is either
                // stored or merged into the connection's existing one, so segments from successive
                // responses build up.
                boolean success = result.isSuccess();
                ServiceConnection2 connection = (ServiceConnection2) holder;
                if (!success) {
                    ServiceConnection2.reportFailure(connection, result, detail);
                }
                if (timelineSegment != null) {
                    TimelineSegment current = connection.segment;
                    if (current == null) {
                        connection.segment = timelineSegment;
                    } else {
                        current.merge(timelineSegment);
                    }
                }
                // The session used here comes from the callback, not from holder. On success it
                // refreshes the status bar and posts a kind-28 CallbackTask wrapping the callback.
                SessionCallback callback = (SessionCallback) payload;
                boolean succeeded = result.isSuccess();
                ServiceConnection2 session = (ServiceConnection2) callback.session;
                if (!succeeded) {
                    // Only report the failure if the session did not handle it itself
                    if (!session.handleFailure(result)) {
                        session.notifyFailure(result, detail);
                    }
                } else {
                    StatusBarUtils.refresh(session.activity);
                    session.post(new CallbackTask(28, callback));
                }
                return;
            }
            case 10:
                ((NetworkRequest) holder).finishRequest(result, timelineSegment, detail, (ConfigCallbackWrapper) payload);
                return;
            case 11:
                ((NetworkRequest) holder).finishRequest(result, timelineSegment, detail, (ResponseCallback) payload);
                return;
        }
    }

    /**
     * Under this object's monitor, lowers the hold count of the LockEntry stored under str in the
     * payload map. When the count reaches 0 the entry is removed, and it is pooled in holder's
     * deque if that deque has fewer than 10 entries. The lock is unlocked only after the monitor
     * is left, so other callers are not held on this object meanwhile.
     */
    public void releaseLock(String str) {
        LockEntry loadedLockabLE;
        synchronized (this) {
            Object loadedLockable = ((HashMap) payload).get(str);
            // An unknown key throws here, so only keys that are currently held may be released.
            Preconditions.checkNotNull(loadedLockable, "Argument must not be null");
            loadedLockabLE = (LockEntry) loadedLockable;
            if (loadedLockabLE.interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + loadedLockabLE.interestedThreads);
            }
            loadedLockabLE.interestedThreads--;
            if (loadedLockabLE.interestedThreads == 0) {
                LockEntry removed = (LockEntry) ((HashMap) payload).remove(str);
                // Checks that the map still held this same entry under the key.
                if (!removed.equals(loadedLockabLE)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + loadedLockabLE + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                TaskWrapper taskWrapper = (TaskWrapper) holder;
                ArrayDeque<LockEntry> arrayDeque = (ArrayDeque) taskWrapper.target;
                // Keep at most 10 released entries for reuse
                synchronized (arrayDeque) {
                    if (((ArrayDeque) taskWrapper.target).size() < 10) {
                        ((ArrayDeque) taskWrapper.target).offer(removed);
                    }
                }
            }
        }
        loadedLockabLE.lock.unlock();
    }

    /**
     * Copies only a positive width or height from the MediaExtraInfo into the LocalMedia in
     * payload, so 0 keeps the old size. It then passes the resulting width and height, as a
     * two-element array, to the listener in holder if one is set.
     */
    public void onResult(Object obj) {
        MediaExtraInfo extraInfo = (MediaExtraInfo) obj;
        int width = extraInfo.width;
        LocalMedia media = (LocalMedia) this.payload;
        if (width > 0) {
            media.setWidth(width);
        }
        if (extraInfo.height > 0) {
            media.setHeight(extraInfo.height);
        }
        OnCallbackListener callback = (OnCallbackListener) this.holder;
        if (callback != null) {
            callback.onCall(new int[]{media.getWidth(), media.getHeight()});
        }
    }

    @Override
    public void onMediaSelected(LocalMedia media) {
        WaitDialog.show("\u6b63\u5728\u4e0a\u4f20\u5934\u50cf");
        // The AvatarUploadListener receives this instance, so the upload result can reach the
        // objects held in its slots.
        MediaUploader.prepareMedia(media, new AvatarUploadListener(this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        // A null item at the clicked position ends the call; otherwise the echo id from payload,
        // the idea id and the idea text go to the activity in holder.
        QuestionEchoIdeaVO item = (QuestionEchoIdeaVO) adapter.getItem(position);
        if (item == null) {
            return;
        }
        String text = item.getText();
        String echoId = ((QuestionEchoVO) payload).getId();
        String ideaId = item.getId();
        ((QuestionEchoInfoActivity) holder).showReply(echoId, ideaId, text);
    }

    @Override
    public void onCancel() {
        ((CallbackDispatcher) payload).setFlag();
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        ((StoryService) Retrofit2Builder.create(StoryService.class)).getStoryMembers(((StoryVO) payload).getId())
                .enqueue(new StoryMembersCallback(this));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), although the
        // method never returns.
        throw (T) thrown;
    }
}
