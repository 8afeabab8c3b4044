package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvania.caldetra.datasource.cahce.CacheType;
import com.fenvania.caldetra.datasource.cahce.ad.AdCache;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.localset.app.AppAcceptedLocalSet;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.localsetting.ad.LocalAdSetting;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.platform.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Jobs 1.3 to 1.10: from the launcher's SplashActivity to login or home. */
public class SplashJobsTest extends JobTest {

    @Test
    public void job_1_3_privacyConsent() {
        SplashActivity splash = open(SplashActivity.class, null);
        waitForText(splash, "用户隐私保护提示");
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
        assertNull(AppConfigCache.create().get(null));
    }

    @Test
    public void job_1_4_fetchAppConfig() {
        new AppAcceptedLocalSet().setFlag(true);
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("the cached config", () -> AppConfigCache.create().get(null) != null);
        AppConfigVO config = AppConfigCache.create().get(null);
        assertEquals("standin-ad-app", config.getApp().getAppAd().getAppId());
        assertEquals("Caldetra", config.getApp().getSetting().getCopyright());
    }

    @Test
    public void job_1_5_splashAd() {
        new AppAcceptedLocalSet().setFlag(true);
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("the splash ad", () -> ad(splash) != null);
        assertTrue(ad(splash).getText().toString().contains("standin-splashMediationCodeId"));
        click(ad(splash));
        assertEquals(LoginActivity.class, follow().getClass());
    }

    @Test
    public void job_1_5_vipWithAdsOffSkipsSplashAd() {
        new AppAcceptedLocalSet().setFlag(true);
        CurrentUserInfo user = login("13000000051");
        user.setHasVip(1);
        new CurrentUserCacheManager().put("CURRENT_USER_PRIMARY_KEY", user);
        new AdCache(CacheType.LOCAL_SETTING_AD, LocalAdSetting.class).setShowAd(false);
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("the next screen", splash::isFinishing);
        assertNull(ad(splash));
        assertEquals(PlatformActivity.class, follow().getClass());
    }

    @Test
    public void job_1_6_routeAfterSplash() {
        new AppAcceptedLocalSet().setFlag(true);
        login("13000000061");
        SplashActivity splash = open(SplashActivity.class, null);
        waitUntil("the splash ad", () -> ad(splash) != null);
        click(ad(splash));
        assertTrue(splash.isFinishing());
        assertEquals(PlatformActivity.class, follow().getClass());
    }

    /** The placeholder ad in the splash's ad container, or null. */
    private static TextView ad(SplashActivity splash) {
        ViewGroup container = splash.findViewById(com.fenvania.caldetra.R.id.splash_adview);
        return container.getChildCount() > 0 && container.getVisibility() == View.VISIBLE ? (TextView) container.getChildAt(0) : null;
    }

    /** The visible view whose text is exactly the given text. */
    private static TextView button(Activity activity, String text) {
        waitForText(activity, text);
        return exact(activity.getWindow().getDecorView(), text);
    }

    private static TextView exact(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = exact(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
