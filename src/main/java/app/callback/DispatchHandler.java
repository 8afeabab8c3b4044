/*
 * Routes callbacks from many listener interfaces (ad SDK events, pickers, dialogs, uploads, DNS,
 * Gson object construction) to the one object held in target. Each callback casts target to the
 * class it expects, so an instance must be built with the target that fits the callbacks it will
 * receive; a mismatch throws ClassCastException at the cast. Where one method name serves several
 * listeners (onADClicked, onVideoError, onVideoStart, onVideoPause, onDeleted, startUpload,
 * toString), type chooses the branch. Ad events are forwarded as SparseArray messages to mediation
 * listeners. Network calls show a wait dialog that onError dismisses.
 */
package app.callback;

import app.listener.LoadingAnimationHolder;

import app.callbacks.RequestTask;
import app.callbacks.ResultCallback;

import picker.ImagePicker;
import picker.ItemListener;

import address.RequestParams;

import app.support.ActivityUtils;

import permission.PermissionCallback;
import permission.PermissionList;

import app.echo.EchoSubmitClickListener;

import app.story.listener.StoryUpdateClickListener;

import app.story.adapter.IdeaTalkClickListener;

import mediation.BannerAdHolder;
import mediation.BannerAdConfig;
import app.ads.mediation.DispatchTask;
import app.ads.mediation.GdtInitializer;

import app.ads.mediation.NativeAdHolder;
import nativead.VideoAdHolder;
import nativead.ExpressVideoHolder;
import nativead.AdErrorWrapper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.internal.ObjectConstructor;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.ViewQuestionEchoInfoHeaderBinding;
import com.fenvania.caldetra.datasource.model.captcha.CaptchaVO;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.sms.SmsSendDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaDTO;
import com.fenvania.caldetra.datasource.model.user.UserBindPhoneNumberDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.sms.SmsService;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentIdeaService;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.fenvania.caldetra.platform.activity.story.StoryUpdateProfileActivity;
import com.fenvania.caldetra.platform.fragment.login.LoginVerifyFragment;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.service.ForegroundService;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import app.ui.dialog.TagChangeListener;
import app.ui.dialog.LoginVerifyListener;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import upload.AppIdentity;
import app.tasks.WorkerTask;
import upload.ItemSession;
import upload.PartSession;
import storage.RequestSession;
import upload.ResultHandler;
import storage.ServiceConnection2;
import upload.UploadCallback;

import encode.EncodeOptions;

import resource.ResourceReference;

import okhttp3.Dns;

import org.json.JSONArray;
import org.json.JSONObject;

import progress.ProgressListener;
import api.ApiCallback;
import message.MessageCallback;
import app.imageupload.ImageListener;
import callback.IndexListener;
import ads.AdCallback;
import result.ResultListener;
import app.ui.operation.OperationListener;
import app.net.NetworkRequest;
import request.JsonRequest;
import request.RequestTag;
import event.EventListener2;
import host.AvatarHost;
import diff.DiffConfig;
import app.listener2.MultiListener;
import actions.DeleteConfirmListener;
import actions.SwitchCallBack;
import actions.ResponseCallback;
import app.policy.AgreementList;
import app.cache.timeline.TimelineSegment;
import app.cache2.CopyableVector;
import app.upload.MultiCallback;
import statusbar.StatusBarUtils;
import log.AppLogger;
import holder.ActivityHolder;
import util.MapBuilder;
import time.TimeFormatter;
import info.AppInfo;
import body.HttpBodyHolder;
import resolver.SystemDns;
import wrapper.ResourcesWrapper;
import auth.AuthConfig;
import account.ToastUtil;
import bars.DatePickCallback;
import codec.TypedConverter;

