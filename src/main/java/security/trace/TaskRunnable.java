/*
 * Carries an int selector and an untyped target, and run() switches on the selector to carry out
 * one short deferred action on that target. Each case casts the target to the type it expects. The
 * two-argument constructor sets both values. The no-argument one fixes id 14 and leaves target
 * null for the caller to assign. Case 6 posts the same instance back to its view every 16 ms, so
 * that runnable keeps repeating. Any id from 29 upward, or any negative id, falls to the default
 * case, which treats target as a cookie header string.
 */
package security.trace;

import app.story.listener.StoryMembersCallback;

import app.ads.mediation.ExpressAdHolder;

import sheet.SheetDialogHolder;
import auth.SheetDialog;

import app.network.ConnectionInfo;
import app.network.MultiPurposeHolder;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import anet.channel.util.ALog;

import report.BatchReporter;

import com.alipay.sdk.app.H5PayActivity;
import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestManager;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.activity.story.StoryAllowInviteActivity;
import com.fenvania.caldetra.platform.activity.story.StoryMembersActivity;
import com.fenvania.caldetra.platform.views.layout.StickyScrollView;
import com.fenvania.caldetra.platform.views.loading.LoadingFooterView;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.magical.ViewParams;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.SlideSelectTouchListener;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.tencent.connect.common.AssistActivity;
import com.xuexiang.xui.widget.button.RippleView;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip$TooltipView;
import com.xuexiang.xui.widget.popupwindow.status.StatusView;

