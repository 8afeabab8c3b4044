/*
 * Implements many unrelated callback interfaces in one class, choosing behaviour from the int type
 * fixed at construction and the object kept in target. Each method casts target to the one type it
 * needs, such as a file tracer, HashMap, PrintWriter, Context, view, Gson or ad loader, so an
 * instance must be built with the target its methods expect or a ClassCastException follows. The
 * static side is a process-wide logger: getInstance lazily builds one instance whose target is a
 * buffered file tracer on its own HandlerThread, the log helpers all route through log(), and
 * release flushes and stops that tracer. The ad callbacks turn ad events into SparseArray messages
 * passed to the loader's or ad's callback.
 */
package app.logging;

import app.photo.ClickableView;
import app.callback.ValueCallback2;

import mediation.MediationNativeAd;

import nativead.AdErrorWrapper;
import nativead.InterstitialAd;
import nativead.InterstitialAdLoader;
import nativead.NativeAd;
import nativead.NativeAdLoader;
import nativead.UnifiedNativeAd;
import nativead.UnifiedNativeLoader;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.WebView;

import com.bumptech.glide.manager.r_2;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.k_2;
import com.bytedance.sdk.openadsdk.api.plugin.wc_2;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryCreateBinding;
import com.fenvania.caldetra.databinding.ActivityStoryUpdateBinding;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.platform.activity.story.StoryCreateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryUpdateProfileActivity;
import com.fenvania.caldetra.platform.fragment.trade.TradeInfoFragment;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageScrollView;

import java.io.File;
import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import actions.DeleteConfirmListener;
import app.ads.bridge.AdCallbackHandler;
import adevents.NativeAdEventListener;
import adlog.AdLog;
import bars.DatePickCallback;
import cancel.CancelListener;
import app.channel.ActivityHelper;
import app.pay.choice.ChoiceCallback;
import crashfilter.NpthFileFilter;
import app.ui.dialog.AppBottomDialogBuilder;
import confirm.ConfirmListener;
import app.pelbeno.PelbeNoStore;
import app.echo.EchoUpdateClickListener;
import app.geometry.Insets2;
import app.linkage.LinkageChild;
import app.logentry.PelbeNoEntry;
import media.CoverSelectListener;
import app.monitor.NpthHolder;
import picker.DatePickListener;
import progress.ProgressListener;
import refresh.RefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import request.JsonRequest;
import app.net.callback.JsonResultHandler;
import app.callback2.ResultCallback;
import app.story.listener.StoryCreateClickListener;
import app.support.AppUtilsKt;
import support.CrashFileReader;
import tag.TagDeleteListener;
import image.transition.CrossFadeTransitionFactory;
import image.transition.ImageTransition;
import image.transition.NoOpTransition;
import image.transition.TransitionProvider;
import app.upload.MultiCallback;