public final class DispatchHandler implements ProgressListener, TagChangeListener, LoginVerifyListener,
        PermissionCallback, ApiCallback, MessageCallback, ItemListener, ImageListener, UnifiedBannerADListener,
        GDTAppDialogClickListener, NativeADMediaListener, UnifiedInterstitialMediaListener,
        NativeADEventListener, IndexListener, ObjectConstructor, AdCallback, ResultListener, Dns, OperationListener, DatePickCallback, TypedConverter {

    /**
     * Volatile, so a thread that sees it non-null in the unlocked check of getInstance also sees
     * the constructor's writes to target.
     */
    public static volatile DispatchHandler instance;

    /**
     * Untyped on purpose: each callback casts it to its own class. For example, a BannerAdHolder
     * for the banner ad events and a Constructor for construct.
     */
    public Object target;
    /** Type 1 (a web page's back key): the web view and the page's back handler. */
    public Object webView, backHandler;
    // Selects which of the shared callback behaviours this instance performs.
    public final int type;
    /**
     * Leaves target null. Only callbacks that never read target work with such an instance, such
     * as showError, onError or the default toString, unless a caller assigns the public field
     * afterwards.
     */
    public DispatchHandler(int i) {
        this.type = i;
    }


    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both
     * passed the first test from creating two instances. The shared instance has type 0 and an
     * empty SelectorConfig list, which getLastItem reads.
     */
    public static DispatchHandler getInstance() {
        if (instance == null) {
            synchronized (DispatchHandler.class) {
                if (instance == null) {
                    instance = new DispatchHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Type 0 with a fresh LinkedList as target; this is the only constructor that sets target
     * itself to a list, which getLastItem needs.
     */
    public DispatchHandler() {
        this.type = 0;
        this.target = new LinkedList<SelectorConfig>();
    }

    /**
     * The caller pairs type and obj. For example, type 27 with a WorkerTask makes startUpload only
     * set its status, and type 29 with a String makes toString wrap that string.
     */
    public DispatchHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void reservedU() {
    }

    private final void reservedV() {
    }

    private final void reservedW() {
    }

    private final void reservedX() {
    }

    private final void reservedY() {
    }

    private final void reservedZ() {
    }

    @Override
    public void forwardResult(JsonRequest jsonRequest, TimelineSegment segment, JSONObject jSONObject) {
        // Passes the request, segment and JSON unchanged; the holder decides what the response
        // means.
        LoadingAnimationHolder holder = (LoadingAnimationHolder) target;
        holder.onResponse(jsonRequest, segment, jSONObject);
    }

    @Override
    public void onTagAdded(String s) {
        // Records the text first, so task.query holds the latest text even if the request fails.
        RequestTask task = (RequestTask) target;
        task.query = s;
        WaitDialog.show("\u6b63\u5728\u56de\u590d");
        // task.callback and task.lock must hold Strings here: they become the content id and the
        // ancestor id of the reply. Any other type throws ClassCastException before the request is
        // built. The response goes to a ResultCallback built with kind 1 and this handler.
        String contentId = (String) task.callback;
        String lock = (String) task.lock;
        StoryContentIdeaDTO dto = new StoryContentIdeaDTO();
        dto.setContentId(contentId);
        dto.setAncestorId(lock);
        dto.setText(s);
        ((StoryContentIdeaService) Retrofit2Builder.createService(StoryContentIdeaService.class)).reqContentIdeaReply(dto).enqueue(new ResultCallback(1, this));
    }

    @Override
    public void refreshSelection() {
        // Removes the vo the listener was created for from its owner's adapter; onDeleted reaches
        // this only for type 26.
        IdeaTalkClickListener talkClickListener = (IdeaTalkClickListener) target;
        talkClickListener.owner.adapter.remove(talkClickListener.vo);
    }

    @Override
    public void onDeleted() {
        // Type 26: the deleted idea leaves its list.
        if (type == 26) refreshSelection();
    }

    @Override
    public void onTagRemoved(String s) {
        // Only stores the text; unlike onTagAdded, no dialog or request follows.
        RequestTask task = (RequestTask) target;
        task.query = s;
    }

    @Override
    public void setLocalImages(ArrayList arrayList) {
        // Hands the picked list straight to the picker's view without copying or filtering it.
        ImagePicker picker = (ImagePicker) target;
        picker.view.setLocalImageList(arrayList);
    }

    @Override
    public void sendSmsCode(CaptchaVO captchaVO) {
        // The message is a fixed string shown while the code request runs; onError dismisses it.
        WaitDialog.show("\u6b63\u5728\u8bf7\u6c42\u9a8c\u8bc1\u7801");
        String verifyStr = captchaVO.getVerifyStr();
        SmsService service = (SmsService) Retrofit2Builder.createService(SmsService.class);
        SmsSendDTO dto = new SmsSendDTO();
        dto.setVerifyStr(verifyStr);
        // The phone number comes from the DispatchTask in target, whose argument must be a String;
        // the captcha supplies only the verify string. The response goes to a ResultCallback of
        // kind 6.
        dto.setPhoneNumber((String) ((DispatchTask) target).argument);
        service.reqSend(dto).enqueue(new ResultCallback(6, this));
    }

    @Override
    public void onDatePicked(Date datePickerSheet) {
        // Two levels of target: this handler wraps a DeleteConfirmListener, whose own target is
        // the submit listener that owns the activity.
        EchoSubmitClickListener submitClickListener = (EchoSubmitClickListener) ((DeleteConfirmListener) target).target;
        // Date.getTime gives milliseconds since the epoch, boxed to Long; a Date one second after
        // the epoch stores 1000L as expectedTime.
        Long time = datePickerSheet.getTime();
        submitClickListener.activity.expectedTime = time;
    }

    @Override
    public ResourceReference wrapResources(ResourceReference resourceReference, EncodeOptions encodeOptions) {
        // A null reference passes through as null, with no wrapper. encodeOptions is not read on
        // either path.
        if (resourceReference == null) {
            return null;
        }
        // target must be the Resources object that the wrapper pairs with the reference.
        return new ResourcesWrapper((Resources) target, resourceReference);
    }

    public void startUpload() {
        boolean ready;
        List list;
        String[] contexts;
        // Type 27 only marks the WorkerTask with status 3. Every other type treats target as a
        // MultiListener holding a ServiceConnection2 and completes that connection's upload.
        switch (this.type) {
            case 27:
                ((WorkerTask) this.target).status = 3;
                return;

            default:
                MultiListener multiListener = (MultiListener) this.target;
                AuthConfig authConfig = ((ServiceConnection2) multiListener.target).handler.payload;
                // A null payload counts as not ready, so isReady is never called on null.
                if (authConfig == null) {
                    ready = false;
                } else {
                    ready = authConfig.isReady();
                }
                ServiceConnection2 serviceConnection2 = (ServiceConnection2) multiListener.target;
                if (!ready) {
                    // Not ready: the connection finishes with its stored file and result only when
                    // isValid rejects the file; a valid file that isn't ready leaves the
                    // connection untouched here.
                    if (!serviceConnection2.isValid(serviceConnection2.file)) {
                        serviceConnection2.finish(serviceConnection2.file, serviceConnection2.result);
                    }
                } else if (serviceConnection2.handler.payload.size() == 0) {
                    // Ready but with size 0 ends with error -6 before any request is built.
                    serviceConnection2.finish(JsonRequest.error(-6, "file is empty"), null);
                } else {
                    StatusBarUtils.applyTransparent(serviceConnection2.context);
                    // Both completion branches report through avatarHost, which ties the
                    // connection to an UploadCallback on this handler. Kind 0 of the result
                    // handler selects the block branch, and any other kind the multipart branch.
                    UploadCallback uploadCallback = new UploadCallback(this);
                    ResultHandler resultHandler = serviceConnection2.handler;
                    AvatarHost avatarHost = new AvatarHost(12, serviceConnection2, uploadCallback);
                    // Finish the upload: "mkfile" for block uploads, "complete_part" for multipart uploads.
                    switch (resultHandler.kind) {
                        case 0:
                            ItemSession itemSession = (ItemSession) resultHandler.payload;
                            AbstractCollection abstractCollection = itemSession.items;
                            // The block contexts are gathered by running an AgreementList over the
                            // items with forEachUntil, filling the new list. No items means a null
                            // list and, below, null contexts.
                            if (abstractCollection == null || abstractCollection.size() == 0) {
                                list = null;
                            } else {
                                list = new ArrayList();
                                CopyableVector copyableVector = itemSession.items;
                                AgreementList agreementList = new AgreementList();
                                agreementList.items = (ArrayList) list;
                                copyableVector.forEachUntil(agreementList);
                            }
                            // An empty list is turned into null too, so one null test below covers
                            // both the missing and the empty case.
                            if (list == null || list.size() <= 0) {
                                contexts = null;
                            } else {
                                contexts = (String[]) list.toArray(new String[list.size()]);
                            }
                            NetworkRequest networkRequest = resultHandler.newRequest();
                            long length = itemSession.fileSize();
                            // The listener gets code 14 here, while the multipart branch uses 15.
                            EventListener2 eventListener = new EventListener2(resultHandler, networkRequest, avatarHost, 14, false);
                            ((RequestTag) networkRequest.request).tag = "mkfile";
                            // The request is tagged before this check, so the error path also
                            // carries the mkfile tag. With no contexts the request finishes at
                            // once with error -4 and nothing is sent.
                            if (contexts == null) {
                                networkRequest.finishRequest(JsonRequest.error(-4, "invalid blockContexts"), null, null, eventListener);
                                return;
                            }
                            String token = ((AppIdentity) networkRequest.domainConfig).token;
                            // A missing token becomes empty, which leaves the header as the bare
                            // prefix with its trailing space.
                            if (token == null) {
                                token = "";
                            }
                            HashMap headers = MapBuilder.mapOf("Authorization", "UpToken ".concat(token), "Content-Type", "application/octet-stream");
                            headers.put("User-Agent", (String) networkRequest.userAgent);
                            RequestSession requestSession = (RequestSession) networkRequest.state;
                            // The path starts with the file size; a 1048576-byte file gives
                            // "/mkfile/1048576", followed by the segment a_2.C builds from
                            // "/mimeType/" and the encoded mime type.
                            String path = "/mkfile/" + length + androidx.activity.a_2.C("/mimeType/", AppLogger.encodeValue(requestSession.mimeType));
                            String key = (String) networkRequest.channel;
                            // The key segment is added only when the request's channel holds a
                            // key. Without one, the path has no key part.
                            if (key != null) {
                                path = androidx.activity.a_2.l(path, androidx.activity.a_2.C("/key/", AppLogger.encodeValue(key)));
                            }
                            HashMap customVars = requestSession.customVars;
                            // Each custom variable with a non-null value adds a segment: its name
                            // between slashes, then its encoded value. Null values are skipped.
                            // The order follows the HashMap's iteration, not insertion.
                            if (customVars != null) {
                                for (String varName : (Set<String>) customVars.keySet()) {
                                    String varValue = (String) customVars.get(varName);
                                    if (varValue != null) {
                                        StringBuilder varSegment = androidx.activity.a_2.w("/", varName, "/");
                                        varSegment.append(AppLogger.encodeValue(varValue));
                                        path = androidx.activity.a_2.l(path, varSegment.toString());
                                    }
                                }
                            }
                            HashMap metaData = requestSession.metaData;
                            // Metadata segments use the same form and come after all custom
                            // variables.
                            if (metaData != null) {
                                for (String metaName : (Set<String>) metaData.keySet()) {
                                    String metaValue = (String) metaData.get(metaName);
                                    if (metaValue != null) {
                                        StringBuilder metaSegment = androidx.activity.a_2.w("/", metaName, "/");
                                        metaSegment.append(AppLogger.encodeValue(metaValue));
                                        path = androidx.activity.a_2.l(path, metaSegment.toString());
                                    }
                                }
                            }
                            // The file name segment is always appended last, after the optional
                            // key, variables and metadata.
                            String fullPath = androidx.activity.a_2.l(path, androidx.activity.a_2.C("/fname/", AppLogger.encodeValue(resultHandler.fileName)));
                            // The body is the contexts joined with a comma and encoded with the
                            // platform default charset, since getBytes is called without one.
                            byte[] bytes = StatusBarUtils.join(",", contexts).getBytes();
                            DiffConfig diffConfig = new DiffConfig(22);
                            ((NetworkRequest) networkRequest.task).postRequest(fullPath, true, bytes, headers, diffConfig, null, new AvatarHost(9, networkRequest, eventListener));
                            return;

                        default:
                            PartSession partSession = (PartSession) resultHandler.payload;
                            String uploadId = partSession.uploadId;
                            // A missing or empty uploadId yields a null list, which ends in the
                            // partInfoArray error further down.
                            if (uploadId == null || uploadId.length() == 0) {
                                list = null;
                            } else {
                                ArrayList arrayList = new ArrayList();
                                // A MultiCallback of kind 13 walks the parts and adds one entry
                                // per part to arrayList.
                                partSession.parts.forEachUntil(new MultiCallback(13, partSession, arrayList));
                                list = arrayList;
                            }
                            NetworkRequest partRequest = resultHandler.newRequest();
                            String partUploadId = partSession.uploadId;
                            EventListener2 partListener = new EventListener2(resultHandler, partRequest, avatarHost, 15, false);
                            ((RequestTag) partRequest.request).tag = "complete_part";
                            // An empty part list counts as a failure too. Each entry must be a
                            // Map, because it is turned into a JSONObject.
                            if (list != null && list.size() != 0) {
                                AppIdentity appIdentity = (AppIdentity) partRequest.domainConfig;
                                String partToken = appIdentity.token;
                                // As in the block branch, a null token becomes empty.
                                if (partToken == null) {
                                    partToken = "";
                                }
                                HashMap partHeaders = MapBuilder.mapOf("Authorization", "UpToken ".concat(partToken), "Content-Type", "application/octet-stream");
                                partHeaders.put("User-Agent", (String) partRequest.userAgent);
                                // The path joins the bucket, the URL-encoded object key from the
                                // channel and the upload id; bucket "photos" makes it start with
                                // "/buckets/photos".
                                String partPath = androidx.activity.a_2.m("/buckets/" + appIdentity.bucket, "/objects/" + NetworkRequest.urlEncode((String) partRequest.channel), androidx.activity.a_2.C("/uploads/", partUploadId));
                                HashMap requestBody = new HashMap();
                                JSONArray partArray = new JSONArray();
                                for (int i = 0; i < list.size(); i++) {
                                    partArray.put(new JSONObject((Map) list.get(i)));
                                }
                                // Unlike mkfile, which puts variables into the path, this request
                                // sends everything in a JSON body. parts and fname are always
                                // present; mimeType, customVars and metaData appear only when
                                // non-null.
                                requestBody.put("parts", partArray);
                                requestBody.put("fname", resultHandler.fileName);
                                RequestSession partRequestSession = (RequestSession) partRequest.state;
                                String mimeType = partRequestSession.mimeType;
                                if (mimeType != null) {
                                    requestBody.put("mimeType", mimeType);
                                }
                                HashMap partCustomVars = partRequestSession.customVars;
                                if (partCustomVars != null) {
                                    requestBody.put("customVars", new JSONObject(partCustomVars));
                                }
                                HashMap partMetaData = partRequestSession.metaData;
                                if (partMetaData != null) {
                                    requestBody.put("metaData", new JSONObject(partMetaData));
                                }
                                // Encoded with the platform default charset, as in the block
                                // branch.
                                byte[] bodyBytes = new JSONObject(requestBody).toString().getBytes();
                                DiffConfig partDiffConfig = new DiffConfig(20);
                                ((NetworkRequest) partRequest.task).postRequest(partPath, true, bodyBytes, partHeaders, partDiffConfig, null, new MultiListener(24, partListener));
                                return;
                            }
                            // Reached when there is no uploadId or no part entries; the listener
                            // finishes with error -4 and no request is sent.
                            partListener.onFinish(JsonRequest.error(-4, "partInfoArray"), null, null);
                            return;
                    }
                }
        }
    }

    @Override
    public Object construct() {
        // target must be a Constructor that takes no arguments. This serves Gson's
        // ObjectConstructor, which is asked for a new empty instance.
        Constructor constructor = (Constructor) target;
        try {
            return constructor.newInstance((Object[]) null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            // The cause is unwrapped, so the RuntimeException carries the exception the
            // constructor itself threw, not the reflection wrapper.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            // Raised as an AssertionError rather than a RuntimeException, marking an inaccessible
            // constructor as a state this code does not expect.
            throw new AssertionError(e3);
        }
    }

    @Override
    public void onDismissed(Object obj) {
        // The dismissed ad is cast but not otherwise used; only the header's ad container is
        // cleared and hidden.
        TTNativeExpressAd tTNativeExpressAd = (TTNativeExpressAd) obj;
        BaseViewHolder baseViewHolder = (BaseViewHolder) this.target;
        ((ViewQuestionEchoInfoHeaderBinding) baseViewHolder.binding).adContainer.removeAllViews();
        ((ViewQuestionEchoInfoHeaderBinding) baseViewHolder.binding).adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onPosition(int position) {
        ViewPager2 viewPager2 = (ViewPager2) this.target;
        // ViewPager2's one-argument setCurrentItem scrolls smoothly to the page.
        viewPager2.setCurrentItem(position);
    }

    @Override
    public List lookup(String hostname) {
        // Answers OkHttp's Dns lookups. Only the one host named in params can be mapped to a fixed
        // address; every other host goes to SystemDns.
        HttpBodyHolder httpBodyHolder = (HttpBodyHolder) this.target;
        RequestParams requestParams = httpBodyHolder.params;
        // No params or a different hostname falls straight back to system resolution.
        if (requestParams == null || !hostname.equals((String) requestParams.host)) {
            return new SystemDns().resolve(hostname);
        }
        InetAddress targetIp = null;
        RequestParams currentParams = httpBodyHolder.params;
        String mappedHost = (String) currentParams.host;
        if (mappedHost != null) {
            String ip = (String) currentParams.ip;
            // An empty or null ip leaves targetIp null, so the lookup falls back to the system
            // resolver.
            if (ip != null && ip.length() != 0) {
                try {
                    // getByAddress keeps the requested hostname on the result while using the
                    // configured address. If ip is a literal, getByName parses it without a
                    // lookup. Any failure is swallowed and leads to the system fallback.
                    targetIp = InetAddress.getByAddress(mappedHost, InetAddress.getByName(ip).getAddress());
                } catch (Exception ignored) {
                }
            }
        }
        if (targetIp != null) {
            // A mapped host resolves to exactly one address, with no system results added.
            ArrayList arrayList = new ArrayList();
            arrayList.add(targetIp);
            return arrayList;
        }
        return new SystemDns().resolve(hostname);
    }

    @Override
    public void onImageLoaded(URLImage uRLImage) {
        // Copies the uploaded image's URL and primary color onto the story being edited, then lets
        // the activity update its album from the local file path.
        StoryUpdateClickListener updateClickListener = (StoryUpdateClickListener) target;
        StoryUpdateProfileActivity updateActivity = updateClickListener.activity;
        updateActivity.storyUpdate.setCover(uRLImage.getContentUrl());
        updateActivity.storyUpdate.setPrimaryColor(uRLImage.getPrimaryColor());
        StoryUpdateProfileActivity.updateAlbum(updateActivity, uRLImage.getOwnFilePath());
    }

    @Override
    public void onStart() {
    }

    @Override
    public void showError(String message) {
        // Only shows a toast; unlike onError, it does not dismiss the wait dialog.
        ToastUtil.show(message);
    }

    @Override
    public void onADClicked() {
        // Both the banner and the native ad listeners deliver onADClicked, so type 13 treats
        // target as a BannerAdHolder and any other type as a NativeAdHolder.
        switch (this.type) {
            case 13:
                MediationBaseAdBridge bannerAdHolder = (BannerAdHolder) this.target;
                // Without a mediation listener the click is dropped. With one, a SparseArray
                // prepared by a_2.b with event 1009, the two fixed keys and Void.class is applied
                // to it.
                if (bannerAdHolder.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    org.conscrypt.a_2.b(1009, sparseArray, -99999987, -99999985, Void.class);
                    bannerAdHolder.mGMAd.apply(sparseArray);
                }
                return;
            default:
                // Native clicks are logged and passed to the holder's own click handling.
                AppLogger.debug("onADClicked");
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                nativeAdHolder.click();
                return;
        }
    }

    @Override
    public void onADClosed() {
        // No type check here: only a banner listener receives onADClosed, so target must be a
        // BannerAdHolder. Event 1014 follows the same pattern as the banner click.
        MediationBaseAdBridge bannerAdHolder = (BannerAdHolder) this.target;
        if (bannerAdHolder.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            org.conscrypt.a_2.b(1014, sparseArray, -99999987, -99999985, Void.class);
            bannerAdHolder.mGMAd.apply(sparseArray);
        }
    }

    /**
     * Errors from the native ad event listener are ignored.
     */
    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExposed() {
        // Native exposure is forwarded as event 60009, only when the holder has a listener.
        AppLogger.debug("onADExposed");
        NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
        if (nativeAdHolder.adListener != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            org.conscrypt.a_2.b(60009, sparseArray, -99999987, -99999985, Void.class);
            nativeAdHolder.adListener.apply(sparseArray);
        }
    }

    @Override
    public void onADExposure() {
        // Banner exposure uses event 1008, in the same guarded pattern as the other banner events.
        MediationBaseAdBridge bannerAdHolder = (BannerAdHolder) this.target;
        if (bannerAdHolder.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            org.conscrypt.a_2.b(1008, sparseArray, -99999987, -99999985, Void.class);
            bannerAdHolder.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADLeftApplication() {
        // Leaving the app is forwarded as event 1016.
        MediationBaseAdBridge bannerAdHolder = (BannerAdHolder) this.target;
        if (bannerAdHolder.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            org.conscrypt.a_2.b(1016, sparseArray, -99999987, -99999985, Void.class);
            bannerAdHolder.mGMAd.apply(sparseArray);
        }
    }

    @Override
    public void onADReceive() {
        BannerAdHolder bannerAdHolder = (BannerAdHolder) this.target;
        // onADReceive and onNoAD both set loaded, so the bidder hears at most one outcome for this
        // holder, whichever callback comes first.
        if (!bannerAdHolder.loaded) {
            bannerAdHolder.loaded = true;
            UnifiedBannerView unifiedBannerView = bannerAdHolder.bannerView;
            BannerAdConfig bannerAdConfig = bannerAdHolder.config;
            if (unifiedBannerView != null) {
                if (bannerAdConfig.bidder.isClientBidding()) {
                    int ecpm = bannerAdHolder.bannerView.getECPM();
                    // A non-positive ECPM is clamped to zero, so a -1 from the view is reported as
                    // 0.0.
                    if (ecpm <= 0) {
                        ecpm = 0;
                    }
                    bannerAdHolder.setCpm((double) ecpm);
                } else if (bannerAdConfig.bidder.isMultiBidding()) {
                    String ecpmLevel = bannerAdHolder.bannerView.getECPMLevel();
                    bannerAdHolder.setCpmLevel(ecpmLevel);
                }
            }
            // Success is reported even when bannerView is null; only the price step is skipped.
            bannerAdConfig.bidder.notifyAdSuccess(bannerAdHolder, bannerAdHolder.mGMAd);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onButtonClick(int button) {
        // Only when a config with an init callback exists is the pressed button forwarded, under
        // key 8095 with event 8212; otherwise the click is dropped.
        GdtInitializer gdtInitializer = (GdtInitializer) this.target;
        if (gdtInitializer.config != null && gdtInitializer.config.getInitCallback() != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            org.conscrypt.a_2.b(8212, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8095, button);
            gdtInitializer.config.getInitCallback().apply(sparseArray);
        }
    }

    public void onCancel() {
    }

    @Override
    public void onError(String s) {
        // Dismisses the wait dialog opened by onTagAdded, sendSmsCode or onVerifyCode before
        // showing the message.
        WaitDialog.dismiss();
        ToastUtil.show(s);
    }

    @Override
    public void onGranted() {
        // pictureselector's own video-permission callback, never built here: the served fragment's public call opens the video camera
        ((PictureCommonFragment) this.target).openVideoCamera();
    }

    @Override
    public void onNoAD(AdError adError) {
        // The same loaded flag as onADReceive, so a failure after a success, or a second failure,
        // is not reported.
        BannerAdHolder bannerAdHolder = (BannerAdHolder) this.target;
        if (!bannerAdHolder.loaded) {
            bannerAdHolder.loaded = true;
            BannerAdConfig bannerAdConfig = bannerAdHolder.config;
            // With a null adError, the bidder gets code -1 and a fixed message; otherwise the
            // SDK's code and message.
            int errorCode = -1;
            String errorMsg = "\u4f4d\u7f6e\u9519\u8bef";
            if (adError != null) {
                errorCode = adError.getErrorCode();
                errorMsg = adError.getErrorMsg();
            }
            bannerAdConfig.bidder.notifyAdFailed(errorCode, errorMsg);
        }
    }

    @Override
    public void onVideoClicked() {
        AppLogger.debug("onVideoCompleted");
        // Passes the video click on to the VideoAdHolder's click handling.
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        videoAdHolder.click();
    }

    @Override
    public void onVideoComplete() {
        AppLogger.debug("onVideoComplete");
        // The express video holder reports completion as event 60005, the same event number used
        // by onVideoCompleted for VideoAdHolder.
        ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
        if (expressVideoHolder.adListener != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            org.conscrypt.a_2.b(60005, sparseArray, -99999987, -99999985, Void.class);
            expressVideoHolder.adListener.apply(sparseArray);
        }
    }

    @Override
    public void onVideoCompleted() {
        AppLogger.debug("onVideoCompleted");
        // The same completion event as above, sent to a VideoAdHolder's listener.
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        if (videoAdHolder.adListener != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            org.conscrypt.a_2.b(60005, sparseArray, -99999987, -99999985, Void.class);
            videoAdHolder.adListener.apply(sparseArray);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // Type 15 treats target as a VideoAdHolder, every other type as an ExpressVideoHolder.
        // Both branches send the same message.
        switch (this.type) {
            case 15:
                AppLogger.debug("onVideoError adError = " + adError);
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.adListener != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    // Built by hand rather than through a_2.b: event 60010 under the first fixed
                    // key, Void.class under the second, and the wrapped SDK error under 50006.
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    videoAdHolder.adListener.apply(sparseArray);
                    return;
                }
                return;
            default:
                AppLogger.debug("onVideoError adError = " + adError);
                ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
                if (expressVideoHolder.adListener != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new AdErrorWrapper(adError));
                    expressVideoHolder.adListener.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoInit() {
        int currentType = this.type;
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onVideoLoading() {
        int currentType = this.type;
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPause() {
        // Only type 15 forwards the pause, as event 60019; other types ignore it.
        switch (this.type) {
            case 15:
                AppLogger.debug("onVideoPause");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.adListener != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    org.conscrypt.a_2.b(60019, sparseArray, -99999987, -99999985, Void.class);
                    videoAdHolder.adListener.apply(sparseArray);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoResume() {
        AppLogger.debug("onVideoResume");
        // No type check: target must be a VideoAdHolder. Resume goes out as event 60020.
        VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
        if (videoAdHolder.adListener != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            org.conscrypt.a_2.b(60020, sparseArray, -99999987, -99999985, Void.class);
            videoAdHolder.adListener.apply(sparseArray);
        }
    }

    @Override
    public void onVideoStart() {
        // Only type 15 forwards the start, as event 60018; other types ignore it.
        switch (this.type) {
            case 15:
                AppLogger.debug("onVideoStart");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.adListener != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    org.conscrypt.a_2.b(60018, sparseArray, -99999987, -99999985, Void.class);
                    videoAdHolder.adListener.apply(sparseArray);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoStop() {
    }

    @Override
    public void onLoaded(Object obj) {
        View view = ((TTNativeExpressAd) obj).getExpressAdView();
        if (view != null) {
            // A View can have only one parent, and addView would throw if the ad view were still
            // attached. Clearing its old parent first lets the view move into this container.
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
            // A null express view leaves the container as it was. Otherwise the container is
            // shown, cleared and given only this ad view.
            BaseViewHolder baseViewHolder = (BaseViewHolder) this.target;
            ((ViewQuestionEchoInfoHeaderBinding) baseViewHolder.binding).adContainer.setVisibility(View.VISIBLE);
            ((ViewQuestionEchoInfoHeaderBinding) baseViewHolder.binding).adContainer.removeAllViews();
            ((ViewQuestionEchoInfoHeaderBinding) baseViewHolder.binding).adContainer.addView(view);
        }
    }

    @Override
    public void onDenied() {
        PictureCommonFragment imagePickerFragment = (PictureCommonFragment) this.target;
        // Passes the shared PermissionList.permissions to the fragment's denial handling,
        // whichever permission was refused.
        imagePickerFragment.handlePermissionDenied(PermissionList.permissions);
    }

    @Override
    public void onVerifyCode(LoginVerifyFragment loginVerifyFragment, String code) {
        WaitDialog.show("\u6b63\u5728\u7ed1\u5b9a\u624b\u673a\u53f7");
        UserBindPhoneNumberDTO dto = new UserBindPhoneNumberDTO();
        // Three levels of target: a ResultCallback holding a MultiListener holding a
        // ResponseCallback. That last object's target must be the phone number as a String, and
        // its payload must be the UserProfileService that sends the bind request.
        MultiListener multiListener = (MultiListener) ((ResultCallback) this.target).target;
        dto.setPhoneNumber((String) ((ResponseCallback) multiListener.target).target);
        // The typed code and the stored number go out together. The reply goes to a SwitchCallBack
        // of kind 2 that also holds the fragment.
        dto.setVerifyCode(code);
        ((UserProfileService) ((ResponseCallback) multiListener.target).payload).reqBindPhoneNumber(dto).enqueue(new SwitchCallBack(2, this, loginVerifyFragment));
    }

    /**
     * An empty list returns a new default SelectorConfig. That object is not added to the list, so
     * the next call returns another fresh one.
     */
    public SelectorConfig getLastItem() {
        // Works only when target is a LinkedList, as the no-argument constructor and getInstance
        // set it. This method reads the list and never changes it.
        LinkedList target = (LinkedList) this.target;
        if (target.size() > 0) {
            return (SelectorConfig) target.getLast();
        }
        return new SelectorConfig();
    }

    @Override
    public String toString() {
        // Type 29 wraps the String target in angle brackets: "abc" gives "<abc>", and a null
        // target gives "<null>" by string concatenation.
        switch (this.type) {
            case 29:
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }

}
