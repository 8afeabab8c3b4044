/*
 * Checks the launch path of each test's fresh process: the privacy dialog, fetching and caching
 * the app config, the splash ad and where clicking it leads, push badges, syncing the push token,
 * and polling for unread interactions. Before each test, newProcess clears the initialised flags
 * of AppInitializer and the push SDK's UMConfigure, so every SplashActivity starts as if for the
 * first time. Tests that open home keep its controller in platform, and closePlatform destroys it
 * after each test so the roam tab's polling stops. The helpers ad, badge and button read state
 * from the view tree, and backend.lastParams shows what the app sent.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.cahce.ad.AdCache;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.localset.app.AppAcceptedLocalSet;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.localsetting.ad.LocalAdSetting;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.platform.activity.splash.SplashActivity;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;
import com.google.gson.JsonObject;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import startup.AppInitializer;

/** Jobs 1.3 to 1.10: from the launcher's SplashActivity to login or home. */
public class SplashJobsTest extends JobTest {

    @Test
    public void job_1_3_privacyConsent() {
        SplashActivity splash = open(SplashActivity.class, null);
        waitForText(splash, "用户隐私保护提示");
        // Before consent the flag is null, not false.
        assertNull(new AppAcceptedLocalSet().getFlag());
        click(button(splash, "同意"));
        assertEquals(Boolean.TRUE, new AppAcceptedLocalSet().getFlag());
        waitUntil("the splash ad", () -> ad(splash) != null);
    }

    @Test
    public void job_1_3_privacyRefusedClosesApp() {
        SplashActivity splash = open(SplashActivity.class, null);
        click(button(splash, "拒绝并退出应用"));
        assertTrue(splash.isFinishing());
        assertNull(new AppAcceptedLocalSet().getFlag());
        // Refusing must leave no cached config, so nothing may be fetched before consent.
        assertNull(AppConfigCache.create().get(null));
    }

    @Test
    public void job_1_4_fetchAppConfig() {
        // With the flag already set, the test never has to click through the consent dialog.
        new AppAcceptedLocalSet().setFlag(true);
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("the cached config", () -> AppConfigCache.create().get(null) != null);
        AppConfigVO config = AppConfigCache.create().get(null);
        // The reference values come from the same endpoint, called with no token, and are compared
        // field by field with the cached copy.
        JsonObject served = api("v1/app/getConfig", null).getAsJsonObject().getAsJsonObject("app");
        assertEquals(served.getAsJsonObject("appAd").get("appId").getAsString(), config.getApp().getAppAd().getAppId());
        assertEquals(served.getAsJsonObject("setting").get("copyright").getAsString(), config.getApp().getSetting().getCopyright());
    }

    @Test
    public void job_1_5_splashAd() {
        new AppAcceptedLocalSet().setFlag(true);
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("the splash ad", () -> ad(splash) != null);
        assertTrue(ad(splash).getText().toString().contains("standin-splashMediationCodeId"));
        click(ad(splash));
        // No one is logged in here, so clicking the ad leads to LoginActivity; in job_1_6 a login
        // makes the same click lead to PlatformActivity.
        assertEquals(LoginActivity.class, follow().getClass());
    }

    /** A member who turned ads off in the settings goes on without the splash ad. */
    @Test
    public void job_1_5_vipWithAdsOffSkipsSplashAd() {
        new AppAcceptedLocalSet().setFlag(true);
        CurrentUserInfo user = login("13000000051");
        // Both the member flag, stored back under the current-user key, and the ad setting turned
        // off are needed to skip the ad.
        user.setHasVip(1);
        new CurrentUserCacheManager().put("CURRENT_USER_PRIMARY_KEY", user);
        new AdCache(CacheType.LOCAL_SETTING_AD, LocalAdSetting.class).setShowAd(false);
        SplashActivity splash = open(SplashActivity.class, null);
        // No ad is awaited here: the test only waits for the splash to finish.
        waitUntil("the next screen", splash::isFinishing);
        assertNull(ad(splash));
        assertEquals(PlatformActivity.class.getName(), started());
    }

    @Test
    public void job_1_6_routeAfterSplash() {
        new AppAcceptedLocalSet().setFlag(true);
        login("13000000061");
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("the splash ad", () -> ad(splash) != null);
        click(ad(splash));
        assertTrue(splash.isFinishing());
        assertEquals(PlatformActivity.class.getName(), started());
    }

