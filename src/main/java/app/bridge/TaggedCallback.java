/*
 * Routes callbacks from many unrelated sources, including payment, ads, login, media selection,
 * scrolling and HTTP, through one class that implements all of their listener interfaces. Each
 * instance carries an integer kind and a target object. Most methods cast target to the host type
 * they serve and forward the event to it, while onChoose, onADExposed, onADClicked and toString
 * choose a branch by kind. The Context constructor instead does sign-in SDK set-up: it builds an
 * auth holder, starts statistics reporting through reflection, moves queued report events on, and
 * keeps the auth holder as target. Static helpers format report details, check manifest entries
 * and lazily create a shared instance.
 */
package app.bridge;

import app.listener.ActionClickListener;
import app.listener.LoadingAnimationHolder;
import app.listener.PermissionUtil;
import app.listener.QueryHolder;

import progress.ProgressListener;

import app.callback.ValueCallback2;

import message.MessageCallback;

import permission.PermissionCallback;
import app.permission.PermissionConstants;

import result.ResultListener;

import media.MediaSelectListener;

import app.editor.EditorCallback;

import app.echo.EchoSubmitClickListener;
import app.echo.SubmitClickListener;
import d2.EchoLongClickListener;

import app.story.listener.StoryContentPublishClickListener;
import app.story.listener.MultiResultCallback;
import app.story.listener.DialogClickListener;

import app.ads.mediation.DispatchTask;
import app.ads.mediation.AdBridgeHolder;
import app.ads.mediation.MediationTaskRunnable;
import app.ads.mediation.AdHolder;

import app.ui.dialog.TagChangeListener;
import app.ui.dialog.LoginVerifyListener;

import app.channel.ChannelUtil;
import app.channel.ActivityHelper;
import app.channel.SdkInfo;

import app.logging.ChannelAdapter;

import log.AppLogger;

import app.network.MultiPurposeHolder;

import app.cache2.ExecutorHolder;
import app.cache2.ValueListener;

import app.support.AppUtils;
import app.support.ActivityUtils;

import app.callbacks.ResultCallback;
import actions.SwitchCallBack;

import app.callback.DispatchHandler;
import com.luck.picture.lib.config.SelectorConfig;

import app.trade.ui.PayTypeClickListener;

import app.question.search.QuestionEchoIdeaFactory;

import app.pay.PayResult;
import com.alipay.sdk.util.H5PayResultModel;
import app.pay.choice.ChoiceCallback;

import app.ui.operation.OperationListener;

import app.linkage.LinkageParent;
import app.linkage.LinkagePosition;
import app.linkage.LinkageScrollListener;

import nativead.AdErrorWrapper;
import app.ad.nativead.NativeAdController;
import app.ad.nativead.NativeAdData;
import app.ad.nativead.NativeAdEventHandler;
import app.ad.nativead.NativeAdMediaHandler;

import app.cache.timeline.TimelineSegment;
import app.cache.timeline.CacheEntry;

import request.JsonRequest;

import app.atta.AttaEvent;
import app.atta.AttaReporter;

import app.net.HttpCall;


import info.AppInfo;

import time.TimeFormatter;

import holder.ActivityHolder;

import app.preview.VideoPreviewListener;

import app.auth.AuthHolder;
import app.auth.token.AuthAgent;
import app.auth.token.AuthToken;
import app.auth.base.BaseAgent;

import captcha.worker.WorkerThread;

import callback.IndexListener;

import login.LoginClickListener;

import account.ToastUtil;
import bars.DatePickCallback;

import com.fenvania.caldetra.databinding.ActivityQuestionSubmitBinding;
import com.fenvania.caldetra.databinding.ActivityStoryContentPublishBinding;
import com.fenvania.caldetra.datasource.model.captcha.CaptchaVO;
import com.fenvania.caldetra.datasource.model.email.EmailSendDTO;
import com.fenvania.caldetra.datasource.model.login.SmsLoginDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.model.story.StoryUpdateDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.email.EmailService;
import com.fenvania.caldetra.datasource.retrofit2.service.login.LoginService;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.fragment.login.LoginVerifyFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryContentIdeaListFragment;
import com.fenvania.caldetra.platform.views.bar.BottomStickActionBar;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.service.ForegroundService;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.xuexiang.xui.widget.imageview.edit.PhotoEditorView;
import com.xuexiang.xui.widget.layout.linkage.LinkageScrollLayout;

import com.alipay.sdk.app.H5PayCallback;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 合并的回调类：按 kind 区分具体行为，target 保存对应的宿主对象。
 */
