/*
 * Handles app startup. On launch it first checks whether the privacy terms were accepted and shows
 * a consent dialog if they were not. Accepting leads to a request for the remote app config;
 * refusing finishes the activity. startSplash uses the cached config, a local ad setting and the
 * user's VIP flag to decide whether to load a full-screen splash ad or move on. Moving on opens
 * the main screen when a cached current user exists, otherwise the login screen, and finishes this
 * activity. When splashAd is set, onDestroy releases its mediation manager.
 */
package com.fenvania.caldetra.platform.activity.splash;

import session.UserSession;

import startup.AppInitializer;

import app.splash.SplashAdCallback;
import app.splash.SplashLoadListener;
import app.splash.SplashRequestInfo;

import app.callbacks.ResultCallback;

import app.ui.dialog.AppBottomDialogBuilder;

import confirm.ConfirmListener;
import click.ClickAction;
import app.dispatch.CallbackDispatcher;

import util.StringUtils;

import launcher.ActivityLauncher;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivitySplashBinding;
import com.fenvania.caldetra.datasource.cahce.BaseCache;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.cahce.ad.AdCache;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.localset.BaseLocalSet;
import com.fenvania.caldetra.datasource.localset.app.AppAcceptedLocalSet;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.localsetting.ad.LocalAdSetting;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.app.AppService;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.umeng.message.PushAgent;

import java.util.Objects;

