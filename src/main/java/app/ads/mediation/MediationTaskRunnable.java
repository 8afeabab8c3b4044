/*
 * Carries one deferred job chosen by kind, with its operands in arg1 and arg2, so unrelated tasks
 * for ads, web views, networking, resource loading and list binding can be posted as a single
 * Runnable type. run casts arg1 and arg2 to whatever types that kind expects, so a caller must
 * pair each kind with matching objects or the cast fails with ClassCastException. The
 * QuestionEchoVO constructor fixes kind 9, storing the holder in arg1 and the item in arg2. Most
 * branches end in break; kinds 5 and 7 may return early instead, with the same effect of leaving
 * run.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.fenvania.caldetra.databinding.ItemSearchQuestionEchoNormalBinding;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import app.ads.bridge.AdCallbackHandler;
import app.bridge.TaggedCallback;
import app.channel.ActivityHelper;
import app.channel.ConfigReader;
import app.logging.ChannelAdapter;
import app.net.HttpCall;
import app.network.ConnectionInfo;
import app.network.MultiPurposeHolder;
import app.support.AppUtils;
import app.support.CommonUtils;
import app.support.EventLogger;
import collection.ListUtils;
import dispatch.MessageDispatcher;
import engine.CallbackEntry;
import engine.CallbackException;
import engine.CallbackList;
import engine.LoadJob;
import http.RequestParams;
import transfer.ResponseCallback;
import taltevex.KsInterstitialLoader2;
import model.SessionInfo;
import request.LoadRequest;
import app.callback2.ResultCallback;
import session.SessionTask;
import settings.GlobalConfig;
import task.BaseAsyncTask;
import theme.ThemeUtils;
import util.Preconditions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public final class MediationTaskRunnable implements Runnable {

    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * No check happens here; a kind outside 0–12 is only caught when run reaches the default
     * branch.
     */
    public MediationTaskRunnable(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public MediationTaskRunnable(QuestionEchoVO item, BaseViewHolder holder) {
        this.kind = 9;
        this.arg2 = item;
        this.arg1 = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The holder loads with the application context, while ContextTracker still
                // receives the original context from arg2.
                Context context = (Context) this.arg2;
                Context applicationContext = context.getApplicationContext();
                ((ExpressAdHolder) this.arg1).load(applicationContext);
                ContextTracker.record(context, MediationTaskRunnable.class.getName());
                break;
            }
            // arg1 wraps the WebView in a TaggedCallback; arg2 is the URL it loads.
            case 1:
                ((WebView) ((TaggedCallback) this.arg1).target).loadUrl((String) this.arg2);
                break;
            case 2:
                consumeRecords:
                {
                    // An empty arg1 skips the direct consume and moves straight to the stored
                    // records; a non-empty arg1 that fails to consume ends the whole case before
                    // any stored record is read.
                    if (!TextUtils.isEmpty((String) this.arg1)) {
                        if (!CommonUtils.consumeRecord((Context) this.arg2, (String) this.arg1)) {
                            break consumeRecords;
                        }
                    }

                    // Consume up to four stored records, stopping at the first one that is missing or fails.
                    for (int attempt = 0; attempt < 4; ++attempt) {
                        String record = null;
                        Context context = (Context) this.arg2;
                        // Only the read of the first stored entry happens under the AppUtils.class
                        // lock; consumeRecord runs outside it. A null context, an empty map or a
                        // reported exception leaves record null, which stops the loop at the check
                        // below.
                        synchronized (AppUtils.class) {
                            if (context != null) {
                                AdCallbackHandler handler = AppUtils.loadStatisticRecord(context);
                                if (!((LinkedHashMap) handler.target).isEmpty()) {
                                    try {
                                        String value = (String) ((Map.Entry) ((LinkedHashMap) handler.target).entrySet().iterator().next()).getValue();
                                        record = value;
                                    } catch (Throwable e) {
                                        ThemeUtils.report(e);
                                    }
                                }
                            }
                        }

                        // For example, if the second stored record fails to consume, attempt 1
                        // breaks out of the block and the third and fourth are never tried.
                        if (TextUtils.isEmpty(record) || !CommonUtils.consumeRecord((Context) this.arg2, record)) {
                            break consumeRecords;
                        }
                    }
                }
                break;
            case 3:
                BaseAsyncTask bat = (BaseAsyncTask) this.arg1;
                // arg2 is the failure, logged with its stack trace under the ThreadUtils tag
                // before the task's onFail runs.
                Log.e("ThreadUtils", "onFail: ", (Throwable) this.arg2);
                bat.onFail();
                break;
            case 4:
                ((GdtInitializer) this.arg1).initialize((MediationInitConfig) this.arg2);
                break;
            case 5: {
                ContainerAdHolder holder = (ContainerAdHolder) this.arg1;
                // Nothing happens unless the holder has an ad and a container was given; existing
                // child views are cleared before rendering.
                if (holder.ad != null) {
                    ViewGroup container = (ViewGroup) this.arg2;
                    if (container != null) {
                        container.removeAllViews();
                        Context containerContext = container.getContext();
                        if (containerContext instanceof Activity) {
                            Activity activity = (Activity) containerContext;
                            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                            // A container that already has a parent, or whose context is not an
                            // Activity, skips this block and is rendered in place at the fallback
                            // below.
                            if (container.getParent() == null) {
                                // Attach the detached container invisibly while rendering into it.
                                if (contentView != null) {
                                    container.setAlpha(0.0F);
                                    contentView.addView(container);
                                }

                                // Still renders when the activity has no content view, only
                                // without being attached first.
                                holder.render(container);
                                if (contentView != null) {
                                    contentView.removeView(container);
                                    container.setAlpha(1.0F);
                                }

                                // Returning here keeps the fallback render below from running a
                                // second time.
                                return;
                            }
                        }

                        holder.render(container);
                    }
                }
                break;
            }
            case 6:
                MessageDispatcher.dispatch((MessageDispatcher) this.arg1, (String) this.arg2);
                break;
            case 7: {
                SessionTask session = (SessionTask) this.arg1;
                SessionInfo info = session.info;
                if (info != null) {
                    // Only a session whose activity was not created is logged; its failed flag is
                    // set only when GlobalConfig has reporting enabled, and a null info skips
                    // both.
                    if (!info.activityCreated) {
                        EventLogger.log(info, "biz", "ErrActNotCreated", "");
                        if (GlobalConfig.getInstance().reportEnabled) {
                            session.info.failed = true;
                            // the served library runs its own copy of this branch (private there)
                        }
                    }
                }

                return;
            }
            case 8: {
                ConfigReader reader = (ConfigReader) this.arg1;
                // Any Exception from building the request or applying the config is logged under
                // this tag, and updateStatus is reset to 0 afterwards on both paths.
                String conf = "openSDK_LOG.OpenConfig";
                try {
                    HashMap params = (HashMap) this.arg2;
                    MultiPurposeHolder client = MultiPurposeHolder.getInstance();
                    String host = "https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf";
                    ConnectionInfo info = client.buildRequest(host, params);
                    // The text read through getHost() is what gets parsed into the config, and
                    // getReadTimeout() is what gets logged as the status code.
                    String bodyStr = info.getHost();
                    ChannelAdapter.logInfo(conf, "update: get config statusCode " + info.getReadTimeout());
                    ConfigReader.applyConfig(reader, ActivityHelper.parse(bodyStr));
                } catch (Exception e) {
                    ChannelAdapter.logErrorWithThrowable(conf, "get config error ", e);
                }

                reader.updateStatus = 0;
                break;
            }
            case 9: {
                QuestionEchoVO item = (QuestionEchoVO) this.arg2;
                List<URLImage> images = item.getImageList();
                BaseViewHolder holder = (BaseViewHolder) this.arg1;
                // A non-empty list shows the grid capped at 9 images; an empty list hides it with
                // GONE so it takes no space.
                if (!ListUtils.isEmpty(images)) {
                    ((ItemSearchQuestionEchoNormalBinding) holder.binding).imageGrid.setMaxCount(9);
                    ((ItemSearchQuestionEchoNormalBinding) holder.binding).imageGrid.setUrlListData(images);
                    ((ItemSearchQuestionEchoNormalBinding) holder.binding).imageGrid.setVisibility(View.VISIBLE);
                } else {
                    ((ItemSearchQuestionEchoNormalBinding) holder.binding).imageGrid.setVisibility(View.GONE);
                }
                break;
            }
            case 10: {
                HttpCall call = (HttpCall) ((TaggedCallback) this.arg1).target;
                RequestParams params = call.request;
                ResponseCallback callback = call.callback;
                // The call's own stored request and callback are handed back to it together with
                // the response from arg2.
                call.handleResponse(params, (Response) this.arg2, callback);
                break;
            }
            case 11: {
                LoadRequest request = (LoadRequest) this.arg2;
                // Verified before any lock is taken. The locks nest request.lock outside the job's
                // monitor; other code taking both must keep the same order to avoid deadlock.
                request.verifier.verify();
                synchronized (request.lock) {
                    synchronized ((LoadJob) this.arg1) {
                        CallbackList callbacks = ((LoadJob) this.arg1).callbacks;
                        CallbackEntry key = new CallbackEntry(request, Preconditions.DEFAULT);
                        // Completion runs only if an entry for this request is still in the job's
                        // callbacks; otherwise the job is just released.
                        if (callbacks.entries.contains(key)) {
                            ((LoadJob) this.arg1).resource.acquire();
                            LoadJob job = (LoadJob) this.arg1;

                            try {
                                // A throwable from complete is rethrown wrapped in
                                // CallbackException, which leaves run before finishCallback and
                                // release.
                                request.complete(job.resource, job.dataSource, job.cacheFlag);
                            } catch (Throwable e) {
                                throw new CallbackException(e);
                            }

                            ((LoadJob) this.arg1).finishCallback(request);
                        }

                        ((LoadJob) this.arg1).release();
                    }
                }
                break;
            }
            case 12:
                KsInterstitialLoader2 loader = (KsInterstitialLoader2) this.arg1;
                Activity activity = (Activity) this.arg2;
                if (loader.interstitialAd != null) {
                    // Sound is enabled unless the loader reports muted; with no loaded
                    // interstitial nothing is shown.
                    boolean muted = loader.isMuted();
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(!muted).build();
                    loader.interstitialAd.showInterstitialAd(activity, config);
                }
                break;
            default:
                // throw null raises a NullPointerException, so an unknown kind fails here.
                throw null;
        }

    }
}
