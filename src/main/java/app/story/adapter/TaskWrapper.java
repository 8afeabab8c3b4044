/*
 * Bundles several callback and reader interfaces in one class, each method casting target to the
 * type it needs, plus two static helpers for upload reporting. reportInvalidInput turns empty
 * input or a missing token into an error response and passes it to sendUploadLog. When the token
 * yields a valid AppIdentity, sendUploadLog summarizes the response code, timings, request, region
 * and byte counts into a ChannelAdapter record; it then hands the outcome to an AdMultiTask and
 * blocks on a one-shot latch. The ByteBuffer constructor together with readUnsignedByte,
 * readUnsignedShort, read and skip form a big-endian reader over one shared buffer.
 */
package app.story.adapter;

import app.listener.ActionClickListener;
import app.listener.LoadingAnimationHolder;
import actions.ProfileUpdater;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoIdeaListFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import upload.AppIdentity;
import upload.AppIdentityHolder;
import upload.LookupEntry;
import storage.Settings;
import upload.UploadFile;

import config.ConfigManager;

import app.cache.timeline.CacheBucket;
import app.cache.timeline.CacheEntry;
import app.cache.timeline.TimelineSegment;
import app.cache2.ExecutorHolder;
import app.cache2.ObjectFilter;
import app.logging.ChannelAdapter;
import app.monitor.BackgroundTask;
import app.task.DelayedTask;
import app.task.TaskScheduler;
import app.ui.operation.OperationListener;
import callback.IndexListener;

import request.JsonRequest;
import network.ActionReporter;
import dns.NetworkHost;
import host.AvatarHost;
import resolver.DomainResolver;
import info.AppInfo;
import client.ClientState;
import system.Clock;
import popup.PopupCallback;
import picker.PickerCallback;
import bytes.ByteReader;
import headerreader.EndOfDataException;
import cache.BoundedCache;

import taltevex.AdMultiTask;

import org.json.JSONObject;

import report.LogReporter;

// Shared implementation behind several small callbacks; what target holds depends on the constructor used.
public final class TaskWrapper implements OperationListener, ObjectFilter, ByteReader, IndexListener, PopupCallback, PickerCallback, ActivityResultCallback {

    /**
     * Fixed at construction; each method casts it to its own type, so calling a method on an
     * instance built for another role throws ClassCastException.
     */
    public final Object target;

    public TaskWrapper(Object target) {
        this.target = target;
    }

    public static boolean reportInvalidInput(String path, String accessKey, Object input, AvatarHost h) {
        JsonRequest errorResponse = null;
        // Checks run in this order and the first hit wins: an empty byte array with no token
        // reports "no input data" (-6), not "no token" (-5).
        if (input == null) {
            errorResponse = JsonRequest.create(-6, "no input data");
        } else if (input instanceof byte[] && ((byte[]) input).length == 0) {
            errorResponse = JsonRequest.create(-6, "no input data");
        } else if (input instanceof File && ((File) input).length() == 0L) {
            errorResponse = JsonRequest.create(-6, "file is empty");
        } else if (input instanceof UploadFile && ((UploadFile) input).file.length() == 0L) {
            errorResponse = JsonRequest.create(-6, "file is empty");
        } else if (accessKey == null || accessKey.length() == 0) {
            errorResponse = JsonRequest.create(-5, "no token");
        }
        if (errorResponse != null) {
            // The error response's own JSON becomes the record, and no metrics are passed, so
            // sendUploadLog starts from a fresh CacheBucket(null).
            sendUploadLog(accessKey, path, null, errorResponse, errorResponse.responseJson, null, h);
            return true;
        } else {
            return false;
        }
    }