public final class TaggedCallback implements H5PayCallback, IndexListener, ValueCallback2,
MessageCallback, PermissionCallback, TagChangeListener,
LoginVerifyListener, MediaSelectListener, ProgressListener,
ChoiceCallback, EditorCallback, NativeADEventListener,
ADRewardListener, NativeADUnifiedListener, NativeADMediaListener,
LinkageScrollListener, ValueListener,
OperationListener, ResultListener, Callback, DatePickCallback {
    /**
     * Chooses the behaviour in methods that serve more than one host: onChoose uses 11 and 12, the
     * ad exposure and click methods use 15, toString uses 25 and the int constructor uses 21. Any
     * other value falls into each switch's default branch.
     */
    public final int kind;
    public static TaggedCallback current;
    public static boolean enabled;
    public static int counter;
    public static TaggedCallback previous;
    public static TaggedCallback singleton;
    /** The QQ sign-in SDK instance (built by the Context constructor) and whether its set-up ran. */
    public static TaggedCallback instance;
    public static boolean sdkReady;
    /**
     * The host object that callbacks act on. Each callback casts it to the one type it expects, so
     * it must match the callback this instance is registered for, or the cast throws
     * ClassCastException.
     */
    public Object target;

    /**
     * Pairs a kind with an existing host object that the callbacks forward to.
     */
    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so only methods that do not read target can be used on such an instance;
     * the boolean is not stored.
     */
    public TaggedCallback(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Creates its own container as target. Kind 21 gets a LinkedHashMap, which record fills; any
     * other kind gets an empty ArrayList.
     */
    public TaggedCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                this.target = new LinkedHashMap<>();
                return;
            default:
                this.target = new ArrayList<>();
                return;
        }
    }

    /**
     * QQ 互联 SDK 初始化：创建授权对象、启动统计服务并整理待上报事件。
     */
    public TaggedCallback(Context context) {
        this.kind = 0;
        boolean qqInstalled = true;
        // Set before anything else because the end of this constructor reads SdkInfo.appContext
        // again to choose the context whose report database is deleted.
        SdkInfo.appContext = context.getApplicationContext();
        ChannelAdapter.logInfo("openSDK_LOG.QQAuth", "QQAuth -- createInstance() --start");
        AuthHolder authHolder = new AuthHolder(6);
        ChannelAdapter.logInfo("openSDK_LOG.QQAuth", "new QQAuth() --start");
        AuthToken token = new AuthToken();
        // expiresAt is set to -1 before the token is handed to the worker thread, the holder and
        // the agent, so all three share this same object.
        token.expiresAt = -1L;
        try {
            // A failure to start the worker is swallowed, so set-up continues with the token
            // unchanged.
            new WorkerThread(1, token).start();
        } catch (Exception ignored) {
        }
        authHolder.token = token;
        BaseAgent agent = new AuthAgent();
        agent.token = token;
        authHolder.agent = agent;
        Context reportContext = null;
        try {
            // Each lookup below throws if a statistics class or method is absent, and the first
            // failure jumps to the catch. ToastUtil.started therefore becomes true only when every
            // step succeeds.
            ToastUtil.statConfigClass = Class.forName("com.tencent.stat.StatConfig");
            ToastUtil.statServiceClass = Class.forName("com.tencent.stat.StatService");
            ToastUtil.reportQqMethod = ToastUtil.statServiceClass.getMethod("reportQQ", Context.class, String.class);
            // These two lookups keep no result; they only make the block fail early when either
            // method is missing.
            ToastUtil.statServiceClass.getMethod("trackCustomEvent", Context.class, String.class, String[].class);
            ToastUtil.statServiceClass.getMethod("commitEvents", Context.class, int.class);

            ToastUtil.enableStatServiceMethod = ToastUtil.statConfigClass.getMethod("setEnableStatService", boolean.class);
            ToastUtil.applyStatConfig(context, token);
            // These methods are static, so Method.invoke ignores the class object passed as
            // receiver.
            ToastUtil.statConfigClass.getMethod("setAutoExceptionCaught", boolean.class).invoke(ToastUtil.statConfigClass, Boolean.FALSE);
            ToastUtil.statConfigClass.getMethod("setEnableSmartReporting", boolean.class).invoke(ToastUtil.statConfigClass, Boolean.TRUE);
            // 1440 minutes is one day, the send period used with the PERIOD strategy chosen below.
            ToastUtil.statConfigClass.getMethod("setSendPeriodMinutes", int.class).invoke(ToastUtil.statConfigClass, 1440);

            Class<?> strategy = Class.forName("com.tencent.stat.StatReportStrategy");
            Method setStrategy = ToastUtil.statConfigClass.getMethod("setStatSendStrategy", strategy);
            // getField("PERIOD").get(null) reads a static constant of the strategy class, which
            // becomes the argument of setStatSendStrategy.
            setStrategy.invoke(ToastUtil.statConfigClass, strategy.getField("PERIOD").get(null));
            ToastUtil.statServiceClass.getMethod("startStatService", Context.class, String.class, String.class)
                    .invoke(ToastUtil.statServiceClass, context, "YOUR_QQ_STAT_KEY",
                            Class.forName("com.tencent.stat.common.StatConstants").getField("VERSION").get(null));

            ToastUtil.started = true;
        } catch (Exception ex) {
            ChannelAdapter.logError("OpenConfig", "start4QQConnect exception: " + ex.toString());
        }

        // Mode 0 is Context.MODE_PRIVATE, and apply writes the entry asynchronously without
        // reporting success.
        SharedPreferences.Editor edit = context.getSharedPreferences("BuglySdkInfos", 0).edit();
        edit.putString("bcb3903995", "3.5.17.lite");
        edit.apply();
        ChannelAdapter.logInfo("openSDK_LOG.QQAuth", "new QQAuth() --end");
        ChannelAdapter.logInfo("openSDK_LOG.QQAuth", "QQAuth -- createInstance()  --end");
        // The auth holder becomes target only after the statistics block, whether that block
        // succeeded or failed.
        this.target = authHolder;

        AttaReporter reporter = AttaReporter.getInstance();
        ChannelAdapter.logDebug("AttaReporter", "init");
        reporter.appId = "YOUR_QQ_APP_ID";
        reporter.appName = ChannelUtil.getAppName(context);
        // Order matters here because loadVersion writes into shared SdkInfo fields. versionName
        // for this app is copied to the reporter before the second call, for com.tencent.mobileqq,
        // overwrites those fields, and versionCode is read only after that second call.
        SdkInfo.loadVersion(context, SdkInfo.getPackageName());
        reporter.appVersion = SdkInfo.versionName;
        reporter.packageName = SdkInfo.getPackageName();
        ChannelUtil.prepare();
        // A null package info means com.tencent.mobileqq is not installed; the reporter stores the
        // result as the string "1" or "0".
        if (ChannelUtil.getPackageInfo(context, "com.tencent.mobileqq") == null) {
            qqInstalled = false;
        }
        ChannelAdapter.logInfo("openSDK_LOG.SystemUtils", "isQQInstalled " + qqInstalled);
        reporter.qqInstalled = qqInstalled ? "1" : "0";
        SdkInfo.loadVersion(context, "com.tencent.mobileqq");
        reporter.qqVersion = SdkInfo.versionCode;
        // 补全初始化前缓存的事件后转入上报队列
        while (true) {
            List pendingEvents = reporter.pendingEvents;
            if (pendingEvents.isEmpty()) {
                break;
            }
            AttaEvent event = (AttaEvent) pendingEvents.remove(0);
            event.params.put("appid", reporter.appId);
            HashMap params = event.params;
            params.put("app_name", reporter.appName);
            params.put("app_ver", reporter.appVersion);
            params.put("pkg_name", reporter.packageName);
            params.put("qq_install", reporter.qqInstalled);
            params.put("qq_ver", reporter.qqVersion);
            params.put("openid", reporter.openId);
            params.put("time_appid_openid", (String) params.get("time") + "_" + reporter.appId + "_" + reporter.openId);
            ChannelAdapter.logDebug("AttaReporter", "fixDirtyData--------------------------" + event);
            reporter.events.add(event);
        }
        // reportContext stays null when SdkInfo.appContext is null, and then no database is
        // deleted.
        Context appContext = SdkInfo.appContext;
        if (appContext != null) {
            reportContext = appContext;
        }
        if (reportContext != null) {
            reportContext.deleteDatabase("sdk_report.db");
        }
        ActivityHelper.instance.init(context);
    }

    /**
     * Turns key-value pairs into one detail string: report("login", "a", 1, "b", 2) sends
     * "a:1|b:2". An empty array or an odd count, such as ("a", 1, "b"), sends an empty detail
     * instead of dropping the last key.
     */
    public static void report(String s, Object... objArr){
        String detail;
        if (objArr.length == 0 || objArr.length % 2 != 0) {
            detail = "";
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < objArr.length; i += 2) {
                if (i > 0) sb.append('|');
                sb.append(objArr[i]);
                sb.append(':');
                sb.append(objArr[i + 1]);
            }
            detail = sb.toString();
        }
        AttaReporter.getInstance().report(s, detail, "");
    }

    /**
     * Returns false as soon as either com.tencent.tauth.AuthActivity or
     * com.tencent.connect.common.AssistActivity is reported missing, after logging a sample
     * manifest entry. Any other Throwable is logged and the check carries on, so only
     * NameNotFoundException makes the result false.
     */
    public static boolean detectPermissions(Context context){
        try {
            ComponentName componentName = new ComponentName(context.getPackageName(), "com.tencent.tauth.AuthActivity");
            PackageManager packageManager = context.getPackageManager();
            // Flag 128 is PackageManager.GET_META_DATA. The returned info is not used; only
            // whether the lookup throws matters.
            packageManager.getActivityInfo(componentName, 128);
        }catch (PackageManager.NameNotFoundException e) {
            ChannelAdapter.logError("openSDK_LOG.Tencent", "AndroidManifest.xml 没有检测到com.tencent.tauth.AuthActivity"
                    +"没有在AndroidManifest.xml中检测到com.tencent.tauth.AuthActivity"
                    + ",请加上com.tencent.tauth.AuthActivity"
                    + ",并配置"
                    + "<data android:scheme=\"tencentYOUR_QQ_APP_ID\" />"
                    + ",详细信息请查看官网文档." + "\n配置示例如下: \n" + "<activity\n" + "     android:name=\"com.tencent.tauth.AuthActivity\"\n"
                    + "     android:noHistory=\"true\"\n" + "     android:launchMode=\"singleTask\">\n" + "<intent-filter>\n"
                    + "    <action android:name=\"android.intent.action.VIEW\" />\n" + "    <category android:name=\"android.intent.category.DEFAULT\" />\n"
                    + "    <category android:name=\"android.intent.category.BROWSABLE\" />\n" + "    <data android:scheme=\"tencentYOUR_QQ_APP_ID"
                    + "\" />\n" + "</intent-filter>\n" + "</activity>");
            return false;
        } catch (Throwable e) {
            String msg = "checkManifestConfig exception";
            ChannelAdapter.logErrorWithThrowable("openSDK_LOG.Tencent", msg, e);
        }
        try {
            ComponentName componentName = new ComponentName(context.getPackageName(), "com.tencent.connect.common.AssistActivity");
            PackageManager packageManager = context.getPackageManager();
            packageManager.getActivityInfo(componentName, 128);
        }catch (PackageManager.NameNotFoundException e) {
            ChannelAdapter.logError("openSDK_LOG.Tencent", "AndroidManifest.xml 没有检测到com.tencent.connect.common.AssistActivity\n"
                    +"没有在AndroidManifest.xml中检测到com.tencent.connect.common.AssistActivity"
                    + ",请加上com.tencent.connect.common.AssistActivity"
                    + ",详细信息请查看官网文档." + "\n配置示例如下: \n" + "<activity\n" + "     android:name=\"com.tencent.connect.common.AssistActivity\"\n"
                    + "     android:screenOrientation=\"behind\"\n" + "     android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n"
                    + "     android:configChanges=\"orientation|keyboardHidden\">\n" + "</activity>");
            return false;
        } catch (Throwable e) {
            String msg = "checkManifestConfig exception";
            ChannelAdapter.logErrorWithThrowable("openSDK_LOG.Tencent", msg, e);
        }

        return true;
    }

    /**
     * Creates the shared instance on the first call with kind 23 and a null target, then returns
     * that same object on later calls.
     */
    public static TaggedCallback getSingleton(){
        if(singleton == null){
            singleton = new TaggedCallback(23, false);
        }
        return singleton;
    }

    /**
     * Forwards the query result unchanged to the QueryHolder held as target.
     */
    @Override
    public void onResult(JsonRequest jsonRequest, TimelineSegment segment, JSONObject jSONObject) {
        ((QueryHolder)this.target).onResult(jsonRequest, segment, jSONObject);
    }

    /**
     * Shows the chosen media as the cover on the question-submit screen, reached through the
     * listener's activity binding.
     */
    @Override
    public void onCoverSelected(LocalMedia localMedia) {
        SubmitClickListener listener = (SubmitClickListener) this.target;
        int i = QuestionSubmitActivity.NO_FLAG;
        ((ActivityQuestionSubmitBinding) listener.activity.binding).coverView.setCover(localMedia);
    }

    /**
     * The value must be a CacheEntry; it is cast and passed to onEntry on the MultiPurposeHolder
     * target.
     */
    @Override
    public void onValue(Object obj) {
        CacheEntry timelineSegment = (CacheEntry) obj;
        ((MultiPurposeHolder) this.target).onEntry(timelineSegment);
    }

    /**
     * Keeps only values from 0 to 6, keyed by the current time in milliseconds, so record(7) and
     * record(-1) store nothing. Two calls in the same millisecond share a key: the later value
     * replaces the earlier one and keeps the first insertion position.
     */
    public void record(int i) {
        if (i >= 0 && i <= 6) {
            ((LinkedHashMap) this.target).put(Long.valueOf(System.currentTimeMillis()), i);
        }
    }

    /**
     * Needs a target that is a Context, which is passed to d_2.e together with null.
     */
    public String queryValue() {
        return com.bumptech.glide.d_2.e(null, (Context) this.target);
    }

    /**
     * Kind 11 sets the story publish preview type, and kind 12 sends the choice as the new story
     * state. Every other kind handles a pay-type choice for the TradePlanActivity.
     */
    @Override
    public void onChoose(int i) {
        switch (this.kind) {
            case 11:
                StoryContentPublishClickListener storyContentPublishClickListener = (StoryContentPublishClickListener) this.target;
                StoryContentPublishActivity storyContentPublishActivity = storyContentPublishClickListener.activity;
                storyContentPublishActivity.previewType = i;
                // Only 2 shows the editor preview. Any other value, 0 or 1 for example, hides it,
                // while previewType still keeps the value given.
                if (i == 2) {
                    ((ActivityStoryContentPublishBinding) storyContentPublishActivity.binding).editor.showPreview();
                    return;
                } else {
                    ((ActivityStoryContentPublishBinding) storyContentPublishActivity.binding).editor.hidePreview();
                    return;
                }
            case 12:
                DialogClickListener dialogClickListener = (DialogClickListener) this.target;
                StoryService storyService = (StoryService) Retrofit2Builder.create(StoryService.class);
                StoryUpdateDTO storyUpdateDTO = new StoryUpdateDTO();
                storyUpdateDTO.setStoryId((String) dialogClickListener.secondary);
                storyUpdateDTO.setState(i);
                // The wait dialog appears before the request is queued, and MultiResultCallback
                // receives this instance and the chosen state i.
                WaitDialog.show("正在修改状态");
                storyService.updateStoryState(storyUpdateDTO).enqueue(new MultiResultCallback(this, i, 0));
                return;
            default:
                TradePlanActivity tradePlanActivity = ((PayTypeClickListener) this.target).activity;
                // Choice 2 checks that com.eg.android.AlipayGphone is installed and creates order
                // type 1, while choice 1 checks com.tencent.mm and creates order type 0. Any other
                // choice only shows the unsupported-method notice.
                if (i == 2) {
                    int defaultValue = TradePlanActivity.defaultValue;
                    Context context = tradePlanActivity.getContext();
                    // With no context, the user gets a failure toast and no order is created.
                    if (context == null) {
                        ToastUtil.showToast("唤醒支付宝失败");
                    } else {
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent, which shows a toast and returns early, so createOrder runs
                            // only when the client is installed.
                            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            ToastUtil.showToast("请先安装支付宝客户端");
                            return;
                        }
                        TradePlanActivity.createOrder(tradePlanActivity, 1);
                    }
                    return;
                } else if (i == 1) {
                    int defaultValue = TradePlanActivity.defaultValue;
                    Context context = tradePlanActivity.getContext();
                    if (context == null) {
                        ToastUtil.showToast("唤醒微信失败");
                    } else {
                        try {
                            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            ToastUtil.showToast("请先安装微信客户端");
                            return;
                        }
                        TradePlanActivity.createOrder(tradePlanActivity, 0);
                    }
                    return;
                } else {
                    ToastUtil.showNotice("不支持的支付方式");
                    return;
                }
        }
    }

    /**
     * Removes the long-pressed idea from the factory's adapter. listener.factory must be a
     * QuestionEchoIdeaFactory and listener.idea a QuestionEchoIdeaVO.
     */
    @Override
    public void onConfirm() {
        EchoLongClickListener listener = (EchoLongClickListener) this.target;
        QuestionEchoIdeaFactory f = (QuestionEchoIdeaFactory) listener.factory;
        f.adapter.remove((QuestionEchoIdeaVO) listener.idea);
    }

    /**
     * A null or empty return URL is ignored. Otherwise the URL goes to a MediationTaskRunnable of
     * kind 1, posted to run on the main thread.
     */
    @Override
    public void onPayResult(H5PayResultModel payResult) {
        String payMsg = payResult.getReturnUrl();
        if (!TextUtils.isEmpty(payMsg)) {
            Runnable runnable = new MediationTaskRunnable(1, this,payMsg);
            // The main-thread Handler is created on first use and kept in PermissionUtil, so later
            // posts reuse it.
            if (PermissionUtil.mainHandler == null) {
                PermissionUtil.mainHandler = new Handler(Looper.getMainLooper());
            }
            PermissionUtil.mainHandler.post(runnable);
        }
    }

    @Override
    public void sendSmsCode(CaptchaVO captchaVO) {
        // The wait dialog appears before the request is built, and the response is handled by a
        // ResultCallback of kind 3 wrapping this instance.
        WaitDialog.show("正在请求验证码");
        EmailSendDTO emailSendDTO = new EmailSendDTO();
        // The address is the String held as the payload of the SwitchCallBack stored in this
        // instance's target.
        emailSendDTO.setEmail((String) ((SwitchCallBack) this.target).payload);
        // The verify string from the captcha result travels in the same request as the address.
        emailSendDTO.setVerifyStr(captchaVO.getVerifyStr());
        ((EmailService) Retrofit2Builder.create(EmailService.class)).sendEmail(emailSendDTO).enqueue(new ResultCallback(3, this));
    }

    /**
     * Stores the picked date as epoch milliseconds in the activity's expectedTime.
     */
    @Override
    public void onDatePicked(Date date) {
        EchoSubmitClickListener echoSubmitClickListener = (EchoSubmitClickListener) this.target;
        Long l = Long.valueOf(date.getTime());
        echoSubmitClickListener.activity.expectedTime = l;
    }

    // pictureselector's own video-start listener (R8 interface n_2 dropped), never built here: the served holder keeps its listener private
    public void onStart() {
        VideoPreviewListener previewListener = null;
        if (previewListener != null) {
            previewListener.onPlay();
        }
    }

    /**
     * Reaches the phone number through a chain of targets. This target is a ResultCallback whose
     * target is a DispatchHandler, and that handler's target is a DispatchTask carrying the number
     * as argument and a LoginClickListener as its own target.
     */
    @Override
    public void onVerifyCode(LoginVerifyFragment loginVerifyFragment, String str) {
        WaitDialog.show("正在登录");
        SmsLoginDTO smsLoginDTO = new SmsLoginDTO();
        smsLoginDTO.setVerifyCode(str);
        DispatchHandler dispatchHandler = (DispatchHandler) ((ResultCallback) this.target).target;
        smsLoginDTO.setPhoneNumber((String) ((DispatchTask) dispatchHandler.target).argument);
        LoginClickListener loginClickListener = (LoginClickListener) ((DispatchTask) dispatchHandler.target).target;
        int i = LoginActivity.DEFAULT_VALUE;
        loginClickListener.activity.getContext();
        // The mobile field carries AppUtils.buildDeviceInfo() rather than the phone number set
        // above. The response goes to a SwitchCallBack of kind 7 holding this instance and the
        // fragment.
        smsLoginDTO.setMobile(AppUtils.buildDeviceInfo());
        ((LoginService) Retrofit2Builder.create(LoginService.class)).smsLogin(smsLoginDTO).enqueue(new SwitchCallBack(7, this, loginVerifyFragment));
    }

    private final void ignoreAdError(AdError adError) { }

    private final void ignoreVideoError(AdError adError) { }

    private final void ignoreStatusChange() { }

    private final void ignoreVideoState() { }

    /**
     * Kind 15 only tells the AdHolder that the ad was shown. Other kinds log, and when the
     * NativeAdEventHandler has a callback bridge they apply a SparseArray filled by a_2.b with
     * 60009, -99999987, -99999985 and Void.class.
     */
    @Override
    public void onADExposed() {
        switch (kind) {
            case 15:
            ((AdHolder) this.target).notifyOnShowAd();
            break;
            default:
            AppLogger.log("onADExposed");
            NativeAdEventHandler nativeADExpressEvent = (NativeAdEventHandler) this.target;
            if (nativeADExpressEvent.callbackBridge != null) {
                SparseArray sparseArray = new SparseArray();
                org.conscrypt.a_2.b(60009, sparseArray, -99999987, -99999985, Void.class);
                nativeADExpressEvent.callbackBridge.apply(sparseArray);
            }
        }
    }

    /**
     * Kind 15 goes to AdHolder.notifyOnClickAd; other kinds log and call notifyClick on the
     * NativeAdEventHandler.
     */
    @Override
    public void onADClicked() {
        switch (kind) {
            case 15:
            ((AdHolder) this.target).notifyOnClickAd();
            break;
            default:
            AppLogger.log("onADClicked");
            ((NativeAdEventHandler) this.target).notifyClick();
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (kind) {
            case 15:
            break;
            default:
        }
    }

    @Override
    public void onADError(AdError adError) {
        switch (kind) {
            case 15:
            break;
            default:
        }
    }

    /**
     * The target must be an AdBridgeHolder. When its mGMAd is set, an array first filled by a_2.b
     * with 1018 gets TRUE in 8017, the reward amount in 8018 and the reward name in 8019, and is
     * applied; without mGMAd only the log line runs.
     */
    @Override
    public void onReward(Map map) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
        MediationBaseAdBridge aVar = (AdBridgeHolder) this.target;
        if (aVar.mGMAd != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            org.conscrypt.a_2.b(1018, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8017, Boolean.TRUE);
            sparseArray.put(8018, aVar.getRewardAmount());
            sparseArray.put(8019, aVar.getRewardName());
            aVar.mGMAd.apply(sparseArray);
        }
    }

    /**
     * Only the first ad of a non-empty list is wrapped and delivered. A null or empty list, or a
     * missing loadCallback, delivers nothing beyond the log line, which reports size 0 for a null
     * list.
     */
    @Override
    public void onADLoaded(List list) {
        AppLogger.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdController nativeAdManager = (NativeAdController) this.target;
        if (nativeAdManager.loadCallback != null && list != null && list.size() > 0) {
            SparseArray sparseArray = new SparseArray();
            // The delivered array holds 60000 in -99999987, null in -99999985 and the wrapped ad
            // in 50005.
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) list.get(0);
            NativeAdData nativeADData = new NativeAdData();
            // Each new NativeAdData starts unreleased and gets a DispatchHandler of kind 15 that
            // refers back to it, before it is delivered.
            nativeADData.released = false;
            nativeADData.handler = new DispatchHandler(15, nativeADData);
            nativeADData.adData = nativeUnifiedADData;
            sparseArray.put(50005, nativeADData);
            nativeAdManager.loadCallback.apply(sparseArray);
        }
    }

    /**
     * Passes the error and the controller target to NativeAdController.notifyLoadFail.
     */
    @Override
    public void onNoAD(AdError adError) {
        AppLogger.log("onNoAD adError = " + adError);
        NativeAdController.notifyLoadFail((NativeAdController) this.target, adError);
    }

    /**
     * Position 0 sets the query's secondary to 4 and position 1 sets it to 1. Other positions
     * leave it unchanged, but the list refreshes in every case.
     */
    @Override
    public void onPosition(int i) {
        StoryContentIdeaListFragment storyContentIdeaListFragment = (StoryContentIdeaListFragment) this.target;
        if (i == 0) {
            LoadingAnimationHolder queryParams = storyContentIdeaListFragment.queryParams;
            queryParams.secondary = 4;
        } else if (i == 1) {
            LoadingAnimationHolder queryParams = storyContentIdeaListFragment.queryParams;
            queryParams.secondary = 1;
        }
        storyContentIdeaListFragment.autoRefresh();
    }

    @Override
    public void onVideoInit() { }

    @Override
    public void onVideoLoading() { }

    @Override
    public void onVideoLoaded(int i) { }

    @Override
    public void onVideoReady() { }

    @Override
    public void onVideoStop() { }

    @Override
    public void showError(String s) { }

    /**
     * Hands the response to a MediationTaskRunnable of kind 10 on ExecutorHolder.executor, so the
     * work runs there rather than on the OkHttp callback thread.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Runnable n0Var = new MediationTaskRunnable(10, this, response);
        ExecutorHolder.executor.submit(n0Var);
    }

    /**
     * The error code comes from HttpCall.errorCodeOf unless the call was cancelled, in which case
     * it becomes -2 with the message "user cancelled". The failure then goes to the HttpCall
     * target's callback along with its extra.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        String errorMsg = iOException.getMessage();
        HttpCall xVar = (HttpCall) this.target;
        int code = HttpCall.errorCodeOf(iOException);
        if (call.isCanceled()) {
            code = -2;
            errorMsg = "user cancelled";
        }
        xVar.deliverFailure(xVar.callback, code, errorMsg, xVar.extra);
    }

    /**
     * Forwards the video click to notifyClick on the NativeAdMediaHandler target.
     */
    @Override
    public void onVideoClicked() {
        AppLogger.log("onVideoCompleted");
        ((NativeAdMediaHandler) this.target).notifyClick();
    }

    /**
     * This and the next three video events share one shape: log, then apply a fresh SparseArray to
     * the handler's callback bridge if one is set. a_2.b fills it with 60005 here, 60019 for
     * pause, 60020 for resume and 60018 for start.
     */
    @Override
    public void onVideoCompleted() {
        AppLogger.log("onVideoCompleted");
        NativeAdMediaHandler nativeADMediaEvent = (NativeAdMediaHandler) this.target;
        if (nativeADMediaEvent.callbackBridge != null) {
            SparseArray sparseArray = new SparseArray();
            org.conscrypt.a_2.b(60005, sparseArray, -99999987, -99999985, Void.class);
            nativeADMediaEvent.callbackBridge.apply(sparseArray);
        }
    }

    /**
     * Unlike its neighbours, the array is filled directly: 60010 in -99999987, Void.class in
     * -99999985, and the error wrapped in AdErrorWrapper in 50006.
     */
    @Override
    public void onVideoError(AdError adError) {
        AppLogger.log("onVideoError adError = " + adError);
        NativeAdMediaHandler nativeADMediaEvent = (NativeAdMediaHandler) this.target;
        if (nativeADMediaEvent.callbackBridge != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            nativeADMediaEvent.callbackBridge.apply(sparseArray);
        }
    }

    @Override
    public void onVideoPause() {
        AppLogger.log("onVideoPause");
        NativeAdMediaHandler nativeADMediaEvent = (NativeAdMediaHandler) this.target;
        if (nativeADMediaEvent.callbackBridge != null) {
            SparseArray sparseArray = new SparseArray();
            org.conscrypt.a_2.b(60019, sparseArray, -99999987, -99999985, Void.class);
            nativeADMediaEvent.callbackBridge.apply(sparseArray);
        }
    }

    @Override
    public void onVideoResume() {
        AppLogger.log("onVideoResume");
        NativeAdMediaHandler nativeADMediaEvent = (NativeAdMediaHandler) this.target;
        if (nativeADMediaEvent.callbackBridge != null) {
            SparseArray sparseArray = new SparseArray();
            org.conscrypt.a_2.b(60020, sparseArray, -99999987, -99999985, Void.class);
            nativeADMediaEvent.callbackBridge.apply(sparseArray);
        }
    }

    @Override
    public void onVideoStart() {
        AppLogger.log("onVideoStart");
        NativeAdMediaHandler nativeADMediaEvent = (NativeAdMediaHandler) this.target;
        if (nativeADMediaEvent.callbackBridge != null) {
            SparseArray sparseArray = new SparseArray();
            org.conscrypt.a_2.b(60018, sparseArray, -99999987, -99999985, Void.class);
            nativeADMediaEvent.callbackBridge.apply(sparseArray);
        }
    }

    @Override
    public void onGranted() {
        // pictureselector's own camera-permission callback, never built here: the served fragment's public call opens the camera
        ((PictureCommonFragment) this.target).openImageCamera();
    }

    /**
     * Reports the whole CAMERA_PERMISSIONS set as denied to the fragment, without checking which
     * permission was refused.
     */
    @Override
    public void onDenied() {
        String[] noPermissionList = PermissionConstants.CAMERA_PERMISSIONS;
        ((PictureCommonFragment) this.target).handlePermissionDenied(noPermissionList);
    }

    @Override
    public void onCancel() { }

    /**
     * Works on the view's c in two steps, in this order: set h to NONE and request a render, then
     * store the bitmap in i and set g to false.
     */
    public void onBitmapLoaded(Bitmap bitmap){
        PhotoEditorView photoEditorView = (PhotoEditorView) this.target;
        com.xuexiang.xui.widget.imageview.edit.d_2 glImageEditView = photoEditorView.c;

        glImageEditView.h = com.xuexiang.xui.widget.imageview.edit.f_2.NONE;
        glImageEditView.requestRender();

        glImageEditView = photoEditorView.c;
        glImageEditView.i = bitmap;
        glImageEditView.g = false;

        Log.d("PhotoEditorView", "onBitmapLoaded() called with: sourceBitmap = [" + bitmap + "]");
    }

    /**
     * Acts only when k is 17, the child is not the last one, the child is scrollable, b holds a
     * LinkagePosition for it, and the scroll position equals that position's start. Then a running
     * fling on d is stopped and its speed is passed to c as a positive value, so -850 becomes 850.
     */
    public void onChildReachedBottom(View view){
        LinkageScrollLayout rVLinkageScrollLayout = (LinkageScrollLayout) this.target;
        int i = rVLinkageScrollLayout.k;
        if ((i != 17) || view == rVLinkageScrollLayout.getChildAt(rVLinkageScrollLayout.getChildCount() - 1)) {
            return;
        }
        if (!((LinkageParent) view).getChildLinkage().isScrollable() ) {
            return;
        }
        LinkagePosition k = (LinkagePosition) rVLinkageScrollLayout.b.get(view);
        if (k == null) {
            return;
        }
        if (rVLinkageScrollLayout.getScrollY() != k.start) {
            return;
        }
        if (rVLinkageScrollLayout.d.computeScrollOffset()) {
            float currVelocity = rVLinkageScrollLayout.d.getCurrVelocity();
            float f = currVelocity > 0.0f ? currVelocity : -currVelocity;
            rVLinkageScrollLayout.d.abortAnimation();
            rVLinkageScrollLayout.c(f);
        }
    }

    /**
     * Mirrors onChildReachedBottom for the top edge. k must be 18, the child must not be the first
     * one, and the speed passed to c is made negative, so 850 becomes -850.
     */
    public void onChildReachedTop(View view){
        LinkageScrollLayout rVLinkageScrollLayout = (LinkageScrollLayout) this.target;
        int i = rVLinkageScrollLayout.k;
        if ((i != 18) || view == rVLinkageScrollLayout.getChildAt(0)) {
            return;
        }
        if (!((LinkageParent) view).getChildLinkage().isScrollable() ) {
            return;
        }
        LinkagePosition k = (LinkagePosition) rVLinkageScrollLayout.b.get(view);
        if (k == null) {
            return;
        }
        if (rVLinkageScrollLayout.getScrollY() != k.start) {
            return;
        }
        if (rVLinkageScrollLayout.d.computeScrollOffset()) {
            float currVelocity = rVLinkageScrollLayout.d.getCurrVelocity();
            float f = currVelocity < 0.0f ? currVelocity : -currVelocity;
            rVLinkageScrollLayout.d.abortAnimation();
            rVLinkageScrollLayout.c(f);
        }
    }

    /**
     * Forwards the tag only when the bar has a callBack set; the ActionClickListener's target must
     * be a BottomStickActionBar.
     */
    @Override
    public void onTagAdded(String str){
        TagChangeListener callback = ((BottomStickActionBar) ((ActionClickListener) this.target).target).callBack;
        if (callback != null) {
            callback.onTagAdded(str);
        }
    }

    /**
     * Stores the removed tag in the listener's payload before forwarding, so the payload is
     * updated even when the bar has no callBack.
     */
    @Override
    public void onTagRemoved(String str){
        ActionClickListener actionClickListener = (ActionClickListener) this.target;
        actionClickListener.payload = str;
        TagChangeListener callback = ((BottomStickActionBar) actionClickListener.target).callBack;
        if (callback != null) {
            callback.onTagRemoved(str);
        }
    }

    /**
     * Kind 25 appends the SupportRequestManagerFragment target; other kinds use the plain
     * Object.toString result.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 25:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

}