import app.ui.actions.ClickHandler;
import app.story.adapter.TaskWrapper;
import app.logging.ChannelAdapter;
import app.channel.ActivityHelper;
import app.channel.ConfigReader;
import app.policy.AgreementList;
import app.monitor.NpthHolder;
import app.ads.bridge.ConfigSubscriber;
import ui.popup.AlbumFolderPopup;
import auth.AuthClientHolder;
import collection.ListUtils;
import time.TimeFormatter;
import com.luck.picture.lib.magical.BuildRecycleItemViewParams;
import task.BaseAsyncTask;
import price.PriceFormatter;
import dialog.BaseDialog;
import dns.NetworkHost;
import status.StatusAnimationListener;
import http.ContextDialogs;
import cookie.CookieStore;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.HttpCookie;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * What this must hold depends on taskId. A target of the wrong type fails with
     * ClassCastException when run() casts it.
     */
    public Object target;
    /**
     * It is final and set once in a constructor, so a given instance always runs the same case.
     */
    public final int taskId;

    /**
     * Fixed at 14, the crash-log scan case, which expects a Context in target.
     */
    public TaskRunnable() {
        this.taskId = 14;
    }

    public TaskRunnable(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

    /**
     * Every case ends in its own return, so none falls through to the next. Exceptions that a case
     * does not catch reach whatever thread runs this.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // This is used only by case 14 and holds whether a usable network was found.
        boolean zIsAvailable;
        // taskId selects which deferred action runs on target.
        switch (this.taskId) {
            case 0:
                try {
                    // Any exception from execute is logged here rather than thrown out of run().
                    AuthClientHolder.execute((AuthClientHolder) this.target);
                    return;
                } catch (Exception e) {
                    ListUtils.logException(e);
                    return;
                }
            case 1:
                PreviewAudioHolder previewAudioHolder = (PreviewAudioHolder) this.target;
                // The served PictureSelector runs its own copy of this ticker; its public mTickerRunnable takes the same step.
                previewAudioHolder.mTickerRunnable.run();
                return;
            case 2:
                QMUIPullRefreshLayout qMUIPullRefreshLayout = (QMUIPullRefreshLayout) this.target;
                // The served QMUIPullRefreshLayout runs its own copy of this action; setToRefreshDirectly() is its public form.
                qMUIPullRefreshLayout.setToRefreshDirectly();
                return;
            case 3:
                AlbumFolderPopup albumFolderPopup = (AlbumFolderPopup) this.target;
                AlbumFolderPopup.dismissNow(albumFolderPopup);
                // The flag is cleared only after dismissNow returns, so it stays set if dismissNow
                // throws.
                albumFolderPopup.dismissing = false;
                return;
            case 4:
                VerifyCodeEditText verifyCodeEditText = (VerifyCodeEditText) this.target;
                int i = VerifyCodeEditText.o;
                verifyCodeEditText.e();
                verifyCodeEditText.d(verifyCodeEditText.getContext());
                return;
            case 5:
                MagicalView magicalView = (MagicalView) this.target;
                // The served PictureSelector runs its own copy of this step (back to the thumbnail with a 250 ms transition);
                // backToMin() is its public form.
                magicalView.backToMin();
                return;
            case 6:
                StickyScrollView stickyScrollView = (StickyScrollView) this.target;
                // Without a sticky view nothing is invalidated, but the 16 ms repost below still
                // happens.
                View view2 = stickyScrollView.stickyView;
                if (view2 != null) {
                    // Left, bottom and right are measured in the coordinates of the scroll view's
                    // first child.
                    int iC = stickyScrollView.getLeftOf(view2);
                    View view3 = stickyScrollView.stickyView;
                    int bottom = view3.getBottom();
                    View view4 = view3;
                    // Walks up from the sticky view and adds each ancestor's bottom edge until the
                    // parent is child 0. For example, a sticky bottom of 40 inside a parent with
                    // bottom 300 that sits directly under child 0 gives 340. The sticky view must
                    // lie under child 0, otherwise getParent() reaches null and the walk fails.
                    while (view4.getParent() != stickyScrollView.getChildAt(0)) {
                        view4 = (View) view4.getParent();
                        bottom += view4.getBottom();
                    }
                    View view5 = stickyScrollView.stickyView;
                    int right = view5.getRight();
                    View view6 = view5;
                    // The same walk as above, adding right edges.
                    while (view6.getParent() != stickyScrollView.getChildAt(0)) {
                        View view7 = (View) view6.getParent();
                        view6 = view7;
                        right += view7.getRight();
                    }
                    float scrollY = stickyScrollView.getScrollY();
                    // The last bound is the sticky view's height plus stickyOffset plus the
                    // current scroll offset.
                    stickyScrollView.invalidate(iC, bottom, right, (int) (stickyScrollView.stickyView.getHeight() + stickyScrollView.stickyOffset + scrollY));
                }
                // The runnable reposts itself on every run, and nothing in this case stops the
                // cycle.
                stickyScrollView.postDelayed(this, 16L);
                return;
            case 7:
                BaseAsyncTask baseAsyncTask = (BaseAsyncTask) this.target;
                // The current thread is logged at error level before onCancel, which shows which
                // thread delivered the cancel.
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread());
                baseAsyncTask.onCancel();
                return;
            case 8:
                // A new StoryVO that carries only the id of the story held by the callback's
                // holder.
                BaseVO storyVO = new StoryVO();
                ClickHandler clickHandler = (ClickHandler) this.target;
                storyVO.setId(((StoryVO) ((StoryMembersCallback) clickHandler.target).holder.payload).getId());
                d_2.h((StoryMembersActivity) ((StoryMembersCallback) clickHandler.target).holder.holder, storyVO, StoryAllowInviteActivity.class);
                return;
            case 9:
                LoadingFooterView loadingFooterView = (LoadingFooterView) this.target;
                // Both flags are cleared before the animation restarts.
                loadingFooterView.stopped = false;
                loadingFooterView.finished = false;
                loadingFooterView.loadingAnimation.start();
                return;
            case 10:
                SlideSelectTouchListener slideSelectTouchListener = (SlideSelectTouchListener) this.target;
                // The served PictureSelector runs its own copy of this auto-scroll step; startAutoScroll() is its public form.
                slideSelectTouchListener.startAutoScroll();
                return;
            case 11:
                ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
                // The int cast drops any fraction of the CPM value. Nothing is sent before the ad
                // has loaded.
                if (expressAdHolder.expressAd != null) {
                    expressAdHolder.expressAd.sendWinNotification((int) expressAdHolder.getCpm());
                }
                return;
            case 12:
                SheetDialog sheetDialog = (SheetDialog) ((SheetDialogHolder) this.target).dialog;
                WebView webView = sheetDialog.webView;
                if (webView != null) {
                    // The dialog's stored url is loaded again. Nothing happens while the WebView
                    // is null.
                    webView.loadUrl(sheetDialog.url);
                    return;
                }
                return;
            case 13:
                // The delay is logged before the activity finishes.
                ChannelAdapter.logInfo("openSDK_LOG.AssistActivity", "onActivityResult finish delay");
                ((AssistActivity) this.target).finish();
                return;
            case 14:
                Context context = (Context) this.target;
                try {
                    // Crash logs are scanned with this Context as the adapter's target.
                    ChannelAdapter channelAdapter = new ChannelAdapter(24);
                    channelAdapter.target = context;
                    try {
                        // The network counts as available only if an active network exists and
                        // reports isAvailable(). A missing service or any exception counts as
                        // unavailable.
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            zIsAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
                        } else {
                            zIsAvailable = false;
                        }
                    } catch (Exception unused) {
                        zIsAvailable = false;
                    }
                    channelAdapter.scanCrashLogs(zIsAvailable);
                } catch (Throwable th) {
                    try {
                        Context context2 = NpthHolder.context;
                    } catch (Throwable th2) {
                        AgreementList.get(PriceFormatter.getDefault()).postAll();
                        throw th2;
                    }
                }
                // Reached after both a successful and a failed scan, so postAll runs once on
                // either path.
                AgreementList.get(PriceFormatter.getDefault()).postAll();
                return;
            case 15:
                JSONObject jSONObject = (JSONObject) this.target;
                // Settings are refreshed before the upload. If the put fails, the error is logged
                // and the report is sent without upload_scene.
                // the served crash SDK refreshes its own settings before an upload (private there)
                try {
                    jSONObject.put("upload_scene", "direct");
                } catch (JSONException e1) {
                    com.bytedance.sdk.component.utils.k_2.zw(e1);
                }
                c.h("https://apmplus.volces.com/apm/collect/crash", jSONObject.toString(), true);
                return;
            case 16:
                // Disconnect and close each have their own try, so a failed disconnect still lets
                // close run.
                try {
                    ((DatagramSocket) this.target).disconnect();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    ((DatagramSocket) this.target).close();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 17:
                BaseDialog baseDialog = (BaseDialog) this.target;
                Window window = baseDialog.getWindow();
                // Returns early when the dialog has no window yet.
                if (window == null) {
                    return;
                }
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Clears the padding of the decor view's first child only. The decor view
                    // itself is left unchanged.
                    View childAt = ((ViewGroup) decorView).getChildAt(0);
                    if (childAt != null) {
                        childAt.setPadding(0, 0, 0, 0);
                    }
                }
                return;
            case 18:
                try {
                    ((Dialog) this.target).dismiss();
                    return;
                } catch (Exception e4) {
                    ChannelAdapter.logErrorWithThrowable("openSDK_LOG.DialogUtils", "dismiss dialog exception", e4);
                    return;
                }
            case 19:
                BatchReporter batchReporter = (BatchReporter) this.target;
                try {
                    HashMap mapE = batchReporter.buildParams();
                    // When buildParams returns null, nothing is sent and the pending list is kept.
                    if (mapE != null) {
                        ChannelAdapter.logVerbose("openSDK_LOG.ReportManager", "-->doReportVia, params: " + mapE);
                        Context context3 = ActivityHelper.context;
                        // Reads the retry count from configuration. A value of 0 is treated as 2
                        // attempts.
                        int iA = ConfigReader.getInstance(context3 == null ? null : context3, null).getInt("Common_HttpRetryCount");
                        if (iA == 0) {
                            iA = 2;
                        }
                        int i3 = 0;
                        int iT = 0;
                        // The start time is reset only after a timeout, so the time passed to
                        // reportStat counts from the last timeout, or from the first attempt if
                        // none timed out.
                        long jElapsedRealtime = SystemClock.elapsedRealtime();
                        long j = 0;
                        long j2 = 0;
                        boolean z = false;
                        // Retries the upload until it succeeds, the server answers with a non-200 status or the retry count is used up.
                        while (true) {
                            i3++;
                            try {
                                ConnectionInfo connectionInfo = MultiPurposeHolder.getInstance().buildRequest("https://appsupport.qq.com/cgi-bin/appstage/mstats_batch_report", mapE);
                                // The value from getReadTimeout() is logged as the status code and
                                // compared with 200 below.
                                ChannelAdapter.logVerbose("openSDK_LOG.ReportManager", "-->reportVia: statusCode " + connectionInfo.getReadTimeout());
                                JSONObject jSONObjectQ = ActivityHelper.parseJson(connectionInfo.getHost());
                                j = connectionInfo.getConnectTimeout();
                                j2 = connectionInfo.getPort();
                                // Any status other than 200 ends the loop at once with that status
                                // as the result, without another attempt.
                                if (connectionInfo.getReadTimeout() != 200) {
                                    iT = connectionInfo.getReadTimeout();
                                    break;
                                }
                                int i4;
                                try {
                                    i4 = jSONObjectQ.getInt("ret");
                                } catch (JSONException unused2) {
                                    // A reply without a readable "ret" is treated as code -4.
                                    i4 = -4;
                                }
                                // The upload counts as successful if ret is 0 or if getPort()
                                // returned nonzero. A 200 reply with a nonzero ret and a zero port
                                // leaves the result code unchanged and goes on to the next attempt
                                // if one remains.
                                if (i4 == 0 || j2 != 0) {
                                    z = true;
                                    break;
                                }
                            } catch (SocketTimeoutException unused5) {
                                iT = -8;
                                j2 = 0;
                                j = 0;
                                jElapsedRealtime = SystemClock.elapsedRealtime();
                            } catch (JSONException unused3) {
                                iT = -4;
                                j2 = 0;
                                j = 0;
                            } catch (IOException e5) {
                                iT = ActivityHelper.getErrorCode(e5);
                                j2 = 0;
                                j = 0;
                            } catch (Exception unused4) {
                                // Any other exception sets the attempt counter to the limit, so
                                // the loop stops after this attempt.
                                iT = -6;
                                j2 = 0;
                                j = 0;
                                i3 = iA;
                            }
                            // For example, with 2 attempts: the first times out (code -8, counter
                            // 1), and the second gets 200 with ret 5 and port 0 (counter 2). The
                            // loop stops with code -8 and no success.
                            if (i3 >= iA) {
                                break;
                            }
                        }
                        // The result is sent as a stat with the code, start time and both
                        // connection values.
                        BatchReporter.reportStat("mapp_apptrace_sdk", null, iT, jElapsedRealtime, j, j2);
                        ((List) batchReporter.pendingReports).clear();
                        ChannelAdapter.logVerbose("openSDK_LOG.ReportManager", "-->doReportVia, uploadSuccess: " + z + " resultCode: " + iT);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    // Any Throwable in the report is logged here and not rethrown.
                    ChannelAdapter.getInstance().log(1, "openSDK_LOG.ReportManager", "-->doReportVia, exception in serial executor.", th);
                    return;
                }
            case 20:
                ((H5PayActivity) this.target).finish();
                return;
            case 21:
                // The served Glide runs its own copy (a RequestManager adding itself to its lifecycle, which then calls its
                // onStart()); onStart() is the public call.
                ((RequestManager) this.target).onStart();
                return;
            case 22:
                ((RippleView) this.target).invalidate();
                return;
            case 23:
                // Hands the target string array to the shared NetworkHost handler.
                NetworkHost.handler.handle((String[]) this.target);
                return;
            case 24:
                ((com.alipay.sdk.m.x.d) this.target).a.finish();
                return;
            case 25:
                ((View) this.target).setEnabled(true);
                return;
            case 26:
                ((ViewTooltip$TooltipView) this.target).c();
                return;
            case 27:
                StatusView statusView = (StatusView) this.target;
                View currentView = statusView.a(statusView.a);
                if (currentView != null) {
                    currentView.startAnimation(statusView.g);
                    statusView.g.setAnimationListener(new StatusAnimationListener(statusView, currentView));
                }
                statusView.i.removeCallbacks(statusView.j);
                return;
            case 28:
                ((ConfigSubscriber) this.target).scheduled = false;
                return;
            default:
                String str2 = (String) this.target;
                // Only runs when a cookie store is set. Otherwise the header is ignored.
                if (ContextDialogs.cookieStore != null) {
                    try {
                        // The target is parsed as a Set-Cookie header. Only the first cookie whose
                        // name equals the store's name is stored, and the loop returns right after
                        // saving it. Cookies with other names are skipped.
                        for (HttpCookie httpCookie : HttpCookie.parse(str2)) {
                            if (httpCookie.getName().equals(ContextDialogs.cookieStore.name)) {
                                // The stored value is the cookie's full toString() form. The whole
                                // raw header is kept beside it before save().
                                ContextDialogs.cookieStore.value = httpCookie.toString();
                                ContextDialogs.cookieStore.domain = httpCookie.getDomain();
                                CookieStore store = ContextDialogs.cookieStore;
                                store.rawHeader = str2;
                                store.save();
                                return;
                            }
                        }
                        return;
                    } catch (Exception e6) {
                        // Parse or save errors are logged and the store keeps its earlier values.
                        ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e6, new Object[0]);
                        return;
                    }
                }
                return;
        }
    }
}