    public static void sendUploadLog(
            String accessKey,
            String path,
            Object tag,
            JsonRequest response,
            JSONObject record,
            CacheBucket metrics,
            AvatarHost h
    ) {
        // The record is built and reported only for a token that parses into a valid AppIdentity;
        // the AdMultiTask step at the end runs either way.
        AppIdentity info = AppIdentity.fromToken(accessKey);
        if (info != null && info.isValid()) {
            CacheBucket m = metrics != null ? metrics : new CacheBucket(null);
            ChannelAdapter log = new ChannelAdapter();
            // putParam takes the value first and the key second.
            log.putParam("quality", "log_type");
            log.putParam(m.key, "up_type");
            log.putParam(Clock.currentTimeMillis() / 1000L, "up_time");
            String i = null;
            if (response == null) {
                i = "unknown_error";
            } else {
                int c = response.statusCode;
                // Codes map to a result label by range: 200-299 give "ok", 400-499 and the listed
                // codes give "bad_request", and the negative codes set by reportInvalidInput get
                // their own labels (for example -6 gives "zero_size_file"); anything unmatched
                // falls back to ChannelAdapter.toErrorReason.
                if (c > 199 && c < 300) {
                    i = "ok";
                } else if (c > 399
                        && (
                        c < 500
                                || c == 573
                                || c == 579
                                || c == 608
                                || c == 612
                                || c == 614
                                || c == 630
                                || c == 631
                                || c == 701
                )) {
                    i = "bad_request";
                } else if (c == -6) {
                    i = "zero_size_file";
                } else if (c == -3) {
                    i = "invalid_file";
                } else if (c == -5 || c == -4) {
                    i = "invalid_args";
                }
                if (i == null) {
                    i = ChannelAdapter.toErrorReason(response);
                }
            }

            log.putParam(i, "result");
            log.putParam(path, "target_key");
            log.putParam(info.bucket, "target_bucket");
            log.putParam(m.elapsedMillis(), "total_elapsed_time");
            ProfileUpdater iIpStatistics = m.latest;
            if (iIpStatistics != null) {
                log.putParam(iIpStatistics.elapsedMillis(), "uc_query_elapsed_time");
            }

            ConcurrentHashMap mapRequests = m.entries;
            long l = 0L;
            // Three passes run over the same map: this one sums the items of every segment, the
            // next counts segments whose source resolver has a region other than "unknown" (a null
            // source or resolver is not counted), and the last sums their sizes.
            for (Iterator iterator = mapRequests.keySet().iterator(); iterator.hasNext(); ) {
                String iKey = (String) iterator.next();
                TimelineSegment iCacheInfo = (TimelineSegment) mapRequests.get(iKey);
                if (iCacheInfo != null) {
                    l += (long) iCacheInfo.items.size();
                }
            }

            log.putParam(l, "requests_count");
            long l1 = 0L;
            for (Iterator iteratorRegions = mapRequests.keySet().iterator(); iteratorRegions.hasNext(); ) {
                String iKey = (String) iteratorRegions.next();
                TimelineSegment iCacheInfo = (TimelineSegment) mapRequests.get(iKey);
                if (iCacheInfo != null) {
                    ClientState station = iCacheInfo.source;
                    if (station != null) {
                        DomainResolver resolver = station.resolver;
                        if (resolver != null && !resolver.region.equals("unknown")) {
                            l1 += 1L;
                        }
                    }
                }
            }

            log.putParam(l1, "regions_count");
            long l2 = 0L;
            for (Iterator iterator = mapRequests.keySet().iterator(); iterator.hasNext(); ) {
                String keyCacheInfo = (String) iterator.next();
                TimelineSegment iCacheInfo = (TimelineSegment) mapRequests.get(keyCacheInfo);
                if (iCacheInfo != null) {
                    l2 += iCacheInfo.totalSize();
                }
            }

            log.putParam(l2, "bytes_sent");
            log.putParam(Clock.osName(), "os_name");
            log.putParam(Clock.osVersion(), "os_version");
            log.putParam("Android", "sdk_name");
            log.putParam("8.9.2", "sdk_version");
            CopyOnWriteArrayList keys = m.keys;
            TimelineSegment keyRequest = null;
            int size = keys.size();
            // The segment under the last key in m.keys is used, and the key of that segment's last
            // entry is logged; an empty key list, a key missing from the map or an empty item list
            // logs nothing here.
            if (size >= 1) {
                keyRequest = (TimelineSegment) mapRequests.get((String) keys.get(size - 1));
            }

            if (keyRequest != null) {
                List requests = keyRequest.items;
                size = requests.size();
                CacheEntry fstRequest = null;
                if (size >= 1) {
                    fstRequest = (CacheEntry) requests.get(size - 1);
                }

                if (fstRequest != null) {
                    log.putParam(fstRequest.key, "hijacking");
                }
            }

            String type = ChannelAdapter.toErrorReason(response);
            log.putParam(type, "error_type");
            // A description is added only when toErrorReason gave a type; message is preferred and
            // error is the fallback.
            if (response != null && type != null) {
                String errorDesc = response.message;
                if (errorDesc == null) {
                    errorDesc = response.error;
                }

                log.putParam(errorDesc, "error_description");
            }

            long length = 0L;
            // Size comes only from an UploadFile or a byte array; any other tag, including a plain
            // File, logs 0.
            if (tag instanceof UploadFile) {
                length = ((UploadFile) tag).file.length();
            } else if (tag instanceof byte[]) {
                length = (long) ((byte[]) tag).length;
            }

            log.putParam(length, "file_size");
            // Speed is logged only for a successful response with a positive elapsed time and a
            // positive length, so bytesPerSecond never receives a zero or negative elapsed time or
            // size.
            if (!(tag == null
                    || response == null
                    || !response.isSuccessful()
                    || m.elapsedMillis() <= 0L
                    || length <= 0L)) {
                log.putParam(Clock.bytesPerSecond(length, m.elapsedMillis()), "perceptive_speed");
            }

            LogReporter.INSTANCE.report(log, accessKey);
        }
        // Tag 4 falls to the default branch, giving a CountDownLatch of 1; the task receives this
        // condition, and await below keeps sendUploadLog from returning until that latch reaches
        // zero.
        TaskWrapper condition = new TaskWrapper(4);
        ExecutorHolder.execute(new AdMultiTask(h, path, response, record, condition));
        condition.await();
    }

