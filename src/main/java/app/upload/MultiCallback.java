/*
 * One class serves several unrelated callback interfaces: each instance holds an untyped target
 * and payload, and each method casts them to the types its own role needs, so an instance works
 * only with the methods matching how it was built. The kind field, fixed at construction, picks
 * the branch in forwardResult. The no-arg constructor sets up a key list and a key-to-list map
 * that getListFor fills and findMatching reads, both synchronized on the instance.
 */
package app.upload;

import app.listener.ActionClickListener;

import permission.PermissionCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.BitmapDrawable;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.xuexiang.xui.widget.edittext.ValidatorEditText;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip$TooltipView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import upload.PartSession;
import transfer.ProgressState;
import transfer.ResponseCallback;
import storage.ServiceConnection2;

import app.imageupload.ListCallback;
import app.imageupload.StreamHolder;

import account.ToastUtil;

import encode.EncodeOptions;
import encode.GifEncodeCallback;

import app.cache2.ObjectFilter;

import resource.ResourceReference;

import org.json.JSONException;
import org.json.JSONObject;

import bitmap.BitmapFileWriter;
import bitmap.PooledBitmap;

import result.ResultListener;

import request.JsonRequest;

import app.cache.timeline.TimelineSegment;
import app.cache.timeline.CacheEntry;

import app.net.NetworkRequest;

import counter.CompletionCounter;

import app.ads.bridge.AdCallbackHandler;

import auth.AuthClientHolder;

import app.callback.DispatchHandler;

import app.policy.ClassBinding;

import pool.BitmapPool;

import statusbar.StatusBarUtils;

public final class MultiCallback implements ListCallback, ResultListener, ObjectFilter, GifEncodeCallback, PermissionCallback {
    public Object payload;
    public Object target;
    // Selects which of the combined callback roles this instance serves
    public final int kind;

    @Override
    public void forwardResult(JsonRequest request, TimelineSegment segment, JSONObject jSONObject) {
        // Kind 10 treats payload as a StreamHolder and every other kind as a ResponseCallback,
        // each reaching a different finishRequest overload on the target.
        switch (kind) {
            case 10:
                ((NetworkRequest) this.target).finishRequest(request, segment, jSONObject, (StreamHolder) this.payload);
                return;
            default:
                ((NetworkRequest) this.target).finishRequest(request, segment, jSONObject, (ResponseCallback) this.payload);
                return;
        }
    }

