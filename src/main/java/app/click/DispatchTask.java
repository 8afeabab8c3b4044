/*
 * Runs one of several unrelated deferred actions, chosen by an integer type code, and casts the
 * single stored target to the type that branch expects. Most cases make one or two direct calls.
 * The longer branches are the login flow (2), the refresh fallback (3) and the header collapse
 * (4), and the default branch loops, polling messages until a flag clears. A target of the wrong
 * type for its code fails with ClassCastException only when run, so whoever creates the task must
 * pair code and target correctly.
 */
package app.click;

import action.Action;

import login.LoginClickListener;

import auth.AuthClientHolder;

import qqconfig.AuthConfig;

import qqlogin.QqLoginClient;

import qqsdk.LoginHandler;
import qqsdk.QqToken;

import event.EventBus;

import app.bridge.TaggedCallback;
import app.callbacks.ResultCallback;
import app.channel.ApkChannelReader;
import app.channel.ChannelUtil;
import app.logging.ChannelAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.InvalidationTracker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoSubmitBinding;
import com.fenvania.caldetra.databinding.FragmentImageGalleryBinding;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.message.MessageService;
import com.fenvania.caldetra.datasource.room.RoomManager;
import com.fenvania.caldetra.datasource.room.dao.cache.CacheDao;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.fragment.gallery.ImageGalleryFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamFragment;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 按类型分派的 Runnable，根据 type 对 target 执行对应的操作。
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(): values 0 to 14 have their own cases and every other value falls
     * through to the polling loop.
     */
    public final int type;
    /**
     * Cast separately in each branch, so it must match the type that the chosen case expects.
     */
    public final Object target;

    public DispatchTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                BannerViewPager.a((BannerViewPager) target);
                break;

            case 1:
                RoomManager.deleteTimeoutLoop((CacheDao) target);
                break;

            case 2: {
                LoginActivity activity = ((LoginClickListener) target).activity;
                // Session validity comes from the token held by the client's auth holder; the
                // result is logged twice and reported through EventBus before the branch is
                // chosen.
                QqToken token = (QqToken) ((AuthClientHolder) activity.qqClient.authHolder).token;
                ChannelAdapter.logInfo("openSDK_LOG.QQAuth", "isSessionValid(), result = ".concat(token.isSessionValid() ? "true" : "false"));
                boolean sessionValid = token.isSessionValid();
                ChannelAdapter.logInfo("openSDK_LOG.Tencent", "isSessionValid() isvalid =" + sessionValid);
                EventBus.get().report("isSessionValid", "", Boolean.valueOf(sessionValid));
                // With no valid session a wait dialog is shown and an interactive login starts;
                // with a valid one the stored token is reused and no new login is started.
                if (!sessionValid) {
                    WaitDialog.show("\u6b63\u5728\u5524\u9192QQ");
                    QqLoginClient client = activity.qqClient;
                    ChannelAdapter.logInfo("openSDK_LOG.Tencent", "login() with activity, scope is all");
                    QqLoginClient.reportApi("login_qrcode", "scope", "all", "qrcode", Boolean.TRUE);
                    AuthClientHolder holder = (AuthClientHolder) client.authHolder;
                    ChannelAdapter.logInfo("openSDK_LOG.QQAuth", "login()");
                    try {
                        // The channel id is read from the installed APK file. If it is non-empty,
                        // the OEM settings are written to the static AuthConfig before login, and
                        // the method returns so the plain login below does not also run.
                        String apkPath = ChannelUtil.getApkPath(activity);
                        if (apkPath != null) {
                            String channelId = ApkChannelReader.readChannel(new File(apkPath));
                            if (!TextUtils.isEmpty(channelId)) {
                                ChannelAdapter.logDebug("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                                ChannelAdapter.logInfo("openSDK_LOG.QQAuth", "loginWithOEM");
                                AuthConfig.oemLogin = true;
                                String reportChannelId = channelId.equals("") ? "null" : channelId;
                                AuthConfig.channelId = channelId.equals("") ? "null" : channelId;
                                AuthConfig.reportChannelId = reportChannelId;
                                AuthConfig.oemParam = "null";
                                ((LoginHandler) holder.loginHandler).login(activity, activity);
                                return;
                            }
                        }
                    } catch (Throwable e) {
                        // A failure while reading the channel is only logged. Like a null APK path
                        // or an empty id, it falls through to the non-OEM login below.
                        ChannelAdapter.logErrorWithThrowable("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
                    }
                    ChannelAdapter.logWarn("openSDK_LOG.QQAuth", "-->login channelId is null ");
                    // Reset explicitly because AuthConfig is static and may still hold true from
                    // an earlier OEM login.
                    AuthConfig.oemLogin = false;
                    ((LoginHandler) holder.loginHandler).login(activity, activity);
                } else {
                    WaitDialog.show("\u6b63\u5728\u51c6\u5907\u767b\u5f55");
                    // Access token and open id are read straight from the stored token and handed
                    // to the activity's own login method; only the open id appears in the log.
                    String accessToken = ((QqToken) ((AuthClientHolder) activity.qqClient.authHolder).token).accessToken;
                    ChannelAdapter.logInfo("openSDK_LOG.Tencent", "getAccessToken() accessToken = ***");
                    QqLoginClient.reportApi("getAccessToken");
                    String openId = ((QqToken) ((AuthClientHolder) activity.qqClient.authHolder).token).openId;
                    ChannelAdapter.logInfo("openSDK_LOG.Tencent", "getOpenId() openid= " + openId);
                    QqLoginClient.reportApi("getOpenId");
                    activity.loginWithQq(accessToken, openId);
                }
                break;
            }

            case 3: {
                SmartRefreshLayout layout = (SmartRefreshLayout) target;
                BaseRefreshFragment fragment = null;
                try {
                    // findFragment throws IllegalStateException when the layout is not inside a
                    // fragment, hence the catch. It is called twice, once for the type test and
                    // once for the value.
                    fragment = FragmentManager.findFragment(layout) instanceof BaseRefreshFragment ? FragmentManager.findFragment(layout) : null;
                } catch (IllegalStateException e) {
                    fragment = null;
                }
                if (fragment != null) {
                    fragment.requestData();
                } else {
                    // Without a refresh fragment the refresh is ended after 2000 ms and marked
                    // unsuccessful, so the refresh header does not stay shown.
                    layout.finishRefresh(2000, false, null);
                }
                break;
            }

            case 4: {
                BaseActivity activity = (QuestionEchoSubmitActivity) target;
                // Acts only while the header bar is not GONE (8): it hides the bar, moves its
                // title onto the toolbar and sets the content height to -1 (MATCH_PARENT). Running
                // it a second time does nothing.
                if (((ActivityQuestionEchoSubmitBinding) activity.binding).headerBar.getVisibility() != 8) {
                    ((ActivityQuestionEchoSubmitBinding) activity.binding).headerBar.setVisibility(View.GONE);
                    ActivityQuestionEchoSubmitBinding binding = (ActivityQuestionEchoSubmitBinding) activity.binding;
                    binding.toolbar.setTitle(binding.headerBar.getTitle());
                    ((ActivityQuestionEchoSubmitBinding) activity.binding).contentView.getLayoutParams().height = -1;
                }
                break;
            }

            case 5:
                ((NineImageLayout) target).updateLayout();
                break;

            case 6:
                ((Carousel) target).refresh();
                break;

            // Pause is dispatched before stop so observers see lifecycle events in order; each
            // call acts only if it is needed.
            case 7:
                ((ProcessLifecycleOwner) target).dispatchPauseIfNeeded$lifecycle_process_release();
                ((ProcessLifecycleOwner) target).dispatchStopIfNeeded$lifecycle_process_release();
                break;

            case 8:
                ((InvalidationTracker) target).refreshVersionsAsync();
                break;

            case 9:
                ((View) target).requestLayout();
                break;

            case 10:
                ((CarouselLayoutManager) target).requestLayout();
                break;

            case 11:
                ViewUtils.requestFocusAndShowKeyboard((EditText) target, false);
                break;

            case 12:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                break;

            case 13:
                ((Action) target).invoke();
                break;

            case 14: {
                ImageGalleryFragment fragment = (ImageGalleryFragment) target;
                ((FragmentImageGalleryBinding) fragment.binding).viewPager.d(fragment.position, false);
                break;
            }

            default:
                // 轮询消息，直到标志被清除或线程被中断
                while (true) {
                    // Blocks the thread running this task for as long as polling lasts. Each pass
                    // rechecks the flag, enqueues one asynchronous message request handled by
                    // ResultCallback with code 29, then sleeps 10 seconds.
                    RoamFragment fragment = (RoamFragment) target;
                    AtomicBoolean polling = fragment.polling;
                    if (!polling.get()) {
                        return;
                    }
                    try {
                        ((MessageService) Retrofit2Builder.create(MessageService.class)).getMessageInteraction().enqueue(new ResultCallback(29, fragment));
                        // An interrupt during the sleep clears the fragment's flag, so the next
                        // check ends the loop; anything else reading that AtomicBoolean also sees
                        // polling stopped.
                        Thread.sleep(10000L);
                    } catch (InterruptedException e) {
                        polling.set(false);
                    }
                }

        }
    }
}
