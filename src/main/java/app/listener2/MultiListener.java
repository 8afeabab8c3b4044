/*
 * Routes callbacks from many unrelated interfaces through one class: list clicks, keyboard and
 * inset changes, ad SDK events, date and choice pickers, Gson object construction and
 * refresh-layout control. The final kind picks the branch in the methods that have several
 * branches. The Object target holds the collaborator that a callback acts on. Most methods cast
 * target to the type they expect, so an instance serves only the callbacks that match what it was
 * built with, and a wrong pairing fails with a ClassCastException at the cast. The ad callbacks
 * pack their event into a SparseArray and hand it to a callback held by the target, while the two
 * static helpers need no instance.
 */
package app.listener2;

import preview.PreviewHandler;

import spinner.SpinnerListener;

import app.story.listener.StoryContentPublishClickListener;
import app.story.listener.StoryContentUpdateClickListener;
import app.story.listener.StoryUpdateClickListener;

import mediation.MediationAdProxy;

import zoom.ZoomAnimator;

import message.MessageCallback;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.graphics.Insets;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryContentUpdateBinding;
import com.fenvania.caldetra.databinding.ActivityStoryUpdateBinding;
import com.fenvania.caldetra.databinding.DialogTagSelectBinding;
import com.fenvania.caldetra.datasource.model.captcha.CaptchaVO;
import com.fenvania.caldetra.datasource.model.sms.SmsSendDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.sms.SmsService;
import com.fenvania.caldetra.platform.activity.story.StoryContentUpdateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryUpdateProfileActivity;
import com.fenvania.caldetra.platform.fragment.story.StorySelectFragment;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

import nativead.AdErrorWrapper;
import ad.NativeAdBinder;
import ad.RewardAdHolder;
import ad.VideoAdHolder;

import app.callbacks.ResultCallback;

import actions.ResponseCallback;

import app.ui.dialog.TagSubmitListener;

import app.ui.operation.OperationListener;

import app.pay.choice.ChoiceCallback;

import app.adapter.base.ItemClickListener;

import code.CodeMapper;



import app.story.adapter.StoryContentIdeaDelegate;

import app.monitor.NpthHolder;
import device.OutputV;

import dispatch.EventForwarder;

import event.EventKind;

import app.cache2.ObjectFilter;

import d2.EchoLongClickListener;

import app.ui.actions.ClickHandler;

import log.AppLogger;

import callback.IndexListener;

import app.echo.EchoUpdateClickListener;

import publish.PublishCallback;

import report.EventReport;

import result.ResultListener;

import host.AvatarHost;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import session.UserSession;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.Date;
import java.util.EnumSet;
import java.util.Map;

import transfer.ProgressState;

import org.json.JSONObject;

import app.cache.timeline.TimelineSegment;
import event.EventListener2;
import request.JsonRequest;

import util.DensityUtils;
import insets.InsetsHandler;
import keyboard.KeyboardCallback;
import bars.DatePickCallback;

/**
 * Listener implementing several callbacks; {@link #kind} selects the behaviour and {@link #target} holds the delegate.
 */