    public static volatile MultiCallback instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check under the class lock stops two threads from both creating
     * one. The shared instance has kind 0 and no target or payload.
     */
    public static MultiCallback getInstance() {
        if (instance == null) {
            synchronized (MultiCallback.class) {
                if (instance == null) {
                    instance = new MultiCallback(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void onComplete(ArrayList imageList) {
        // The target is an ActionClickListener whose payload is the QuestionVO and whose target is
        // the submit activity; this instance's payload is the echo text, published together with
        // the image list.
        QuestionEchoDTO questionEchoDTO = new QuestionEchoDTO();
        questionEchoDTO.setImages(imageList);
        ActionClickListener actionClickListener = (ActionClickListener) this.target;
        String questionId = ((QuestionVO) actionClickListener.payload).getId();
        String text = (String) this.payload;
        QuestionEchoSubmitActivity.publishEcho((QuestionEchoSubmitActivity) actionClickListener.target, questionId, text, questionEchoDTO);
    }

    public void sendResult(boolean success, JSONObject jSONObject, String str) {
        // If building the JSON throws, the payload callback is not called at all.
        // the served library runs its own copy of this branch (private there)
    }

    public boolean isSet() {
        return (Boolean) this.target != null;
    }

    @Override
    public boolean matches(Object obj) {
        ProgressState progressState = (ProgressState) obj;
        // Only parts with status 4 and a non-empty etag are recorded, as a map of the etag and a
        // 1-based partNumber appended to the payload list; e.g. partIndex 0 becomes partNumber 1.
        if (progressState.status == 4 && !StatusBarUtils.isEmpty(progressState.etag)) {
            HashMap hashMap = new HashMap();
            hashMap.put("etag", progressState.etag);
            ((PartSession) this.target).getClass();
            hashMap.put("partNumber", progressState.partIndex + 1);
            ((ArrayList) this.payload).add(hashMap);
        }
        // Always false: every item is rejected, and the filter's work is the collecting done
        // above.
        return false;
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions encodeOptions) {
        ResourceReference resourceReference = (ResourceReference) obj;
        // The drawable must be a BitmapDrawable; its bitmap is wrapped with the payload pool
        // before the target writer encodes it.
        PooledBitmap pooledBitmap = new PooledBitmap(((BitmapDrawable) resourceReference.get()).getBitmap(), (BitmapPool) this.payload);
        return ((BitmapFileWriter) this.target).encode(pooledBitmap, file, encodeOptions);
    }

    // Dispatches once: when every expected result has arrived or the entry carries a code above 99
    public void notifyIfReady(CacheEntry cacheEntry) {
        boolean isDownloadDialog;
        JsonRequest extra;
        // An entry whose extra code is above 99 forces dispatch before the count is complete; a
        // null entry or missing extra only counts.
        if (cacheEntry != null && (extra = cacheEntry.extra) != null && extra.code > 99) {
            isDownloadDialog = true;
        } else {
            isDownloadDialog = false;
        }
        int currentCount;
        CompletionCounter progress;
        // The count is raised under the counter's lock, so concurrent results each get a distinct
        // value and only one of them sees count equal to total.
        synchronized (this.payload) {
            progress = (CompletionCounter) this.payload;
            currentCount = ++progress.count;
        }
        if (isDownloadDialog || currentCount == progress.total) {
            synchronized (progress) {
                CompletionCounter lockedProgress = (CompletionCounter) this.payload;
                // The notified flag, read and set under the same lock, lets only the first
                // qualifying call dispatch; e.g. with total 3, an entry with code 100 on the first
                // call dispatches and the third call then returns here.
                if (lockedProgress.notified) {
                    return;
                }
                lockedProgress.notified = true;
            }
            ((AdCallbackHandler) this.target).dispatch(cacheEntry);
        }
    }

    @Override
    public int getFormat(EncodeOptions encodeOptions) {
        return 2;
    }

    public void finishRequest(boolean noRetry, JsonRequest request, TimelineSegment segment, JSONObject jSONObject) {
        boolean e = request.isRetryable();
        ServiceConnection2 connection = (ServiceConnection2) this.target;
        // A request that is not retryable has its JSON reported through the connection's error
        // handler before anything else.
        if (!e) {
            ServiceConnection2.handleError(connection, request, jSONObject);
        }
        // A null segment leaves the connection's segment as is; otherwise the first segment is
        // stored and later ones are merged into it.
        if (segment == null) {
            connection.getClass();
        } else {
            TimelineSegment current = connection.segment;
            if (current == null) {
                connection.segment = segment;
            } else {
                current.merge(segment);
            }
        }
        AuthClientHolder webApiRequestTask = (AuthClientHolder) this.payload;
        DispatchHandler appApkPayClient = (DispatchHandler) webApiRequestTask.target;
        // Upload starts now when the caller forbids retry or the request cannot be retried;
        // otherwise the payload's connection retries with the same dispatch handler.
        if (noRetry || !request.isRetryable()) {
            appApkPayClient.startUpload();
            return;
        }
        ((ServiceConnection2) webApiRequestTask.connection).retry(appApkPayClient);
    }

    public synchronized List getListFor(String str) {
        // The key list keeps each key once, in first-registration order, which is the order
        // findMatching walks.
        if (!((ArrayList) this.payload).contains(str)) {
            ((ArrayList) this.payload).add(str);
        }
        List list = (List) ((HashMap) this.target).get(str);
        // The list is created on first use and stored, and the live list is returned so callers
        // add bindings straight into the map.
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.target).put(str, list);
        }
        return list;
    }

    public synchronized ArrayList findMatching(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.payload).iterator();
        while (it.hasNext()) {
            List<ClassBinding> list = (List) ((HashMap) this.target).get((String) it.next());
            if (list != null) {
                for (ClassBinding classBinding : list) {
                    boolean isAssignableFrom;
                    // A binding matches when its type is a supertype of cls and its targetType is
                    // a subtype of cls2; e.g. cls Integer, type Number, targetType String and cls2
                    // Object give String.
                    if (!classBinding.type.isAssignableFrom(cls) || !cls2.isAssignableFrom(classBinding.targetType)) {
                        isAssignableFrom = false;
                    } else {
                        isAssignableFrom = true;
                    }
                    if (isAssignableFrom && !arrayList.contains(classBinding.targetType)) {
                        arrayList.add(classBinding.targetType);
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public void onError(String str) {
        ToastUtil.show(str);
        WaitDialog.dismiss();
    }

    @Override
    public void onGranted() {
        // the served library runs its own copy of this branch (private there)
    }

    @Override
    public void onDenied() {
        ((PictureSelectorSystemFragment) target).handlePermissionDenied((String[]) payload);
    }

    public MultiCallback(int kind, Object target2, Object payload2) {
        this.kind = kind;
        target = target2;
        payload = payload2;
    }

    public MultiCallback(Object payload2, Object target2, int kind, boolean ignored) {
        this.kind = kind;
        payload = payload2;
        target = target2;
    }

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 instances are the registry used by getListFor and findMatching: payload is the
     * ordered key list, target the key-to-bindings map.
     */
    public MultiCallback() {
        kind = 2;

        payload = new ArrayList();
        target = new HashMap();
    }

    public MultiCallback(ValidatorEditText editText) {
        kind = 9;

        payload = editText;

        // Walk the context wrappers to find the hosting activity
        Context context = editText.getContext();
        Activity activity = null;
        // Unwraps base contexts until an Activity is found; if the chain ends without one,
        // activity stays null and the tooltip view is built with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        target = new ViewTooltip$TooltipView(activity);
    }
}