    @Test
    public void job_1_8_pushMessageShowsBadge() {
        CurrentUserInfo user = login("13000000081");
        PlatformActivity home = openPlatform();
        // The push is sent only after the roam tab has cleared isFirstLoad.
        waitUntil("the first poll", () -> !home.roamFragment.isFirstLoad.get());
        UMessage message = new UMessage();
        // The payload is addressed to the logged-in user. The badge is expected to show
        // readMessageNum, 3, rather than allMessageNum, 5.
        message.custom = "{\"readMessageNum\":3,\"allMessageNum\":5,\"toUserId\":\"" + user.getId() + "\"}";
        PushAgent.getInstance(home).getMessageHandler().dealWithCustomMessage(home, message);
        waitUntil("the badge", () -> "3".equals(badge(home)));
    }

    @Test
    public void job_1_9_pushTokenSync() throws Exception {
        new AppAcceptedLocalSet().setFlag(true);
        CurrentUserInfo user = login("13000000091");
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("the splash ad", () -> ad(splash) != null);
        // The registration id is read while the splash is still alive, before the click moves on.
        String token = PushAgent.getInstance(splash).getRegistrationId();
        click(ad(splash));
        // Home is built from the intent the splash started and is stored in platform, so
        // closePlatform tears it down too.
        platform = Robolectric.buildActivity(PlatformActivity.class, nextStarted()).setup();
        waitUntil("the synced token", () -> backend.lastParams("v1/user/profile/reqSyncInfo") != null);
        assertEquals(token, backend.lastParams("v1/user/profile/reqSyncInfo").get("deviceToken").getAsString());
    }

    @Test
    public void job_1_10_interactionPolling() {
        CurrentUserInfo author = login("13000000101");
        // The reply from a second account gives the author one unread interaction, which the roam
        // tab's msgTip and home's first-tab badge must both show as 1.
        CurrentUserInfo other = account("13000000102");
        String questionId = api("v1/question/create", author.getSession_token(), "title", "今天好吗").getAsJsonObject().get("id").getAsString();
        api("v1/question/echo/reqReply", other.getSession_token(), "questionId", questionId, "text", "很好");
        PlatformActivity home = openPlatform();
        waitUntil("the roam badge", () -> "1".equals(home.roamFragment.binding.msgTip.getText().toString())
                && home.roamFragment.binding.msgTip.getVisibility() == View.VISIBLE);
        assertEquals("1", badge(home));
    }

    @Test
    public void job_1_10_nothingUnreadHidesTheBadge() {
        login("13000000103");
        PlatformActivity home = openPlatform();
        waitUntil("the first poll", () -> !home.roamFragment.isFirstLoad.get());
        // Settling after the first poll lets any late update run before the hidden state is
        // checked.
        settle();
        assertEquals(View.GONE, home.roamFragment.binding.msgTip.getVisibility());
    }

    /** Home, whose roam tab polls until the activity is destroyed (closePlatform). */
    private ActivityController<PlatformActivity> platform;

    private PlatformActivity openPlatform() {
        // setup() takes the activity through create, start and resume; settle() then runs the work
        // those steps posted.
        platform = Robolectric.buildActivity(PlatformActivity.class).setup();
        settle();
        return platform.get();
    }

    @After
    public void closePlatform() {
        if (platform != null) {
            // The activity is taken down in lifecycle order. The field stays null in tests that
            // never open home.
            platform.pause().stop().destroy();
        }
    }

    /** A new process: the SDKs are not yet initialised. */
    @Before
    public void newProcess() throws Exception {
        // setBoolean(null, …) writes a static field; setAccessible allows the write to the private
        // flag.
        AppInitializer.initialized.set(false);
        Field umeng = UMConfigure.class.getDeclaredField("initialized");
        umeng.setAccessible(true);
        umeng.setBoolean(null, false);
    }

    /** The message badge of home's first tab, or null while hidden. */
    private static String badge(PlatformActivity home) {
        // The cast to CommonTabLayout reaches tabsContainer; the badge is the rtv_msg_tip view
        // inside the first tab.
        TextView tip = ((CommonTabLayout) home.binding.tabLayout).tabsContainer.getChildAt(0).findViewById(R.id.rtv_msg_tip);
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : null;
    }

    /** The placeholder ad in the splash's ad container, or null. */
    private static TextView ad(SplashActivity splash) {
        ViewGroup container = splash.findViewById(com.fenvania.caldetra.R.id.splash_adview);
        // Only the first child counts as the ad, and only while the container is visible and has
        // children.
        return container.getChildCount() > 0 && container.getVisibility() == View.VISIBLE ? (TextView) container.getChildAt(0) : null;
    }

    /** The visible view whose text is exactly the given text. */
    private static TextView button(Activity activity, String text) {
        waitForText(activity, text);
        // The wait comes first so the text is on screen before exact looks it up.
        return exact(activity.getWindow().getDecorView(), text);
    }
}
