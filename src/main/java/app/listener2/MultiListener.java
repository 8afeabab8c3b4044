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

import callback.SmsSendCallback;

import captcha.CaptchaHandler;

import app.ui.dialog.TagSubmitListener;

import app.ui.operation.OperationListener;

import app.pay.choice.ChoiceCallback;

import app.adapter.base.ItemClickListener;

import code.CodeMapper;

import component.FooterComponent;
import component.HeaderComponent;
import component.SpinnerComponent;

import content.ContentWrapper;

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

import state.RefreshStatus;
import state.SpinnerMode;

import session.UserSession;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.Date;
import java.util.EnumSet;
import java.util.Map;

import transfer.ProgressState;

import org.json.JSONObject;

import util.DensityUtils;
import insets.InsetsHandler;
import keyboard.KeyboardCallback;

/**
 * Listener implementing several callbacks; {@link #kind} selects the behaviour and {@link #target} holds the delegate.
 */
public final class MultiListener
        implements ItemClickListener, MessageCallback,
        InsetsHandler, PreviewHandler, TagSubmitListener, ChoiceCallback,
        SpinnerListener, ZoomAnimator, NativeADEventListener, ADRewardListener,
        NativeExpressMediaListener, IndexListener,
        ObjectConstructor<Object>, KeyboardCallback,
        ResultListener, OperationListener, ObjectFilter, bars.DatePickCallback {

    public static volatile MultiListener instance;

    /** Dispatch discriminator (the switch key). */
    public final int kind;

    /** Delegate; concrete static type depends on kind. Cast at use site. */
    public Object target;

    /** Kind 1: holds HTTP headers in an {@link ArrayMap}. */
    public MultiListener() {
        kind = 1;
        target = new ArrayMap<String, String>();
    }

    public MultiListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target stays null with this constructor until it is assigned, so any callback that casts
     * the target needs that assignment first.
     */
    public MultiListener(int kind) {
        this.kind = kind;
    }

    /** Kind 27: holds a directory path, creating the directory if needed. */
    public MultiListener(String filePath) throws IOException {
        // Kind 27 requires the path to be a directory. It is created along with any missing
        // parents, and an existing plain file at that path throws IOException.
        this.kind = 27;
        target = filePath;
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
    public void onTagAdded(String label) {
        LabelInputView lv = (LabelInputView) ((ClickHandler) target).target;
        lv.tagPanel.tagGroup.addTag(new TagVO(label));
    }

    @Override
    public void forward(EventKind eventKind, EventReport report, JSONObject comment) {
        ((EventForwarder) target).onEvent(eventKind, report, comment);
    }

    @Override
    public void onLongClick() {
        EchoLongClickListener llv = (EchoLongClickListener) target;
        StoryContentIdeaDelegate ctx = (StoryContentIdeaDelegate) llv.instance;
        ctx.adapter9.handleLongClick((StoryContentIdeaVO) llv.target);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The bottom view is hidden only when the panel becomes visible. Becoming invisible does
        // not restore it.
        if (isVisible) {
            DialogTagSelectBinding inner = (DialogTagSelectBinding) target;
            inner.panel.content.bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean matches(Object line) {
        // The target must be a ProgressState array with at least one slot. Only events whose
        // status maps to 0 or 1 are stored there and matched, and any other event leaves the slot
        // unchanged.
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
        SmsSendDTO dto = new SmsSendDTO();
        // The phone number is taken from the captcha handler's target. The verify string returned
        // by the captcha step goes with it in the request.
        dto.setPhoneNumber((String) ((CaptchaHandler) target).target);
        dto.setVerifyStr(captcha.getVerifyStr());
        ((SmsService) Retrofit2Builder.createService(SmsService.class)).reqSend(dto).enqueue(new SmsSendCallback(4, this));
    }

    @Override
    public void onDatePicked(Date date) {
        EchoUpdateClickListener listener = (EchoUpdateClickListener) target;
        // This stores milliseconds since the epoch.
        Long time = date.getTime();
        listener.activity.selectedTime = time;
    }

    @Override
    public void onChoose(int index) {
        switch (kind) {
            case 10: {
                StoryContentUpdateClickListener llv = (StoryContentUpdateClickListener) target;
                StoryContentUpdateActivity inner = llv.activity;
                inner.previewType = index;
                // Index 2 means private, and any other index shows the public preview.
                if (index == 2) {
                    ((ActivityStoryContentUpdateBinding) inner.binding).previewView.showPrivate();
                } else {
                    ((ActivityStoryContentUpdateBinding) inner.binding).previewView.showPublic();
                }
                break;
            }
            default:
                StoryUpdateClickListener sucl = (StoryUpdateClickListener) target;
                StoryUpdateProfileActivity act = sucl.activity;
                // The raw index is kept on the activity, while the story update receives the value
                // mapped by UserSession.toPreview. The title, description and icon all follow the
                // same "== 2 means private" rule.
                act.previewMode = index;
                Integer previewInt = UserSession.toPreview(index);
                act.storyUpdate.setPreview(previewInt);
                ((ActivityStoryUpdateBinding) act.binding).previewItem.setTitle(act.previewMode == 2 ? "私有" : "公开");
                ((ActivityStoryUpdateBinding) act.binding).previewItem.setDesc(act.previewMode == 2 ? "仅自己可见" : "所有人可见");
                ((ActivityStoryUpdateBinding) act.binding).previewItem.getStartImageView().setImageResource(act.previewMode == 2 ? R.drawable.ic_preview_close : R.drawable.ic_preview_open);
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
        QMUIWebView webView = (QMUIWebView) target;
        // Insets arrive in pixels and are converted to dp by dividing by the display density. For
        // example, a top inset of 72 px at density 3.0 becomes 24.
        if (webView.e) {
            Context context = webView.getContext();
            float density = 0;
            float j = DensityUtils.scale;
            float pxPerDp = context.getResources().getDisplayMetrics().density;
            QMUIWebView.b(webView, new Rect((int) (i.left / pxPerDp + density), (int) (i.top / pxPerDp + density), (int) (i.right / pxPerDp + density), (int) (i.bottom / pxPerDp + density)));
        }
    }

    @Override
    public void onPosition(int index) {
        ((ViewPager) target).setCurrentItem(index);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        StoryVO newItem = (StoryVO) adapter.getItem(position);
        StorySelectFragment frag = (StorySelectFragment) target;
        AvatarHost holder = frag.provider;
        // Without a provider the click is ignored. With one, the story is published to the view
        // model before the dialog is dismissed.
        if (holder != null) {
            StoryContentPublishClickListener listener = (StoryContentPublishClickListener) ((PublishCallback) holder.target).target;
            listener.target.viewModel.getSelectedStory().setValue(newItem);
            FullScreenDialog dialog = (FullScreenDialog) holder.instance;
            dialog.dismiss();
        }
    }

    public ValueAnimator animateSpinner(int endSpinner) {
        SmartRefreshLayout s = (SmartRefreshLayout) target;
        return s.g(endSpinner, 0, s.z, s.f);
    }

    public void markReboundEnd(Animator animation) {
        // A rebound animation with a duration of 0 is ignored and does not start refreshing.
        if (animation != null && animation.getDuration() == 0L) {
            return;
        }
        SmartRefreshLayout s = (SmartRefreshLayout) target;
        taltevex.M0 = null;
        // The layout passes through ReleaseToRefresh first unless it is already there, and only
        // then switches to refreshing.
        if (s.z0 != RefreshStatus.ReleaseToRefresh) {
            setStateInternal(RefreshStatus.ReleaseToRefresh);
        }
        s.setStateRefreshing(true);
    }

    /** Moves the layout's spinner to the given offset and updates header, footer and content. */
    public void moveSpinner(int spinner, boolean isDragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) target;
        // This returns early when the spinner offset has not changed, unless the header or the
        // footer returns true from i(). In that case the rest of the method still runs.
        if (layout.b_3 == spinner) {
            HeaderComponent header = layout.t0;
            if (header == null || !((SimpleComponent) header).i()) {
                FooterComponent footer = layout.u0;
                if (footer == null || !((SimpleComponent) footer).i()) {
                    return;
                }
            }
        }
        // The previous offset is saved before it is overwritten. The content, header and footer
        // steps below compare it with the new one to decide whether something crossed zero.
        int oldSpinner = layout.b_3;
        layout.b_3 = spinner;
        if (isDragging) {
            RefreshStatus viceState = layout.A0;
            if (viceState.dragging || viceState.opening) {
                float headerTriggerRate = layout.q0;
                // Trigger and max-drag rates below 10 count as multiples of the header or footer
                // height, and larger values count as pixels. With a rate of 1.0 and a header
                // height of 200, the threshold is 200; with a rate of 120, it is 120.
                if (spinner > (headerTriggerRate < 10.0F ? headerTriggerRate * layout.i0 : headerTriggerRate)) {
                    if (layout.z0 != RefreshStatus.ReleaseToTwoLevel) {
                        layout.y0.setStateInternal(RefreshStatus.ReleaseToRefresh);
                    }
                } else {
                    float footerTriggerRate = layout.r0;
                    if (-spinner > (footerTriggerRate < 10.0F ? footerTriggerRate * layout.k0 : footerTriggerRate) && !layout.T) {
                        layout.y0.setStateInternal(RefreshStatus.ReleaseToLoad);
                    } else if (spinner < 0 && !layout.T) {
                        layout.y0.setStateInternal(RefreshStatus.PullUpToLoad);
                    } else if (spinner > 0) {
                        layout.y0.setStateInternal(RefreshStatus.PullDownToRefresh);
                    }
                }
            }
        }
        ContentWrapper content = layout.v0;
        SpinnerMode translate = SpinnerMode.TRANSLATE;
        if (content != null) {
            int offset;
            boolean moved;
            // Pulling down moves the content with the spinner only when p(F, header) allows it.
            // Crossing back from a negative offset resets the content to 0. Otherwise the content
            // stays where it is.
            if (spinner >= 0) {
                if (layout.p(layout.F, layout.t0)) {
                    offset = spinner;
                    moved = true;
                } else if (oldSpinner >= 0) {
                    offset = 0;
                    moved = false;
                } else {
                    offset = 0;
                    moved = true;
                }
            } else {
                offset = 0;
                moved = false;
            }
            // This runs for 0 as well as for negative offsets. At exactly 0 the footer rule
            // decides over the header rule above.
            if (spinner <= 0) {
                if (layout.p(app.ads.mediation.G, layout.u0)) {
                    offset = spinner;
                    moved = true;
                } else if (oldSpinner > 0) {
                    moved = true;
                }
            }
            if (moved) {
                layout.v0.offsetContent(offset, layout.s, layout.t);
                if (layout.T && layout.U && layout.H) {
                    SpinnerComponent lockedFooter = layout.u0;
                    if (lockedFooter != null && lockedFooter.getSpinnerStyle() == translate && layout.o(layout.C)) {
                        layout.u0.getView().setTranslationY(Math.max(0, offset));
                    }
                }
                boolean clipHeader = layout.D;
                SpinnerMode fixedBehind = SpinnerMode.FIXED_BEHIND;
                SpinnerComponent fixedHeader;
                boolean headerBehind;
                // A side needs a redraw when it draws behind the content: its clip flag is set and
                // its component is FIXED_BEHIND, or a background colour was stored for it in C0 or
                // D0.
                if ((!clipHeader || (fixedHeader = layout.t0) == null || fixedHeader.getSpinnerStyle() != fixedBehind) && layout.C0 == 0) {
                    headerBehind = false;
                } else {
                    headerBehind = true;
                }
                SpinnerComponent fixedFooter;
                boolean footerBehind;
                if ((!layout.E || (fixedFooter = layout.u0) == null || fixedFooter.getSpinnerStyle() != fixedBehind) && layout.D0 == 0) {
                    footerBehind = false;
                } else {
                    footerBehind = true;
                }
                // The layout is invalidated only when a side that draws behind the content is, or
                // just was, exposed by the move.
                if (headerBehind && (offset >= 0 || oldSpinner > 0) || footerBehind && (offset <= 0 || oldSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }
        // The header is updated while the offset is non-negative, or when it has just dropped from
        // a positive value so the header can be told it closed.
        if ((spinner >= 0 || oldSpinner > 0) && layout.t0 != null) {
            int max = Math.max(spinner, 0);
            int headerHeight = layout.i0;
            float headerMaxRate = layout.o0;
            int maxDragHeight = (int) (headerMaxRate < 10.0F ? headerMaxRate * headerHeight : headerMaxRate);
            float headerTriggerRate = layout.q0;
            // Pull percent is measured against the trigger distance. Spinner 100 with a trigger of
            // 200 gives 0.5, and it can exceed 1 past the trigger.
            float percent = max * 1.0F / (headerTriggerRate < 10.0F ? headerTriggerRate * headerHeight : headerTriggerRate);
            if (layout.o(layout.B) || layout.z0 == RefreshStatus.RefreshFinish && !isDragging) {
                // The header view is repositioned only when the offset actually changed. The later
                // i()/j() call still runs on every drag.
                if (oldSpinner != layout.b_3) {
                    if (layout.t0.getSpinnerStyle() == translate) {
                        layout.t0.getView().setTranslationY(layout.b_3);
                        if (layout.C0 != 0 && layout.w0 != null && !layout.p(layout.F, layout.t0)) {
                            layout.invalidate();
                        }
                    } else if (layout.t0.getSpinnerStyle().scale) {
                        View view = layout.t0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            // Fallback margins are used when the header's layout params carry
                            // none, so the measure below always has margin values to subtract.
                            params = SmartRefreshLayout.N0;
                        }
                        // Scaling headers are measured to exactly the exposed height minus their
                        // vertical margins, clamped at 0 so a small offset never gives a negative
                        // size.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(layout.b_3 - params.bottomMargin
                                - params.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int leftMargin = params.leftMargin;
                        int top = params.topMargin + layout.m0;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    layout.t0.g(isDragging, max, headerHeight, maxDragHeight, percent);
                }
                if (isDragging && ((SimpleComponent) layout.t0).i()) {
                    int x = (int) layout.j;
                    int width = layout.getWidth();
                    // A zero width is treated as 1 so the ratio stays finite before the first
                    // layout.
                    float ratio = layout.j / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.t0).j(ratio, x, width);
                }
            }
        }
        if ((spinner <= 0 || oldSpinner < 0) && layout.u0 != null) {
            // The footer works with a positive distance. A spinner of -80 gives an offset of 80,
            // and any positive spinner gives 0.
            int offset = -Math.min(spinner, 0);
            int footerHeight = layout.k0;
            float footerMaxRate = layout.p0;
            int maxDragHeight = (int) (footerMaxRate < 10.0F ? footerMaxRate * footerHeight : footerMaxRate);
            float footerTriggerRate = layout.r0;
            float percent = offset * 1.0F / (footerTriggerRate < 10.0F ? footerTriggerRate * footerHeight : footerTriggerRate);
            if (layout.o(layout.C) || layout.z0 == RefreshStatus.LoadFinish && !isDragging) {
                if (oldSpinner != layout.b_3) {
                    if (layout.u0.getSpinnerStyle() == translate) {
                        layout.u0.getView().setTranslationY(layout.b_3);
                        if (layout.D0 != 0 && layout.w0 != null && !layout.p(app.ads.mediation.G, layout.u0)) {
                            layout.invalidate();
                        }
                    } else if (layout.u0.getSpinnerStyle().scale) {
                        View view = layout.u0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.N0;
                        }
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-layout.b_3 - params.bottomMargin
                                - params.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int leftMargin = params.leftMargin;
                        int topMargin = params.topMargin;
                        // The footer is anchored to the layout's bottom edge, adjusted by n0, and
                        // grows upward by its measured height.
                        int bottom = layout.getMeasuredHeight() + topMargin - layout.n0;
                        view.layout(leftMargin, bottom - view.getMeasuredHeight(), view.getMeasuredWidth() + leftMargin, bottom);
                    }
                    ((SimpleComponent) layout.u0).g(isDragging, offset, footerHeight, maxDragHeight, percent);
                }
                if (isDragging && ((SimpleComponent) layout.u0).i()) {
                    int x = (int) layout.j;
                    int width = layout.getWidth();
                    float ratio = layout.j / (width == 0 ? 1 : width);
                    ((SimpleComponent) layout.u0).j(ratio, x, width);
                }
            }
        }
    }

    public void requestDrawBackgroundFor(SimpleComponent component, int color) {
        SmartRefreshLayout s = (SmartRefreshLayout) target;
        // The Paint is created only when the first nonzero colour arrives. A component that is
        // neither the header nor the footer stores no colour.
        if (s.w0 == null && color != 0) {
            s.w0 = new Paint();
        }
        if (component.equals(s.t0)) {
            taltevex.C0 = color;
        } else if (component.equals(s.u0)) {
            taltevex.D0 = color;
        }
    }

    public void setStateInternal(RefreshStatus state) {
        // This switches on the enum's declaration order, so reordering RefreshStatus changes which
        // branch each state takes. Ordinal 8 and anything above 12 go to the default branch.
        int ordinal = state.ordinal();
        SmartRefreshLayout s = (SmartRefreshLayout) target;
        switch (ordinal) {
            case 0: {
                RefreshStatus current = s.z0;
                RefreshStatus none = RefreshStatus.None;
                // A state other than None with the spinner already at 0 goes straight to None.
                // With a nonzero spinner, only the rebound animation toward 0 starts here, and the
                // state is left as it is.
                if (current != none && s.b_3 == 0) {
                    s.r(none);
                    break;
                }
                if (s.b_3 != 0) {
                    animateSpinner(0);
                }
                break;
            }
            case 1:
                if (!s.z0.opening && s.o(taltevex.B)) {
                    s.r(RefreshStatus.PullDownToRefresh);
                    break;
                }
                s.setViceState(RefreshStatus.PullDownToRefresh);
                break;
            case 2:
                if (s.o(taltevex.C)) {
                    RefreshStatus current = s.z0;
                    // A pull-up or release-to-load state becomes the main state only when the
                    // current state is neither opening nor finishing, and T, H and U are not all
                    // set. Otherwise it is recorded as the vice state.
                    if (!current.opening && !current.finishing && (!taltevex.T || !taltevex.H || !taltevex.U)) {
                        s.r(RefreshStatus.PullUpToLoad);
                        break;
                    }
                }
                s.setViceState(RefreshStatus.PullUpToLoad);
                break;
            case 3:
                // The canceled state is entered and then immediately followed by None in the same
                // call.
                if (!s.z0.opening && s.o(taltevex.B)) {
                    s.r(RefreshStatus.PullDownCanceled);
                    setStateInternal(RefreshStatus.None);
                    break;
                }
                s.setViceState(RefreshStatus.PullDownCanceled);
                break;
            case 4:
                if (s.o(taltevex.C) && !s.z0.opening && (!taltevex.T || !taltevex.H || !taltevex.U)) {
                    s.r(RefreshStatus.PullUpCanceled);
                    setStateInternal(RefreshStatus.None);
                    break;
                }
                s.setViceState(RefreshStatus.PullUpCanceled);
                break;
            case 5:
                if (!s.z0.opening && s.o(taltevex.B)) {
                    s.r(RefreshStatus.ReleaseToRefresh);
                    break;
                }
                s.setViceState(RefreshStatus.ReleaseToRefresh);
                break;
            case 6:
                if (s.o(taltevex.C)) {
                    RefreshStatus current = s.z0;
                    if (!current.opening && !current.finishing && (!taltevex.T || !taltevex.H || !taltevex.U)) {
                        s.r(RefreshStatus.ReleaseToLoad);
                        break;
                    }
                }
                s.setViceState(RefreshStatus.ReleaseToLoad);
                break;
            case 7:
                if (!s.z0.opening && s.o(taltevex.B)) {
                    s.r(RefreshStatus.ReleaseToTwoLevel);
                    break;
                }
                s.setViceState(RefreshStatus.ReleaseToTwoLevel);
                break;
            case 9:
                if (!s.z0.opening && s.o(taltevex.B)) {
                    s.r(RefreshStatus.RefreshReleased);
                    break;
                }
                s.setViceState(RefreshStatus.RefreshReleased);
                break;
            case 10:
                if (!s.z0.opening && s.o(taltevex.C)) {
                    s.r(RefreshStatus.LoadReleased);
                    break;
                }
                s.setViceState(RefreshStatus.LoadReleased);
                break;
            case 11:
                s.setStateRefreshing(true);
                break;
            case 12:
                s.setStateLoading(true);
                break;
            default:
                s.r(state);
                break;
        }
    }

    private void onAdClosed() {
    }

    @Override
    public void onADClicked() {
        switch (kind) {
            case 14: {
                MediationAdProxy rvAd = (MediationAdProxy) target;
                // Nothing is reported when the mediation ad has no mGMAd.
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
        UserSession.logMap("onReward map = ", map);
        RewardAdHolder holder = (RewardAdHolder) target;
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            org.conscrypt.a_2.b(60007, array, -99999987, -99999985, Void.class);
            // The reward map is added under 50010 after the event code has been set.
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
            // The event code and class are put into the array directly here, and the wrapped error
            // is added under 50006.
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
        Type typeToken = (Type) target;
        // A raw EnumSet type, or an element type argument that is not a Class (such as a wildcard
        // or type variable), cannot give an enum class and is rejected with JsonIOException.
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
        OutputV outputV = (OutputV) NpthHolder.eventListener.instance;
        String sessionId = outputV.getSessionId();
        // The stored value is used when the session id is empty or "0". If "device_id" was never
        // stored, the result is "0".
        if (TextUtils.isEmpty(sessionId) || "0".equals(sessionId)) {
            SharedPreferences sp = (SharedPreferences) target;
            return sp.getString("device_id", "0");
        }
        return sessionId;
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 1 prints its header map.
            case 1: {
                return "HttpHeaders{mHeaders=" + (ArrayMap) target + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    public static void deleteRecursively(File file) {
        // This works depth-first because a directory can be deleted only after it is empty. If
        // listFiles returns null, the directory delete is still attempted. Failed deletes are not
        // reported.
        if (!file.exists()) return;
        if (!file.isDirectory()) {
            file.delete();
            return;
        }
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
        // Any failure, including a null input, is printed and turned into a null return instead of
        // being thrown.
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] utf8 = input.getBytes();
            byte[] shaBytes = md.digest(utf8);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < shaBytes.length; i++) {
                int b = shaBytes[i] & 0xFF;
                // Adding 0x100 forces three hex digits, and dropping the first keeps a zero-padded
                // pair. For example, 0x0A becomes "10a" and then "0a".
                String hex = Integer.toString(b + 0x100, 16).substring(1);
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