/**
 * 闪屏界面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    public static final int defaultType;

    /**
     * Not assigned by any method here. onDestroy checks it and its mediation manager for null
     * before releasing.
     */
    public CSJSplashAd splashAd;

    static {
        defaultType = 0;
    }

    /**
     * 请求应用配置
     */
    public final void fetchConfig() {
        // Reports app start to the push agent before the config request is sent.
        PushAgent.getInstance(this).onAppStart();

        AppService service = (AppService) Retrofit2Builder.createService(AppService.class);
        // The request runs asynchronously and its result goes to the ResultCallback built with
        // this activity. fetchConfig itself opens no screen.
        service.getConfig().enqueue(new ResultCallback(12, this));
    }

    /**
     * 加载广告
     */
    public final void loadSplashAd(AppConfigVO.AppAdVO vo) {
        // Mediation request info is built from the ad config's base code id and app id.
        SplashRequestInfo mediationSplashRequestInfo = new SplashRequestInfo("pangle"
                , vo.getSplashBaseCodeId()
                , vo.getAppId()
                , "");

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // The mediated splash slot preloads and turns the shake button off.
        MediationAdSlot splashSlot = new MediationAdSlot.Builder()
                .setSplashPreLoad(true)
                .setSplashShakeButton(false)
                .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                .build();
        final DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        final int width = dm.widthPixels;
        final float height = (float) dm.heightPixels;
        // Looks up the system status bar height. An identifier of 0 means the resource is missing,
        // and the height then counts as 0.
        final int identification = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        final int px128 = identification > 0 ? getApplicationContext().getResources().getDimensionPixelSize(identification) : 0;

        // Full screen height plus the status bar, for example 2340 + 80 = 2420 px.
        int pxHeight = (int) (height + px128);

        // Subtracts fixed 42 and 58 px, so with 2420 the requested ad image size is width by 2320.
        final int pxAdHeight = pxHeight - 42 - 58;

        // One ad is requested, under the mediation code id, at the size computed above.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(vo.getSplashMediationCodeId()) //聚合广告位 id
                .setAdCount(1)
                .setImageAcceptedSize(width, pxAdHeight)
                .setMediationAdSlot(splashSlot)
                .build();

        // Loads with a 3500 ms timeout and passes the result to SplashLoadListener.
        ttAdNative.loadSplashAd(adSlot, new SplashLoadListener(this), 3500);
    }

    /**
     * 跳转到下一个界面
     */
    public final void navigateNext() {
        // 执行友盟后台统计方法
        PushAgent.getInstance(this).onAppStart();

        // Each branch calls finish, so Back from the next screen does not return to the splash.
        if (new CurrentUserCacheManager().hasCurrentUser() || StringUtils.isNotEmpty("")) {
            // 进入主页
            ActivityLauncher.start(this, PlatformActivity.class);
            finish();
        } else {
            // 前往登录
            ActivityLauncher.start(this, LoginActivity.class);
            finish();
        }
    }

    /**
     * 开始展示广告
     */
    public static void startSplash(SplashActivity context) {
        // A missing config, app section or ad section leaves appAd null, and a null appAd skips
        // the ad and navigates straight on.
        BaseCache appConfigCache = AppConfigCache.create();
        AppConfigVO appConfig = (AppConfigVO) appConfigCache.get(null);

        AppConfigVO.App app = appConfig == null ? null : appConfig.getApp();
        AppConfigVO.AppAdVO appAd = app == null ? null : app.getAppAd(); // 广告配置

        AdCache adCache = new AdCache(CacheType.LOCAL_SETTING_AD, LocalAdSetting.class);
        // Ads are shown when the local setting asks for them, or when no user is signed in.
        boolean adSetting = adCache.isShowAd(); // 是否展示广告

        // 是否会员登录
        UserVO currentUser = adSetting ? null : UserSession.getCurrentUser();
        // Ads are skipped only when the user's hasVip equals 1. For example, setting false and
        // hasVip 1 gives false, while hasVip null or 0 gives true.
        boolean displayAd = adSetting || currentUser == null || !Objects.equals(currentUser.getHasVip(), 1); // 是否展示广告

        // Runs AppInitializer only if it has not run yet, then re-reads the flag below. If init
        // leaves the flag false, the ad is skipped and navigateNext runs.
        if (!AppInitializer.initialized.get()) {
            AppInitializer.init(context.getApplicationContext());
        }

        boolean allowAd = AppInitializer.initialized.get(); // 允许展示广告
        if (allowAd && appAd != null && displayAd) {
            // When the ad SDK is not ready yet, it is started and SplashAdCallback gets the
            // activity and ad config to carry on.
            if (TTAdSdk.isSdkReady()) {
                // 加载广告
                context.loadSplashAd(appAd);
            } else {
                TTAdSdk.start(new SplashAdCallback(context, appAd));
            }
        } else {
            context.navigateNext(); // 不展示广告
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Six views must exist, but only the bottom layout, info layout and ad container go into
        // the binding. If any view is missing, the exception names the first one not found.
        int id = R.id.bl;
        LinearLayoutCompat bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
        if (bottomLayout != null) {
            id = R.id.copy_right;
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.icon;
                if ((QMUIRadiusImageView2) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.info_layout;
                    LinearLayoutCompat infoLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
                    if (infoLayout != null) {
                        id = R.id.lg_logo;
                        if ((QMUIRadiusImageView2) ViewBindings.findChildViewById(root, id) != null) {
                            id = R.id.splash_adview;
                            RelativeLayout splashAdView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (splashAdView != null) {
                                return new ActivitySplashBinding((ConstraintLayout) root, bottomLayout, infoLayout, splashAdView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInit() {
        if (StringUtils.isNotEmpty("")) {
            fetchConfig();
            return;
        }

        BaseLocalSet<Boolean> localSet = new AppAcceptedLocalSet();
        Boolean appAccepted = localSet.getFlag();
        // Only an explicit TRUE skips the dialog. A null or false flag shows it again.
        if (Boolean.TRUE.equals(appAccepted)) {
            fetchConfig();
            return;
        }

        // 需要弹框
        AppBottomDialogBuilder alertDialog = new AppBottomDialogBuilder(this);
        alertDialog.title = "用户隐私保护提示";
        alertDialog.content = "感谢您使用本应用，在使用本应用前您应当仔细阅读并同意《隐私协议》与《用户服务协议》。当您点击同意并继续使用本应用时则代表您<font color='red'>同意并执行</font>协议内容。点击拒绝则无法使用示例应用的相关服务，将退出当前应用。";
        alertDialog.cancelable = false;
        alertDialog.okText = "同意";
        // The confirm listener receives this activity, the dialog and the accepted-flag store.
        alertDialog.okClickListener = new ConfirmListener(this, alertDialog, localSet, 5);
        alertDialog.cancelText = "拒绝并退出应用";
        // Refusing only finishes the activity and writes no flag, so the accepted flag is left
        // unchanged.
        alertDialog.cancelClickListener = new ClickAction() { @Override public void onClick(View v, CallbackDispatcher dispatcher) { finish(); } };
        alertDialog.show();
    }

    @Override
    public final void addInitialFragment() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both the ad and its mediation manager may be null, for example when no ad was ever
        // loaded.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }
}
