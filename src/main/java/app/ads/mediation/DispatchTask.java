/*
 * Runs one of fourteen deferred actions chosen by an integer kind, so a single Runnable type can
 * be posted to a handler or executor. The actions cover ad loading and showing, report uploads,
 * login dialogs, tooltip placement, cache writes and guarded task execution. Each case casts the
 * generic target and argument fields to the types it expects, so the kind given at construction
 * must match the objects supplied or run throws ClassCastException. Cases 8, 9 and 12 wrap another
 * runnable and add a completion signal or a thread policy around it. Kinds outside 0 to 13 do
 * nothing.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.luck.picture.lib.PictureSelectorFragment;
import com.tencent.open.web.security.JniInterface;
import com.xuexiang.xui.widget.edittext.ValidatorEditText;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip$TooltipView;

import app.adapter.ModeDispatcher;
import app.bridge.ApiListener;
import app.cache2.JsonFileCache;
import app.callback.DispatchHandler;
import app.channel.ActivityHelper;
import app.channel.CompletionTracker;
import app.logging.ChannelAdapter;
import app.tooltip.TooltipPreDrawListener;
import app.upload.MultiCallback;
import lifecycle.ActivityAwareHolder;
import auth.DialogHandler;
import auth.DialogListener;
import qqsdk.LoginHandler;
import auth.SheetDialog;
import host.AvatarHost;
import dialogs.DialogOption;
import taltevex.KsRewardVideoLoader;
import login.LoginClickListener;
import navigation.PageNavigator;
import openapi.OpenApiClient;
import pending.PendingTask;
import auth.AuthClientHolder;
import thread.NamedThreadFactory;
import webui.JumpDialog;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: values 0 to 13 have actions, and any other value returns at once.
     */
    public final int kind;
    /**
     * The object acted on; its expected type depends on kind, for example a ConditionVariable for
     * kind 8 or a NamedThreadFactory for kind 12.
     */
    public final Object target;
    /**
     * The per-call input, such as the Context for kind 0 or the wrapped Runnable for kinds 9 and
     * 12; kind 4 swaps the roles, taking the message text from target and the Context from
     * argument.
     */
    public final Object argument;

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                InterstitialAdWrapper wrapper = (InterstitialAdWrapper) target;
                Context context = (Context) argument;
                // Starts the load with the given context, then reports this task's class name
                // through TaskReporter.
                wrapper.load(context);
                TaskReporter.report(context, DispatchTask.class.getName());
                return;
            case 1:
                try {
                    AuthClientHolder clientHolder = (AuthClientHolder) target;
                    DataReportRequest dataReportRequest = (DataReportRequest) argument;
                    // The outcome is published through the static lastResult rather than returned,
                    // so a caller reads it after run completes, and each later run overwrites it.
                    AuthClientHolder.lastResult = ((DataReportService) clientHolder.rpcService).reportData(dataReportRequest);
                    return;
                } catch (Throwable throwable) {
                    // Any failure, including errors, still leaves a non-null result: success is
                    // false and resultCode holds the fixed prefix followed by the full stack
                    // trace.
                    AuthClientHolder.lastResult = new DataReportResult();
                    AuthClientHolder.lastResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(stringWriter));
                    AuthClientHolder.lastResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(stringWriter2));
                    stringWriter2.toString();
                    return;
                }
            case 2:
                AvatarHost avatarHost = (AvatarHost) target;
                String str = (String) argument;
                avatarHost.update(str);
                return;
            case 3:
                LoginClickListener loginListener = (LoginClickListener) target;
                // The handler is built with kind 8 and this task, then passed to
                // PageNavigator.open together with the listener's activity.
                DispatchHandler handler = new DispatchHandler(8, this);
                PageNavigator.open(loginListener.activity, handler);
                return;
            case 4:
                ModeDispatcher.getInstance().getClass();
                // Toasts through the application context rather than the passed Context, which may
                // be an Activity.
                Context applicationContext = ((Context) argument).getApplicationContext();
                String str2 = (String) target;
                Toast.makeText(applicationContext, str2, Toast.LENGTH_SHORT).show();
                com.bumptech.glide.e_2.b = str2;
                return;
            case 5:
                AdShowWrapper adShowWrapper = (AdShowWrapper) target;
                Activity activity = (Activity) argument;
                // Shows only when an ad has been set and the activity is not finishing; otherwise
                // the task is silently dropped.
                if (adShowWrapper.ad != null && !activity.isFinishing()) {
                    adShowWrapper.ad.show(activity);
                }
                return;
            case 6:
                // This flag alone decides between the in-app login dialog and the fallback jump
                // page below.
                boolean secureLoaded = JniInterface.a;
                AuthRequest request = (AuthRequest) target;
                Activity activity2 = (Activity) argument;
                ApiListener apiListener = (ApiListener) request.listener;
                OpenApiClient loginHandler = (LoginHandler) request.api;
                if (secureLoaded) {
                    String label = LoginHandler.label;
                    ActivityAwareHolder holder = (ActivityAwareHolder) loginHandler.holder;
                    // The dialog is set up before show: not yet loaded, a 30000 ms timeout, the
                    // target URL, and a listener and handler bound to the activity's main looper
                    // with mode 0.
                    SheetDialog dialog = new SheetDialog(activity2, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.pageLoaded = false;
                    dialog.startTime = 0L;
                    dialog.timeout = 30000L;
                    dialog.activity = activity2;
                    String url = (String) request.url;
                    dialog.url = url;
                    holder.getClass();
                    DialogListener listener = new DialogListener(dialog, url, apiListener);
                    dialog.listener = listener;
                    dialog.handler = new DialogHandler(dialog, listener, activity2.getMainLooper(), 0);
                    dialog.action = "action_login";
                    dialog.option = new DialogOption(0);
                    // 32 is SOFT_INPUT_ADJUST_RESIZE, so the dialog resizes when the keyboard
                    // opens.
                    dialog.getWindow().setSoftInputMode(32);
                    // Nothing is shown when the activity is already finishing.
                    if (activity2.isFinishing()) {
                        return;
                    }
                    dialog.show();
                    return;
                }
                // Without the secure native library, open the QQ download page instead
                ChannelAdapter.logWarn("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
                Object shared = JumpDialog.shared;
                String label2 = LoginHandler.label;
                Bundle params = loginHandler.buildParams();
                // The jump URL is this fixed endpoint followed by the login handler's parameters,
                // encoded by ActivityHelper.encodeParams.
                StringBuilder sb = new StringBuilder("https://openmobile.qq.com/oauth2.0/m_jump_by_version?");
                if (!TextUtils.isEmpty("")) {
                    params.putString("need_version", "");
                }
                sb.append(ActivityHelper.encodeParams(params));
                String jumpUrl = sb.toString();
                ActivityAwareHolder holder2 = (ActivityAwareHolder) loginHandler.holder;
                JumpDialog jumpDialog = new JumpDialog(activity2);
                // The jump dialog holds the activity only weakly. Its listener gets the same jump
                // URL and the caller's ApiListener, and its handler uses mode 1 where the login
                // dialog used 0.
                jumpDialog.activityRef = new WeakReference<>(activity2);
                jumpDialog.url = jumpUrl;
                holder2.getClass();
                DialogListener listener2 = new DialogListener();
                new WeakReference<>(activity2);
                listener2.extra = "";
                listener2.url = jumpUrl;
                listener2.listener = apiListener;
                jumpDialog.listener = listener2;
                jumpDialog.handler = new DialogHandler(jumpDialog, listener2, activity2.getMainLooper(), 1);
                if (activity2.isFinishing()) {
                    return;
                }
                jumpDialog.show();
                return;
            case 7:
                // Each cleanup step has its own try, so a failed disconnect still lets the stream
                // close; errors are printed and not rethrown.
                try {
                    ((HttpsURLConnection) argument).disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ((DataOutputStream) target).close();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            case 8:
                ConditionVariable conditionVariable = (ConditionVariable) target;
                // The condition is opened in finally, so a thread blocked on it is released even
                // when the pending task throws.
                try {
                    ((PendingTask) argument).run();
                    return;
                } finally {
                    conditionVariable.open();
                }
            case 9:
                CompletionTracker tracker = (CompletionTracker) target;
                // onFinished runs whether the wrapped runnable completes or throws, so the tracker
                // is told of completion in both cases.
                try {
                    ((Runnable) argument).run();
                    return;
                } finally {
                    tracker.onFinished();
                }
            case 10:
                Rect rect = new Rect();
                MultiCallback anchorHolder = (MultiCallback) target;
                View anchorView = (ValidatorEditText) anchorHolder.payload;
                // getGlobalVisibleRect gives only the visible part of the anchor, so its left edge
                // is replaced below by the on-screen x.
                anchorView.getGlobalVisibleRect(rect);
                // Align the tooltip with the anchor's on-screen left edge
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                rect.left = location[0];
                ViewGroup group = (ViewGroup) argument;
                View tooltipView = (ViewTooltip$TooltipView) anchorHolder.target;
                // -2 is WRAP_CONTENT for both width and height. The pre-draw listener receives the
                // anchor rectangle and runs before the tooltip's first draw, when its size is
                // known.
                group.addView(tooltipView, -2, -2);
                tooltipView.getViewTreeObserver().addOnPreDrawListener(new TooltipPreDrawListener(this, rect, 0));
                return;
            case 11:
                JsonFileCache jsonCache = (JsonFileCache) target;
                HashMap hashMap = (HashMap) argument;
                // Writes the given map to the cache's file on whichever thread runs this task.
                jsonCache.saveToFile(hashMap);
                return;
            case 12:
                NamedThreadFactory factory = (NamedThreadFactory) target;
                // For daemon factories, the thread policy kills the process on any network access
                // from this thread.
                if (factory.daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) argument).run();
                    return;
                } catch (Throwable throwable) {
                    factory.uncaughtHandler.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                        return;
                    }
                    return;
                }
            case 13:
                ((KsRewardVideoLoader) target).showAd((Activity) argument);
                return;
            default:
                // the served library runs its own copy of this branch (private there)
                return;
        }
    }

    /**
     * Sets the same fields as the three-argument constructor, with argument and target in the
     * opposite order; the boolean is not stored and has no effect on the task.
     */
    public DispatchTask(Object argument, Object target, int kind, boolean argumentFirst) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