public final class MultiListener
        implements ItemClickListener, MessageCallback,
        InsetsHandler, PreviewHandler, TagSubmitListener, ChoiceCallback,
        SpinnerListener, ZoomAnimator, NativeADEventListener, ADRewardListener,
        NativeExpressMediaListener, IndexListener,
        ObjectConstructor<Object>, KeyboardCallback,
        ResultListener, OperationListener, ObjectFilter, DatePickCallback {

    /**
     * A single static slot for an instance; being volatile, a write from one thread is seen by
     * reads on other threads without extra locking.
     */
    public static volatile MultiListener instance;

    /** Dispatch discriminator (the switch key). */
    public final int kind;

    /** Delegate; concrete static type depends on kind. Cast at use site. */
    public Object target;

    /** Kind 1: holds HTTP headers in an {@link ArrayMap}. */
    public MultiListener() {
        kind = 1;
        // The kind 1 branch of toString prints this map as the header list, so this constructor
        // and toString must agree on kind 1.
        target = new ArrayMap<String, String>();
    }

    /**
     * Pairs any kind with its delegate without checking either; the caller must pass a target of
     * the type that the callbacks it will receive cast to.
     */
    public MultiListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so any callback that casts and dereferences target fails unless the
     * public, non-final target is assigned afterwards.
     */
    public MultiListener(int kind) {
        this.kind = kind;
    }

    /** Kind 27: holds a directory path, creating the directory if needed. */
    public MultiListener(String filePath) throws IOException {
        this.kind = 27;
        target = filePath;
        // There are three outcomes: a missing path is created with any missing parents, an
        // existing directory is accepted as it is, and an existing non-directory throws. A false
        // result from mkdirs also throws, so a constructed instance names a path that was a
        // directory when the constructor returned.
        File dir = new File(filePath);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                throw new IOException("mkdir failed");
            }
        } else if (!dir.isDirectory()) {
            throw new IOException("does not mkdir");
        }
    }

    @Override
    public void onTagSubmit(String label) {
        // The target is a ClickHandler whose own target is the LabelInputView; the submitted label
        // is wrapped in a new TagVO and added to that view's tag group.
        LabelInputView lv = (LabelInputView) ((ClickHandler) target).target;
        lv.tagPanel.tagGroup.addTag(new TagVO(label));
    }

    /**
     * Hands all three arguments unchanged to the EventForwarder held in target; nothing is
     * filtered or copied here.
     */
    public void forward(EventKind eventKind, EventReport report, JSONObject comment) {
        ((EventForwarder) target).onEvent(eventKind, report, comment);
    }

    @Override
    public void onLongClick() {
        // The EchoLongClickListener carries two things: the delegate in its instance field and the
        // long-pressed item in its target field. The delegate's adapter then handles that item.
        EchoLongClickListener llv = (EchoLongClickListener) target;
        StoryContentIdeaDelegate ctx = (StoryContentIdeaDelegate) llv.instance;
        ctx.adapter.handleLongClick((StoryContentIdeaVO) llv.target);
    }

    @Override
    public void onKeyboardStateChanged(boolean isVisible) {
        // Only the keyboard-shown event acts, hiding the emoji panel while the keyboard is up; a
        // hide event leaves the panel as it is.
        if (isVisible) {
            DialogTagSelectBinding inner = (DialogTagSelectBinding) target;
            inner.inputBottomAttachBar.binding.emojiPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean matches(Object line) {
        // Works as a filter whose out-parameter is a one-slot ProgressState array held in target.
        // When the mapped status code is 0 or 1, the event is stored in slot 0 and true is
        // returned, so after a scan the slot holds the last matching event. Other codes return
        // false and leave the slot untouched.
        ProgressState evt = (ProgressState) line;
        int code = CodeMapper.map(evt.status);
        boolean matched = false;
        if (code == 0 || code == 1) {
            ((ProgressState[]) target)[0] = evt;
            matched = true;
        }
        return matched;
    }

    @Override
    public void requestSmsCode(CaptchaVO captcha) {
        WaitDialog.setMessage("正在请求验证码");
        // Builds the send DTO from the phone number and the captcha's verify string, then enqueues
        // it asynchronously. The reply goes to a ResultCallback of kind 4 that holds this
        // listener, so this instance and its target stay reachable until the reply arrives.
        SmsSendDTO dto = new SmsSendDTO();
        // The phone number is taken from the ResponseCallback's target. The verify string returned
        // by the captcha step goes with it in the request.
        dto.setPhoneNumber((String) ((ResponseCallback) target).target);
        dto.setVerifyStr(captcha.getVerifyStr());
        ((SmsService) Retrofit2Builder.createService(SmsService.class)).reqSend(dto).enqueue(new ResultCallback(4, this));
    }

    @Override
    public void onDatePicked(Date date) {
        EchoUpdateClickListener listener = (EchoUpdateClickListener) target;
        // Date.getTime gives epoch milliseconds, which are boxed to Long and stored on the
        // activity as the expected time.
        Long time = date.getTime();
        listener.activity.expectedTime = time;
    }

    @Override
    public void onChoose(int index) {
        // Kind 10 serves the story-content update screen, and every other kind falls to the
        // story-profile update screen. Both store the chosen index. Index 2 selects the lock icon
        // or the closed-preview texts and image, and any other index selects the open ones.
        switch (kind) {
            case 10: {
                StoryContentUpdateClickListener llv = (StoryContentUpdateClickListener) target;
                StoryContentUpdateActivity inner = llv.activity;
                inner.previewType = index;
                if (index == 2) {
                    ((ActivityStoryContentUpdateBinding) inner.binding).previewView.showLockIcon();
                } else {
                    ((ActivityStoryContentUpdateBinding) inner.binding).previewView.showUnlockIcon();
                }
                break;
            }
            default:
                StoryUpdateClickListener sucl = (StoryUpdateClickListener) target;
                StoryUpdateProfileActivity act = sucl.activity;
                act.previewMode = index;
                // The index passes through UserSession.toPreview before it reaches the update
                // model, so the model may hold a different number than previewMode. The labels
                // below test previewMode, not the converted value.
                Integer previewInt = UserSession.toPreview(index);
                act.storyUpdate.setPreview(previewInt);
                ((ActivityStoryUpdateBinding) act.binding).previewItem.setTitle(act.previewMode == 2 ? "私有" : "公开");
                ((ActivityStoryUpdateBinding) act.binding).previewItem.setDesc(act.previewMode == 2 ? "仅自己可见" : "所有人可见");
                ((ActivityStoryUpdateBinding) act.binding).previewItem.startImage.setImageResource(act.previewMode == 2 ? R.drawable.ic_preview_close : R.drawable.ic_preview_open);
                break;
        }
    }

    @Override
    public void onSelected(String item) {
    }

    @Override
    public void onPreviewStart() {
        int j = PreviewActivity.j;
        ((PreviewActivity) target).q();
    }

    @Override
    public void onApplyInsets(View v, Insets i) {
        // Acts only when the web view asks for safe-area insets to be dispatched; otherwise the
        // insets are ignored.
        QMUIWebView webView = (QMUIWebView) target;
        if (webView.isNeedDispatchSafeAreaInset()) {
            Context context = webView.getContext();
            float density = 0;
            float j = DensityUtils.scale;
            float pxPerDp = context.getResources().getDisplayMetrics().density;
            // Each inset is divided by the display density and truncated to int, which turns
            // pixels into dp. For example, a 96 px top inset at density 3.0 gives 32. The added
            // local density is 0, so it leaves the values as they are.
            Rect safeArea = new Rect((int) (i.left / pxPerDp + density), (int) (i.top / pxPerDp + density), (int) (i.right / pxPerDp + density), (int) (i.bottom / pxPerDp + density));
            // The served QMUIWebView keeps its safe-area setter private; its own inset handler calls it the same way.
            try {
                // If the setter cannot be found or invoked, the exception is swallowed and the web
                // view keeps whatever safe area it had before.
                Method setter = QMUIWebView.class.getDeclaredMethod("setStyleDisplayCutoutSafeArea", Rect.class);
                setter.setAccessible(true);
                setter.invoke(webView, safeArea);
            } catch (ReflectiveOperationException ignored) {
            }
        }
    }

    /**
     * The target is the ViewPager, and the reported index is used directly as its page index.
     */
    @Override
    public void onPosition(int index) {
        ((ViewPager) target).setCurrentItem(index);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        // The clicked story reaches the publish screen only when the fragment's provider is set;
        // with no provider the click does nothing. The provider's target leads through a
        // PublishCallback to the publish click listener, whose activity view model records the
        // story. The full-screen dialog held in the provider's instance field is then dismissed,
        // after the story has been stored.
        StoryVO newItem = (StoryVO) adapter.getItem(position);
        StorySelectFragment frag = (StorySelectFragment) target;
        AvatarHost holder = frag.provider;
        if (holder != null) {
            StoryContentPublishClickListener listener = (StoryContentPublishClickListener) ((PublishCallback) holder.target).target;
            listener.activity.viewModel.setIncludeStory(newItem);
            FullScreenDialog dialog = (FullScreenDialog) holder.instance;
            dialog.dismiss();
        }
    }

    public ValueAnimator animateSpinner(int endSpinner) {
        // Only a target offset of 0 has an effect, and it closes the header or footer; any other
        // offset is ignored. The method returns null in every case, so callers must not treat the
        // result as a running animator.
        SmartRefreshLayout s = (SmartRefreshLayout) target;
        // The served SmartRefreshLayout runs its own copy of this kernel; its public API takes the spinner back to 0 by closing.
        if (endSpinner == 0) s.closeHeaderOrFooter();
        return null;
    }

    public void markReboundEnd(Animator animation) {
        // A zero-duration animation returns at once. A null animation, or one with any other
        // duration, goes on to start a refresh.
        if (animation != null && animation.getDuration() == 0L) {
            return;
        }
        SmartRefreshLayout s = (SmartRefreshLayout) target;
        // The served SmartRefreshLayout runs its own copy of this kernel; autoRefresh() is its public way into refreshing.
        s.autoRefresh();
    }

    /** Moves the layout's spinner to the given offset and updates header, footer and content. */
    public void moveSpinner(int spinner, boolean isDragging) {
        // Only a release at offset 0 does anything. During a drag, or at any non-zero offset, the
        // call changes nothing.
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        // The served SmartRefreshLayout runs its own copy of this kernel; its public API moves the spinner only back to 0, by closing.
        if (spinner == 0 && !isDragging) layout.closeHeaderOrFooter();
    }

    public void requestDrawBackgroundFor(SimpleComponent component, int color) {
        SmartRefreshLayout s = (SmartRefreshLayout) target;
        // The served SmartRefreshLayout runs its own copy of this kernel, which paints the colour behind the component;
        // here the component paints it itself. A component that is neither the header nor the footer takes no colour.
        if (component.equals(s.getRefreshHeader())) {
            // The header and footer are matched by equals against the layout's current ones, so a
            // component must be the one currently installed to get the colour.
            component.setBackgroundColor(color);
        } else if (component.equals(s.getRefreshFooter())) {
            component.setBackgroundColor(color);
        }
    }

    public void setStateInternal(RefreshState state) {
        // The served SmartRefreshLayout runs its own copy of this kernel; its public API reaches None, Refreshing, Loading
        // and the two finishing states, and the drag states only through touch.
        SmartRefreshLayout s = (SmartRefreshLayout) target;
        // States not listed here fall through without a call, so requesting them leaves the layout
        // as it is.
        if (state == RefreshState.None) {
            s.closeHeaderOrFooter();
        } else if (state == RefreshState.Refreshing) {
            s.autoRefresh();
        } else if (state == RefreshState.Loading) {
            s.autoLoadMore();
        } else if (state == RefreshState.RefreshFinish) {
            s.finishRefresh();
        } else if (state == RefreshState.LoadFinish) {
            s.finishLoadMore();
        }
    }

    private void onAdClosed() {
    }

    @Override
    public void onADClicked() {
        // Kind 14 forwards the click to the mediation proxy's mGMAd, if one is set. Every other
        // kind logs the click and passes it through the NativeAdBinder.
        switch (kind) {
            case 14: {
                MediationAdProxy rvAd = (MediationAdProxy) target;
                // With no mGMAd the click is dropped. Otherwise, the array prepared by the helper
                // call from event number 1009 and the two fixed keys is applied to it.
                if (rvAd.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    org.conscrypt.a_2.b(1009, array, -99999987, -99999985, Void.class);
                    rvAd.mGMAd.apply(array);
                }
                break;
            }
            default: {
                AppLogger.log("onADClicked");
                ((NativeAdBinder) target).click();
                break;
            }
        }
    }

    private void onAdLoaded() {
    }

    @Override
    public void onADError(AdError adError) {
        switch (kind) {
            case 14:
                break;
            default:
                break;
        }
    }

    private void onAdShowFailed(AdError adError) {
    }

    @Override
    public void onADExposed() {
        // Exposure follows the same split as clicks, using a different event number for each
        // branch.
        switch (kind) {
            case 14: {
                MediationAdProxy rvAd = (MediationAdProxy) target;
                if (rvAd.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    org.conscrypt.a_2.b(1008, array, -99999987, -99999985, Void.class);
                    rvAd.mGMAd.apply(array);
                }
                break;
            }
            default: {
                AppLogger.log("onADExposed");
                NativeAdBinder binder = (NativeAdBinder) target;
                // Without a binder callback the exposure is only logged. With one, the
                // helper-prepared array is applied to that callback.
                if (binder.callback != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    org.conscrypt.a_2.b(60009, array, -99999987, -99999985, Void.class);
                    binder.callback.apply(array);
                }
                break;
            }
        }
    }

    private void onAdLoadFailed(AdError adError) {
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onReward(Map map) {
        // The map is logged, then travels with the event under key 50010, added after the helper
        // has filled the array. This is the one ad event that carries a payload from the SDK.
        UserSession.logMap("onReward map = ", map);
        RewardAdHolder holder = (RewardAdHolder) target;
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            org.conscrypt.a_2.b(60007, array, -99999987, -99999985, Void.class);
            array.put(50010, map);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView adView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView adView) {
        AppLogger.log("onVideoComplete nativeExpressADView = " + adView);
        // The target is a VideoAdHolder; when its callback is null, completion is only logged.
        VideoAdHolder holder = (VideoAdHolder) target;
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            org.conscrypt.a_2.b(60005, array, -99999987, -99999985, Void.class);
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView adView, AdError adError) {
        AppLogger.log("onVideoError nativeExpressADView = " + adView + " adError = " + adError);
        VideoAdHolder holder = (VideoAdHolder) target;
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            // Here the event number and Void.class are put directly under the same two keys that
            // the other ad events pass to the helper. The SDK error is added, wrapped in
            // AdErrorWrapper, under key 50006.
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(array);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView adView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView adView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView adView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView adView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView adView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView adView, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView adView) {
    }

    /** Creates an empty EnumSet for the element type of the held parameterized type. */
    @Override
    public Object construct() {
        // Gson uses this as the ObjectConstructor for EnumSet fields, and target is the field's
        // declared Type. Only a parameterized type whose first argument is a concrete Class works:
        // EnumSet<SomeEnum> gives an empty EnumSet.noneOf(SomeEnum.class) for Gson to fill. A raw
        // EnumSet, or a wildcard or type-variable argument, throws JsonIOException.
        Type typeToken = (Type) target;
        if (typeToken instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) typeToken;
            Type[] elementType = parameterizedType.getActualTypeArguments();
            Type elementType1 = elementType[0];
            if (elementType1 instanceof Class) {
                Class elementType2 = (Class) elementType1;
                return EnumSet.noneOf(elementType2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + typeToken.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + typeToken.toString());
    }

    /** Returns the SDK's id, falling back to the stored "device_id" when it is empty or "0". */
    public String getDeviceId() {
        // The session id is read from the OutputV held as the instance of NpthHolder's event
        // listener. The SharedPreferences in target is consulted only when that id is empty or
        // "0". When nothing is stored under the key, the result is "0" again, the same marker that
        // is treated as absent.
        OutputV outputV = (OutputV) NpthHolder.eventListener.instance;
        String sessionId = outputV.getSessionId();
        if (TextUtils.isEmpty(sessionId) || "0".equals(sessionId)) {
            SharedPreferences sp = (SharedPreferences) target;
            return sp.getString("device_id", "0");
        }
        return sessionId;
    }

    @Override
    public String toString() {
        // Kind 1 prints its header map, and every other kind uses Object's default identity
        // string.
        switch (kind) {
            case 1: {
                return "HttpHeaders{mHeaders=" + (ArrayMap) target + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    public static void deleteRecursively(File file) {
        // A missing path returns at once, and a plain file is deleted directly. Failed deletions
        // are not reported to the caller.
        if (!file.exists()) return;
        if (!file.isDirectory()) {
            file.delete();
            return;
        }
        // Children are deleted depth first before their directory, because File.delete fails on a
        // non-empty directory. When listFiles returns null, the children are skipped, and the
        // delete of the directory itself then fails if it still has entries.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteRecursively(f);
            }
        }
        file.delete();
    }

    /** Returns the lowercase hex SHA-1 of the string, or null on failure. */
    public static String sha1Hex(String input) {
        // Any exception, including the NullPointerException from a null input, is caught, printed
        // and turned into a null result.
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] utf8 = input.getBytes();
            byte[] shaBytes = md.digest(utf8);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < shaBytes.length; i++) {
                int b = shaBytes[i] & 0xFF;
                // Each byte is masked to 0..255 and then 0x100 is added, so toString gives three
                // hex digits and substring(1) keeps the last two with any leading zero. For
                // example, byte 0x0A becomes 0x10A, then "10a", then "0a". The 20 digest bytes
                // give 40 characters.
                String hex = Integer.toString(b + 0x100, 16).substring(1);
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /** Kind 24: the "complete_part" answer of a multipart upload goes on to its finishing listener. */
    @Override
    public void onResponse(JsonRequest response, TimelineSegment segment, JSONObject json) {
        ((EventListener2) target).onUploadComplete(response, segment, json);
    }
}