    @Override
    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the first byte read is the high byte: bytes
        // 0x01 then 0x02 give 0x0102, which is 258.
        return this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }

    @Override
    public short readUnsignedByte() {
        try {
            ByteBuffer buffer = (ByteBuffer) this.target;
            if (buffer.remaining() < 1) {
                throw new EndOfDataException();
            } else {
                // Masking with 0xff turns a signed byte into 0-255; for example, -1 becomes 255.
                return (short) (buffer.get() & 0xff);
            }
        } catch (Throwable thrown) {
            // rethrow$ rethrows the caught throwable unchanged, including the EndOfDataException
            // thrown above for an exhausted buffer, without wrapping it.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void submitStory() {
        // target is the ActionClickListener built in StoryContentAdapterDelegate.bindViewHolder;
        // its target is that delegate and its payload is the content to remove from
        // contentAdapter.
        ActionClickListener listener = (ActionClickListener) target;
        ((StoryContentAdapterDelegate) listener.target).contentAdapter.remove((StoryContentVO) listener.payload);
    }

    @Override
    public boolean matches(Object key) {
        LookupEntry entry = (LookupEntry) key;
        // target is a one-slot LookupEntry array; an entry with a result is stored in slot 0,
        // replacing any earlier one, and the method returns true.
        if (entry.result() != null) {
            ((LookupEntry[]) target)[0] = entry;
            return true;
        }
        return false;
    }

    public void await() {
        while (true) {
            CountDownLatch latch = (CountDownLatch) this.target;
            // Returns at once if the latch is already open; an interrupt while waiting loops back
            // to wait again, so the interrupt is swallowed.
            if (latch.getCount() <= 0L) {
                return;
            }

            try {
                latch.await();
            } catch (InterruptedException ignored) {
                continue;
            }

            return;
        }
    }

    @Override
    public int read(byte[] arr, int writeTo) {
        ByteBuffer buffer = (ByteBuffer) target;
        // Copies at most writeTo bytes into arr from index 0; with 10 bytes left and writeTo 4, it
        // returns 4. It returns -1 when nothing remains, and also when writeTo is 0.
        int c = Math.min(writeTo, buffer.remaining());
        if (c == 0) {
            return -1;
        } else {
            buffer.get(arr, 0, c);
            return c;
        }
    }

    @Override
    public void onPosition(int position) {
        Object object = target;
        QuestionEchoIdeaListFragment fragment =(QuestionEchoIdeaListFragment) object;
        if (position == 0) {
            LoadingAnimationHolder queryParams = fragment.queryParams;
            queryParams.getClass();
            // Only positions 0 and 1 change secondary (to 4 and to 1); any other position keeps
            // the current value, and the refresh below runs in every case.
            queryParams.secondary = 4;
        } else if (position == 1) {
            LoadingAnimationHolder queryParams = fragment.queryParams;
            queryParams.getClass();
            queryParams.secondary = 1;
        }
        fragment.autoRefresh();
    }

    @Override
    public void onActivityResult(Object o) {
        List<Uri> result = (List<Uri>) o;
        // target must be a PictureSelectorSystemFragment; any other type throws ClassCastException
        // here.
        PictureCommonFragment fragment =  ((PictureSelectorSystemFragment) target);
        // A null or empty result goes to fragment.onKeyBackFragmentFinish() and adds no media.
        if (result != null && result.size() != 0) {
            // the served library runs its own copy of this branch (private there)
        } else {
            fragment.onKeyBackFragmentFinish();
        }
    }

    @Override
    public long skip(long size) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        // Skips at most what remains: with 10 bytes left, skip(25) advances 10 and returns 10.
        int c = (int)Math.min(buffer.remaining(), size);
        ((Buffer) buffer).position(buffer.position() + c);
        return (long)c;
    }

    public TaskWrapper(int tag) {
        // Tag 5 gives an ArrayDeque, tag 6 a BoundedCache(500L), and every other value a one-count
        // CountDownLatch, which is the form await expects.
        switch (tag) {
            case 5:
                this.target = new ArrayDeque<>();
                break;
            case 6:
                this.target = new BoundedCache(500L);
                break;
            default:
                this.target = new CountDownLatch(1);
        }
    }

    public TaskWrapper(Settings settings) {
        this.target = settings;
        // The check and the flag update run under the ActionReporter class lock, so two
        // constructions running at once cannot both pass the check. The flag is set only when the
        // identity is enabled, so a disabled identity lets a later construction try again.
        synchronized(ActionReporter.class) {
            if (!ActionReporter.initialized) {
                NetworkHost.host.getClass();
                if (AppIdentityHolder.appIdentity.enabled) {
                    ActionReporter.initialized = true;
                    DelayedTask task = new DelayedTask(new BackgroundTask(1), "loadDns", 0);
                    TaskScheduler.INSTANCE.enqueue(task);
                }
            }
        }

        synchronized(ActionReporter.class) {
            NetworkHost.host.getClass();
            if (AppIdentityHolder.appIdentity.enabled) {
                TaskScheduler scheduler = TaskScheduler.INSTANCE;
                // Skips enqueueing while a task with this tag is already in the scheduler, however
                // many instances are built.
                if (!scheduler.containsTag("dnsCheckWhetherCachedValidTransaction")) {
                    scheduler.enqueue(new DelayedTask("dnsCheckWhetherCachedValidTransaction", 10, 120, new BackgroundTask(2)));
                }
            }
        }

        synchronized(ConfigManager.class) {
            ConfigManager.instance.getClass();
            TaskScheduler scheduler = TaskScheduler.INSTANCE;
            if (!scheduler.containsTag("ServerConfig")) {
                // nextInt(240) gives 0-239, so the value passed is between 120 and 359.
                int delay = (new Random()).nextInt(240) + 120;
                scheduler.enqueue(new DelayedTask("ServerConfig", 0, delay, new BackgroundTask(4)));
            }
        }
    }

    public TaskWrapper(ByteBuffer buffer) {
        this.target = buffer;
        // This changes the byte order of the caller's buffer object itself, so every other user of
        // that same buffer also reads big-endian.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Declaring throws T lets a checked throwable pass through methods that declare no checked
     * exceptions; the return type exists only so callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