public final class ChannelAdapter
        implements ValueCallback2, DatePickListener, ResultCallback, TransitionProvider, CoverSelectListener, TagDeleteListener, ChoiceCallback, ProgressListener, RefreshListener, CancelListener, NativeADMediaListener, NativeADUnifiedListener, UnifiedInterstitialADListener, LinkageChild, JsonSerializationContext, JsonDeserializationContext, JsonResultHandler, DatePickCallback {


    /**
     * The methods here compare it against 5 (accept), 18 and 19 (onADLoaded, onNoAD) and 25
     * (toString) to pick between roles that share one interface method.
     */
    public final int type;
    /**
     * Role-specific collaborator; getTransition and getAnimConfig create and store it themselves
     * while it is null, and every other method expects it already set to the matching type.
     */
    public Object target;
    /**
     * Set true each time a new singleton is built and cleared by log() once the version line is
     * written; while ActivityHelper.getAppInfo() stays empty it stays true, so every log call
     * retries.
     */
    public static boolean needsSdkLog;
    /**
     * Volatile so the double-checked read in getInstance sees a fully initialised adapter,
     * including its tracer.
     */
    public static volatile ChannelAdapter instance;
    public ChannelAdapter(int type) {
        this.type = type;
    }
    /**
     * Used for every role that needs a collaborator passed in rather than created lazily.
     */
    public ChannelAdapter(int type, Object obj) {
        this.type = type;
        target = obj;
    }

    /**
     * Level 1 has no bit inside 0x3c (4|8|16|32), so verbose lines reach DefaultLog.writer but
     * never the file tracer; debug (2) behaves the same.
     */
    public static final void logVerbose(String tag, String message) {
        ChannelAdapter.getInstance().log(1, tag, message, null);
    }

    /**
     * Holds the same class lock getInstance takes while creating, so a teardown and a creation
     * cannot interleave; afterwards the next getInstance builds a new adapter with a fresh tracer
     * and writes the version line again.
     */
    public static void release() {
        synchronized (ChannelAdapter.class) {
            ChannelAdapter adapter = ChannelAdapter.getInstance();
            ContentResolverQuery fileTracer = (ContentResolverQuery) adapter.target;
            if (fileTracer != null) {
                // Flushing comes before closing so buffered lines still reach the writer; the
                // handler thread is quit only after the writer is closed.
                fileTracer.flush();
                ContentResolverQuery tracer = (ContentResolverQuery) adapter.target;
                tracer.closeWriter();
                tracer.handlerThread.quit();
                // Clearing target makes any log() call still holding this adapter return at its
                // null check instead of touching the closed tracer.
                adapter.target = null;
            }
            if (instance != null) {
                instance = null;
            }
        }
    }

    public static final void logWarn(String tag, String message) {
        ChannelAdapter.getInstance().log(8, tag, message, null);
    }

    public static final void logDebug(String tag, String message) {
        ChannelAdapter.getInstance().log(2, tag, message, null);
    }

    public static final void logInfo(String tag, String message) {
        ChannelAdapter.getInstance().log(4, tag, message, null);
    }

    /**
     * Level 16 lies inside the file mask, so errors go both to DefaultLog.writer and to the
     * tracer.
     */
    public static final void logError(String tag, String message) {
        ChannelAdapter.getInstance().log(16, tag, message, null);
    }

    /**
     * Same as logError, but the throwable is handed on to both writers.
     */
    public static final void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        ChannelAdapter.getInstance().log(16, tag, message, throwable);
    }

    /**
     * Double-checked locking: the tracer is created and needsSdkLog set before the adapter is
     * published to the volatile field, so no thread can obtain an instance whose target is still
     * null.
     */
    public static ChannelAdapter getInstance() {
        if (ChannelAdapter.instance == null) {
            synchronized (ChannelAdapter.class) {
                if (ChannelAdapter.instance == null) {
                    ChannelAdapter adapter = new ChannelAdapter(0);
                    adapter.initTracer();
                    ChannelAdapter.needsSdkLog = true;
                    ChannelAdapter.instance = adapter;
                }
            }
        }
        return ChannelAdapter.instance;
    }

    /**
     * Maps a request's result code to a reason string, with null meaning success; for example 404
     * gives "response_error", -1001 gives "timeout", 100 gives "protocol_error" and an unlisted
     * code such as 150 or -3 gives "unknown_error".
     */
    public static String toErrorReason(JsonRequest jsonRequest) {
        if (jsonRequest == null) {
            return "unknown_error";
        }
        int code = jsonRequest.code;
        // Covers 200 through 299 inclusive.
        if (code > 199 && code < 300) {
            return null;
        }
        // Checked before the specific codes, so 300 and every code above it, including 301 or 500,
        // report "response_error".
        if (code > 299) {
            return "response_error";
        }
        if (code == -1) {
            return "network_error";
        }
        if (code == -1001) {
            return "timeout";
        }
        if (code == -1003) {
            return "unknown_host";
        }
        if (code == -1004) {
            return "cannot_connect_to_host";
        }
        if (code == -1005) {
            return "transmission_error";
        }
        if (code == -1200) {
            return "ssl_error";
        }
        if (code == -1015) {
            return "parse_error";
        }
        if (code == -8) {
            return "malicious_response";
        }
        if (code == -2) {
            return "user_canceled";
        }
        if (code == -7) {
            return "local_io_error";
        }
        if (code == 100) {
            return "protocol_error";
        }
        if (code == -1009) {
            return "network_slow";
        }
        return "unknown_error";
    }

    /**
     * Stores one parameter into the HashMap target, which the no-argument constructor supplies;
     * null values are skipped so the map never holds a null, and a repeated key overwrites the
     * earlier value. A 1500-character string is stored as its first 1024 characters, while
     * non-string values are stored as given.
     */
    public void putParam(Object value, String key) {
        if (value == null) {
            return;
        }
        // Long string values are cut to 1024 characters
        if (value instanceof String) {
            String text = (String) value;
            if (text.length() > 1024) {
                value = text.substring(0, 1024);
            }
        }
        ((HashMap) this.target).put(key, value);
    }

    /**
     * Target must be a PrintWriter; println writes the value's string form followed by a line
     * separator.
     */
    public void writeLine(Serializable serializable) {
        ((PrintWriter) this.target).println(serializable);
    }

    /**
     * Runs in two phases on a Context target. First it keeps a "history_time" stamp in the "npth"
     * preferences and deletes the crash_history file once a day has passed. Then, when scanFiles
     * is true, it uploads crash files found in CrashLogJava, deleting those already recorded as
     * sent and recording sent files it could not delete.
     */
    public void scanCrashLogs(boolean scanFiles) {
        Context context = (Context) this.target;
        try {
            SharedPreferences preferences = wc_2.wc(context, "npth", 0);
            long historyTime = preferences.getLong("history_time", -1);
            // First run: no stamp is stored yet (default -1), so only the current time is recorded
            // and nothing is deleted.
            if (historyTime < 0) {
                preferences.edit().putLong("history_time", System.currentTimeMillis()).apply();
            } else if (System.currentTimeMillis() - historyTime > 24 * 3600 * 1000) {
                File file = new File(AppUtilsKt.getAppDataPath(context), "crash_history");
                if (file.exists()) {
                    file.delete();
                }
                preferences.edit().putLong("history_time", System.currentTimeMillis()).apply();
            }
        } catch (Exception e) {
            // Any failure in the history step is handed to k_2.zw and does not stop the file scan
            // below.
            k_2.zw(e);
        }
        if (scanFiles) {
            Context context2 = (Context) this.target;
            File crashDir = new File(AppUtilsKt.getAppDataPath(context2), "CrashLogJava");
            File[] files = null;
            // A missing directory leaves files null, so the scan below is skipped.
            if (crashDir.exists()) {
                if (TextUtils.isEmpty(".npth")) {
                    files = crashDir.listFiles();
                } else {
                    files = crashDir.listFiles(new NpthFileFilter());
                }
            }
            if (files != null) {
                // Newest first, at most 50 files per scan
                Arrays.sort(files, Collections.reverseOrder());
                for (int index = 0; index < files.length && index < 50; index++) {
                    File crashFile = files[index];
                    try {
                        MultiCallback store = MultiCallback.getInstance();
                        String absolutePath = crashFile.getAbsolutePath();
                        boolean duplicate;
                        // Reads the store under the same lock used for the insert below, since its
                        // payload and database are shared across callers.
                        synchronized (store) {
                            PelbeNoStore logStore = (PelbeNoStore) store.payload;
                            // Without a store nothing counts as a duplicate, so every file is read
                            // and uploaded.
                            if (logStore != null) {
                                duplicate = logStore.hasDuplicate((SQLiteDatabase) store.target, absolutePath);
                            } else {
                                duplicate = false;
                            }
                        }


                        // A recorded path was already sent earlier, so the leftover file is only
                        // removed.
                        if (duplicate) {
                            if (crashFile.exists()) {
                                crashFile.delete();
                            }
                        } else {
                            // A null result or a null body leaves the file in place to be tried
                            // again on the next scan.
                            r_2 crashData = CrashFileReader.readCrashFile(crashFile.getAbsolutePath());
                            if (crashData != null) {
                                JSONObject body = (JSONObject) crashData.d;
                                if (body != null) {
                                    String name = crashFile.getName();
                                    if (!name.startsWith("launch_") && !name.startsWith("anr_")
                                            && (name.startsWith("java_") && body.optInt("is_dart") != 1)) {
                                        body.optInt("isJava");
                                    }
                                    ((JSONObject) crashData.d).put("upload_scene", "launch_scan");
                                    // Remember uploaded files that could not be deleted so they are not sent again
                                    if (com.bumptech.glide.c.h((String) crashData.c, body.toString(), crashData.b).a == 0
                                            && !(crashFile.exists() && crashFile.delete())) {
                                        // Also reached when the file no longer exists, since the
                                        // deletion test is then false; the recorded path makes the
                                        // duplicate check above drop the file on a later scan.
                                        MultiCallback store2 = MultiCallback.getInstance();
                                        String absolutePath2 = crashFile.getAbsolutePath();
                                        PelbeNoEntry entry = new PelbeNoEntry(absolutePath2, System.currentTimeMillis());
                                        synchronized (store2) {
                                            PelbeNoStore logStore = (PelbeNoStore) store2.payload;
                                            if (logStore != null) {
                                                logStore.insert((SQLiteDatabase) store2.target, entry);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions for one file, including a JSONException from put, are caught
                        // here so the loop moves on to the next file.
                        Context appContext = NpthHolder.context;
                    }
                }
            }
        }
    }

    @Override
    public ImageTransition getTransition(int kind) {
        // Kind 5 gets the no-op transition; any other kind shares one CrossFadeTransitionFactory,
        // created on first use and reused after that.
        if (kind == 5) {
            return NoOpTransition.INSTANCE;
        }
        if (((CrossFadeTransitionFactory) this.target) == null) {
            this.target = new CrossFadeTransitionFactory();
        }
        return (CrossFadeTransitionFactory) this.target;
    }

    @Override
    public void onTagDeleteClick(TagVO tagVO) {
        TagLayout tagLayout = (TagLayout) this.target;
        // Taps are ignored unless the layout is in delete mode.
        if (!tagLayout.deleteMode) {
            return;
        }
        // Builds a bottom dialog titled "Notice" that asks "Delete <label>?" with a "Delete"
        // button; the OK action goes to a ConfirmListener built with this adapter, the tag, the
        // dialog and 7.
        AppBottomDialogBuilder dialogBuilder = new AppBottomDialogBuilder(tagLayout.getContext());
        dialogBuilder.title = "提示";
        dialogBuilder.content = "是否删除" + tagVO.getLabel() + "？";
        dialogBuilder.okClickListener = new ConfirmListener(this, tagVO, dialogBuilder, 7);
        dialogBuilder.okText = "删除";
        dialogBuilder.show();
    }

    /**
     * Sends a message to DefaultLog.writer and, for levels inside 0x3c, to the file tracer. For
     * example log(16, ...) reaches both because 16 & 0x3c == 16, while log(2, ...) reaches only
     * DefaultLog.writer because 2 & 0x3c == 0.
     */
    public void log(int level, String tag, String message, Throwable throwable) {
        // The SDK version line is written once, before the first message
        if (ChannelAdapter.needsSdkLog) {
            String appInfo = ActivityHelper.getAppInfo();
            // An empty app info skips the version line and leaves the flag set for the next call.
            if (!TextUtils.isEmpty(appInfo)) {
                String versionLine = androidx.activity.a_2.l(appInfo, " SDK_VERSION:3.5.17.lite");
                ContentResolverQuery versionTracer = (ContentResolverQuery) this.target;
                if (versionTracer == null) {
                    // Without a tracer the whole call returns here, so the message itself is
                    // dropped too, not only the version line.
                    return;
                }
                // Written at level 32, which lies inside the tracer's default mask of 60, under
                // the "openSDK_LOG" tag.
                DefaultLog.writer.dispatch(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", versionLine, null);
                versionTracer.dispatch(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", versionLine, null);
                ChannelAdapter.needsSdkLog = false;
            }
        }
        DefaultLog.writer.dispatch(level, Thread.currentThread(), System.currentTimeMillis(), tag, message, throwable);
        int bufferSize = NetHttpClient.bufferSize;
        // Only levels inside mask 0x3c go to the file tracer
        if (level == (0x3c & level)) {
            LogWriter fileTracer = (ContentResolverQuery) this.target;
            if (fileTracer == null) {
                return;
            }
            fileTracer.dispatch(level, Thread.currentThread(), System.currentTimeMillis(), tag, message, throwable);
        }
    }

    /**
     * The LinkageChild methods below all delegate to the LinkageScrollView held in target.
     */
    @Override
    public boolean canScrollDirection(int direction) {
        return ((LinkageScrollView) this.target).canScrollVertically(direction);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type) {
        // gson's own context of TreeTypeAdapter (its gson is package-private), never built here: reads the Gson given as target
        return ((Gson) this.target).fromJson(jsonElement, type);
    }

    @Override
    public void onCoverSelected(LocalMedia localMedia) {
        // The cover layout on the profile-update screen shows the chosen media.
        int defaultValue = StoryUpdateProfileActivity.defaultValue;
        ((ActivityStoryUpdateBinding) ((StoryUpdateProfileActivity) this.target).binding).coverLayout.setCover(localMedia);
    }

    @Override
    public int getScrollOffset() {
        return ((LinkageScrollView) this.target).computeVerticalScrollOffset();
    }

    @Override
    public void onTimeSelected(Date date) {
        // Target is a DeleteConfirmListener whose own target must be an EchoUpdateClickListener;
        // the chosen time is stored on its activity as epoch milliseconds.
        EchoUpdateClickListener clickListener = (EchoUpdateClickListener) ((DeleteConfirmListener) this.target).target;
        Long time = date.getTime();
        clickListener.activity.expectedTime = time;
    }

    @Override
    public void onDatePicked(Date date) {
        // Shares onTimeSelected's handling so both picker interfaces store the time the same way.
        onTimeSelected(date);
    }

    /**
     * Visibility 2 shows "Private", "Visible only to me" and the closed-preview icon; any other
     * value shows "Public", "Visible to everyone" and the open icon. previewType is assigned first
     * because the description and icon lines read it back.
     */
    @Override
    public void onChoose(final int visibility) {
        StoryCreateActivity storyCreateActivity = ((StoryCreateClickListener) this.target).activity;
        storyCreateActivity.previewType = visibility;
        ((ActivityStoryCreateBinding) storyCreateActivity.binding).visibilityItem.setTitle(visibility == 2 ? "私有" : "公开");
        ((ActivityStoryCreateBinding) storyCreateActivity.binding).visibilityItem.setDesc(storyCreateActivity.previewType == 2 ? "仅自己可见" : "所有人可见");
        ((ActivityStoryCreateBinding) storyCreateActivity.binding).visibilityItem.startImage.setImageResource(storyCreateActivity.previewType == 2 ? R.drawable.ic_preview_close : R.drawable.ic_preview_open);
    }

    @Override
    public void reset() {
        LinkageScrollView linkageScrollView = (LinkageScrollView) this.target;
        // Scrolls to a y offset equal to the full scroll range, which is the bottom end.
        linkageScrollView.scrollTo(0, linkageScrollView.computeVerticalScrollRange());
    }

    @Override
    public void setScrollOffset(int velocity) {
        ((LinkageScrollView) this.target).fling(velocity);
    }

    /**
     * Returns false only when the request succeeded, the JSON holds both "ctx" and "crc32", and
     * crc32 as a decimal string equals the String target; for example a target of "12345" with
     * crc32 12345 gives false. A null JSON, a missing key or a mismatch gives true.
     */
    @Override
    public boolean handle(JsonRequest jsonRequest, JSONObject jsonObject) {
        if (jsonObject == null) {
            return true;
        }
        String crc32 = null;
        String ctx = null;
        try {
            ctx = jsonObject.getString("ctx");
            crc32 = String.valueOf(jsonObject.getLong("crc32"));
        } catch (JSONException e) {
        }
        return (jsonRequest.isSuccessful() && ctx != null && crc32 != null && ((String) this.target).equals(crc32)) ? false : true;
    }

    @Override
    public int getScrollRange() {
        return ((LinkageScrollView) this.target).computeVerticalScrollRange();
    }

    /**
     * Builds the double-buffered tracer that log() writes to: the front and back buffers start as
     * the active and standby buffers, and a char scratch array is sized from
     * NetHttpClient.bufferSize.
     */
    public void initTracer() {
        int bufferSize = NetHttpClient.bufferSize;
        TracerConfig config = new TracerConfig();
        config.bufferSize = bufferSize;
        ContentResolverQuery tracer = new ContentResolverQuery();
        tracer.closed = false;
        tracer.config = config;
        tracer.frontBuffer = new TraceBuffer();
        tracer.backBuffer = new TraceBuffer();
        tracer.activeBuffer = tracer.frontBuffer;
        tracer.standbyBuffer = tracer.backBuffer;
        tracer.chars = new char[config.bufferSize];
        // Priority 10 is Android's background thread priority, keeping file writes off the
        // caller's thread at low priority.
        HandlerThread handlerThread = new HandlerThread("OpenSDK.Client.File.Tracer", 10);
        tracer.handlerThread = handlerThread;
        handlerThread.start();
        // The handler is created only when the thread is alive and has a looper; otherwise the
        // tracer's handler stays unset.
        if (tracer.handlerThread.isAlive()) {
            if (tracer.handlerThread.getLooper() != null) {
                // The tracer is the Handler.Callback, so messages posted to this handler run
                // inside the tracer on the tracer thread.
                tracer.handler = new Handler(tracer.handlerThread.getLooper(), tracer);
            }
        }
        this.target = tracer;
    }

    @Override
    public void stopScroll() {
        ((LinkageScrollView) this.target).scrollTo(0, 0);
    }

    public void onFragment() {
        // pictureselector's own audio-holder listener, never built here: the served holder keeps its event listener protected and runs its own
    }

    /**
     * Always reports itself scrollable.
     */
    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public void onADClicked() {
        // Interstitial events forward an event-coded SparseArray, here 60004 built through a_2.b,
        // to the ad's callback; a missing ad or callback drops the event after logging it.
        AdLog.log("onADClicked");
        InterstitialAd interstitialAd = ((InterstitialAdLoader) this.target).ad;
        if (interstitialAd != null && interstitialAd.callback != null) {
            SparseArray array = new SparseArray<>();
            org.conscrypt.a_2.b(60004, array, -99999987, -99999985, Void.class);
            interstitialAd.callback.apply(array);
        }
    }

    @Override
    public void onADClosed() {
        AdLog.log("onADClose");
        InterstitialAd interstitialAd = ((InterstitialAdLoader) this.target).ad;
        if (interstitialAd != null && interstitialAd.callback != null) {
            SparseArray array = new SparseArray<>();
            org.conscrypt.a_2.b(60006, array, -99999987, -99999985, Void.class);
            interstitialAd.callback.apply(array);
        }
    }

    @Override
    public void onADExposure() {
        AdLog.log("onADExposure");
        InterstitialAd interstitialAd = ((InterstitialAdLoader) this.target).ad;
        if (interstitialAd != null && interstitialAd.callback != null) {
            SparseArray array = new SparseArray<>();
            org.conscrypt.a_2.b(60009, array, -99999987, -99999985, Void.class);
            interstitialAd.callback.apply(array);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADLoaded(List list) {
        // Type 18 wraps each item as a UnifiedNativeAd with a NativeAdEventListener for the
        // UnifiedNativeLoader; any other type wraps it as a NativeAd with an AdCallbackHandler for
        // the NativeAdLoader.
        if (this.type != 18) {
            StringBuilder sb = new StringBuilder();
            sb.append("onADLoaded native list = ");
            sb.append(list);
            sb.append(" list.size = ");
            // A null list is logged with size 0 and then goes no further.
            sb.append(list != null ? Integer.valueOf(list.size()) : 0);
            AdLog.log(sb.toString());
            NativeAdLoader loader = (NativeAdLoader) this.target;
            if (loader.callback != null && list != null) {
                SparseArray array = new SparseArray<>();
                ArrayList arrayList = new ArrayList(list.size());
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    NativeUnifiedADData next = (NativeUnifiedADData) iterator.next();
                    NativeAd nativeAd = new NativeAd();
                    nativeAd.destroyed = false;
                    AdCallbackHandler adCallbackHandler = new AdCallbackHandler(19, nativeAd);
                    nativeAd.eventListener = adCallbackHandler;
                    nativeAd.adData = next;
                    arrayList.add(nativeAd);
                }
                // The whole wrapped list goes under 50015 in one message; an empty list still
                // produces a callback with an empty list.
                array.put(50015, arrayList);

                array.put(-99999987, 60000);
                array.put(-99999985, null);
                loader.callback.apply(array);
                return;
            }
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("onADLoaded native list = ");
        sb2.append(list);
        sb2.append(" list.size = ");
        sb2.append(list != null ? Integer.valueOf(list.size()) : 0);
        AdLog.log(sb2.toString());
        UnifiedNativeLoader unifiedLoader = (UnifiedNativeLoader) this.target;
        if (unifiedLoader.callback != null && list != null) {
            SparseArray array2 = new SparseArray<>();
            array2.put(-99999987, 60000);
            array2.put(-99999985, null);
            ArrayList arrayList2 = new ArrayList(list.size());
            Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                NativeUnifiedADData next2 = (NativeUnifiedADData) iterator2.next();
                UnifiedNativeAd unifiedAd = new UnifiedNativeAd();
                unifiedAd.destroyed = false;
                NativeAdEventListener eventListener = new NativeAdEventListener(18, unifiedAd);
                unifiedAd.eventListener = eventListener;
                unifiedAd.adData = next2;
                arrayList2.add(unifiedAd);
            }
            array2.put(50015, arrayList2);
            unifiedLoader.callback.apply(array2);
        }
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        AdLog.log("adn onADReceive");
        InterstitialAdLoader loader = (InterstitialAdLoader) this.target;
        if (loader.callback != null) {
            // Refreshes the loader before loader.ad is read, so the message carries the ad as it
            // stands after the refresh.
            loader.refreshAdInfo();
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60008);
            array.put(-99999985, null);
            InterstitialAd interstitialAd = loader.ad;
            array.put(50005, interstitialAd);
            loader.callback.apply(array);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onNoAD(AdError adError) {
        // Type 19 reports to an interstitial loader, 18 to a unified native loader, and any other
        // type passes the error to NativeAdLoader.notifyError; the first two wrap the error under
        // 50006.
        if (this.type == 19) {
            StringBuilder sb = new StringBuilder();
            sb.append("adnOnError adError = ");
            sb.append(adError);
            AdLog.log(sb.toString());
            InterstitialAdLoader interstitialLoader = (InterstitialAdLoader) this.target;
            if (interstitialLoader.callback != null) {
                SparseArray array = new SparseArray<>();
                array.put(-99999987, 60001);
                array.put(-99999985, null);
                array.put(50006, new AdErrorWrapper(adError));
                interstitialLoader.callback.apply(array);
            }
            return;
        }
        if (this.type != 18) {
            StringBuilder sb = new StringBuilder();
            sb.append("onNoAD adError = ");
            sb.append(adError);
            AdLog.log(sb.toString());
            NativeAdLoader.notifyError((NativeAdLoader) this.target, adError);
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("onNoAD adError = ");
        sb2.append(adError);
        AdLog.log(sb2.toString());
        UnifiedNativeLoader unifiedLoader = (UnifiedNativeLoader) this.target;
        if (unifiedLoader.callback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(adError));
            unifiedLoader.callback.apply(array);
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onVideoCached() {
        AdLog.log("adn onVideoCached");
        InterstitialAdLoader loader = (InterstitialAdLoader) this.target;
        if (loader.callback != null) {
            // Same message shape as onADReceive, but with event code 60003.
            loader.refreshAdInfo();
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60003);
            array.put(-99999985, null);
            InterstitialAd interstitialAd = loader.ad;
            array.put(50005, interstitialAd);
            loader.callback.apply(array);
        }
    }

    @Override
    public void onVideoClicked() {
        // The video callbacks only log under the MediationNativeAd's tag; target must be that ad.
        MediationNativeAd nativeAd = (MediationNativeAd) this.target;
        MediationApiLog.i(nativeAd.tag, "onVideoClicked");
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoError(AdError adError) {
    }

    @Override
    public void onVideoInit() {
        MediationNativeAd nativeAd = (MediationNativeAd) this.target;
        MediationApiLog.i(nativeAd.tag, "onVideoInit: ");
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        MediationNativeAd nativeAd = (MediationNativeAd) this.target;
        MediationApiLog.i(nativeAd.tag, "onVideoLoaded: ");
    }

    @Override
    public void onVideoLoading() {
        MediationNativeAd nativeAd = (MediationNativeAd) this.target;
        MediationApiLog.i(nativeAd.tag, "onVideoLoading: ");
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoReady() {
        MediationNativeAd nativeAd = (MediationNativeAd) this.target;
        MediationApiLog.i(nativeAd.tag, "onVideoReady");
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoStart() {
        MediationNativeAd nativeAd = (MediationNativeAd) this.target;
        MediationApiLog.i(nativeAd.tag, "onVideoStart");
    }

    @Override
    public void onVideoStop() {
        MediationNativeAd nativeAd = (MediationNativeAd) this.target;
        MediationApiLog.i(nativeAd.tag, "onVideoStop");
    }

    @Override
    public void accept(RefreshLayout refreshEvent) {
        // Any type other than 5 treats target as a WebView and reloads it; type 5 reloads the
        // fragment's trade info for its current trade number.
        if (this.type != 5) {
            ((WebView) this.target).reload();
            return;
        }
        TradeInfoFragment tradeInfoFragment = (TradeInfoFragment) this.target;
        TradeInfoFragment.loadTradeInfo(tradeInfoFragment, tradeInfoFragment.tradeNo);
    }

    @Override
    public JsonElement serialize(Object obj) {
        // Both serialize overloads delegate to the Gson held in target.
        return ((Gson) this.target).toJsonTree(obj);
    }

    @Override
    public String toString() {
        // Type 25 appends the target's string form to the default text.
        if (this.type != 25) {
            return super.toString();
        }
        return super.toString() + "{fragment=" + this.target + "}"; // glide's own tree node (R8 l_2), never built here
    }

    /**
     * Creates the animation config on first use, with the same enter and exit animations used for
     * both the normal and preview transitions, and returns that same object on every later call.
     */
    public Insets2 getAnimConfig() {
        if (((Insets2) this.target) == null) {
            int enterAnim = R.anim.ps_anim_enter;
            int exitAnim = R.anim.ps_anim_exit;
            Insets2 animConfig = new Insets2();
            animConfig.enterAnim = enterAnim;
            animConfig.exitAnim = exitAnim;
            animConfig.previewEnterAnim = enterAnim;
            animConfig.previewExitAnim = exitAnim;
            this.target = animConfig;
        }
        return (Insets2) this.target;
    }

    /**
     * Scales around the focus point, then translates, then applies the matrix to the view. With
     * maxScale 3 and the view at scale 3, a factor of 1.2 is ignored entirely, translation
     * included, while 0.8 is applied.
     */
    public void applyZoom(float scaleFactor, float focusX, float focusY, float dx, float dy) {
        ClickableView clickableView = (ClickableView) this.target;
        // Zooming in stops at the maximum scale; zooming out is always allowed
        if (clickableView.getScale() >= clickableView.maxScale && scaleFactor >= 1.0f) {
            return;
        }
        clickableView.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        clickableView.matrix.postTranslate(dx, dy);
        clickableView.applyMatrix();
    }

    @Override
    public JsonElement serialize(Object obj, Type type) {
        return ((Gson) this.target).toJsonTree(obj, type);
    }

    /**
     * Type 21 role: target starts as an empty HashMap for putParam.
     */
    public ChannelAdapter() {
        this.type = 21;
        this.target = new HashMap();
    }
}
