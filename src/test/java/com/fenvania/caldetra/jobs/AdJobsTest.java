/*
 * Checks that ads reach the screens and the mediation side in Robolectric. The first two tests
 * create content through the backend API with a logged-in user and cache the app config. They then
 * open the answer or question screen and wait until a view whose text contains AD appears, either
 * on the screen or in the answer list. The other tests build the mediation SDK's loader and slot
 * objects by hand, run the app's adapter classes (GdtNativeAdLoader, AdMultiTask,
 * DeferredActivityTask) and poll the loader's loadedAds or failure fields, because the ads arrive
 * asynchronously. All waiting goes through JobTest.waitUntil, which idles the main looper between
 * checks for up to 30 s.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.fragment.question.QuestionInfoFragment;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionInfoActivity;
import com.google.gson.JsonElement;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.mediation.AdHolder;
import app.ads.mediation.GdtNativeAdLoader;
import app.ads.mediation.MediationTaskRunnable;
import app.ads.mediation.UnifiedAdStateCallable;
import taltevex.AdMultiTask;
import taltevex.DeferredActivityTask;
import taltevex.DrawTask;
import taltevex.KsInterstitialAdHelper;
import taltevex.KsNativeAdLoader;

/** Jobs 12.1 to 12.3: ads through the plain stand-ins of the ad SDKs. */
public class AdJobsTest extends JobTest {

    /**
     * Every ad view these tests look for carries this label. findText matches it as a substring,
     * and in the GDT and draw-ad paths the text continues up to the slot's adnId, which those
     * tests check at its end.
     */
    private static final String AD = "广告 (Ad)";

    /** An answer of a new question by the user. */
    private static JsonElement answer(CurrentUserInfo user) {
        String token = user.getSession_token();
        JsonElement question = api("v1/question/create", token, "title", "Best hiking trail nearby?");
        // The question's id comes from the create call's data, and the reply is posted with the
        // same token, so one user both asks and answers; the reply's data is what 12.1 hands to
        // the screen.
        return api("v1/question/echo/reqReply", token, "questionId", question.getAsJsonObject().get("id").getAsString(),
                "text", "The ridge path.");
    }

    @Test
    public void job_12_1_bannerAd() {
        // The config is cached before the screen opens, because the ad slots come with the app's
        // config.
        appConfig();
        JsonElement echo = answer(login("13700001001"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionEchoInfoActivity.class);
        // The screen receives its answer as the JSON text of the reply under DATA_TRANSFER_KEY.
        intent.putExtra("DATA_TRANSFER_KEY", echo.toString());
        Activity screen = open(QuestionEchoInfoActivity.class, intent);
        View banner = waitForText(screen, AD);
        // findText skips views that are not visible, so the check below passes whether the click
        // removes the banner or only hides it.
        click(banner);
        assertNull(findText(screen.getWindow().getDecorView(), AD));
    }

    @Test
    public void job_12_2_feedAdInList() {
        appConfig();
        // All three answers are posted before the screen opens, so the first page load holds them.
        CurrentUserInfo asker = login("13700001002");
        JsonElement question = api("v1/question/create", asker.getSession_token(), "title", "Favourite rainy-day book?");
        String questionId = question.getAsJsonObject().get("id").getAsString();
        for (String text : new String[]{"Dune.", "Emma.", "Ulysses."}) {
            api("v1/question/echo/reqReply", asker.getSession_token(), "questionId", questionId, "text", text);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionInfoActivity.class);
        intent.putExtra("DATA_TRANSFER_KEY", question.toString());
        Activity screen = open(QuestionInfoActivity.class, intent);
        QuestionInfoFragment answers = null;
        // Keeps the last QuestionInfoFragment among the activity's fragments; the answer list is
        // then read from its adapter.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuestionInfoFragment) answers = (QuestionInfoFragment) fragment;
        }
        List<?> items = answers.getContentAdapter().getItems();
        // Waits for a row of item type 1001, the type this test reads as the feed ad.
        waitUntil("the feed ad in the answer list", () -> items.stream().anyMatch(item -> ((BaseVO) item).getItemType() == 1001));
        // The first page's ad goes at a random index among the three answers already listed.
        assertEquals(4, items.size());
        // Walks to the first 1001 row. The size check above means one ad row next to the three
        // answers, and at < 3 means the ad was not appended after the last answer; an ad at index
        // 1, for example, gives answer, ad, answer, answer and at = 1.
        int at = 0;
        while (((BaseVO) items.get(at)).getItemType() != 1001) at++;
        assertTrue(at < 3);
        // The ad's view is a TextView whose first line, before any newline, is exactly the label.
        assertEquals(AD, ((TextView) ((BaseVO) items.get(at)).getTtFeedAd().getAdView()).getText().toString().split("\n")[0]);
    }

    @Test
    public void job_12_3_gdtCustomAdapterHandsItsAdOn() {
        // The mediation SDK builds the adapter's loader and slot and asks the app's GDT adapter for an express ad.
        GdtNativeLoader slotLoader = new GdtNativeLoader();
        slotLoader.adnId = "gdt-feed-1";
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        slot.adnId = slotLoader.adnId;
        // The expected width of 320 for 320.7 means the fraction is dropped, not rounded up to
        // 321.
        slot.expressWidth = 320.7f;
        GdtNativeAdLoader adapter = new GdtNativeAdLoader(slotLoader);
        adapter.loadAd(RuntimeEnvironment.getApplication(), slot);
        // expressListener.loaded stays null until the ad list arrives; the ad checked is its first
        // entry.
        waitUntil("the GDT ad at the adapter", () -> adapter.expressListener.loaded != null);
        NativeExpressADView ad = adapter.expressListener.loaded.get(0);
        assertTrue(findText(ad, AD).getText().toString().endsWith(slot.adnId));
        assertEquals(320, ad.getChildAt(0).getLayoutParams().width);
        // rendered only equals this ad once render() has been called and its callback has come
        // back through the looper.
        ad.render();
        waitUntil("the ad rendered", () -> adapter.expressListener.rendered == ad);
        // The adapter handed the ad to the mediation side, which takes its clicks from then on.
        assertEquals(1, slotLoader.loadedAds.size());
        List<Object> events = new ArrayList<>();
        // Replaces the loaded ad's mGMAd with a lambda that records, for each event it is sent,
        // the value under key -99999987; the single click must leave exactly one recorded value,
        // 1009.
        slotLoader.loadedAds.get(0).mGMAd = values -> events.add(values.get(-99999987));
        click(ad.getChildAt(0));
        assertEquals(Collections.singletonList(1009), events);
    }

    @Test
    public void job_12_3_gdtUnifiedAdReachesTheMediationSide() {
        GdtNativeLoader slotLoader = new GdtNativeLoader();
        slotLoader.adnId = "gdt-native-1";
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        // Express is off here, unlike in the express test, and the ad that arrives is cast to
        // AdHolder so its state can be asked.
        slot.express = false;
        new GdtNativeAdLoader(slotLoader).loadAd(RuntimeEnvironment.getApplication(), slot);
        waitUntil("the GDT native ad at the mediation side", () -> !slotLoader.loadedAds.isEmpty());
        // The mediation side asks the ad's state through the adapter: a valid ad, ready to show.
        assertEquals(2, new UnifiedAdStateCallable((AdHolder) slotLoader.loadedAds.get(0)).call());
    }

    @Test
    public void job_12_3_ksNativeAdReachesTheMediationSide() {
        KsNativeLoader loader = new KsNativeLoader();
        loader.adnId = "9001";
        // The task runs on the test thread with a fresh slot of the KS package's
        // MediationAdSlotValueSet and index 0; the loaded ad is polled for afterwards.
        new AdMultiTask(new KsNativeAdLoader(), RuntimeEnvironment.getApplication(),
                new com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet(), loader, 0).run();
        waitUntil("the Kuaishou draw ad at the mediation side", () -> !loader.loadedAds.isEmpty());
        // The draw ad arrives as a DrawTask whose drawView holds text ending with the loader's
        // adnId, 9001.
        assertTrue(findText(((DrawTask) loader.loadedAds.get(0)).drawView, AD).getText().toString().endsWith("9001"));
    }

    @Test
    public void job_12_3_ksInterstitialAdReachesTheMediationSide() {
        KsInterstitialLoader loader = new KsInterstitialLoader();
        loader.adnId = "9002";
        new DeferredActivityTask(new KsInterstitialAdHelper(loader),
                new com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet(), RuntimeEnvironment.getApplication()).run();
        waitUntil("the Kuaishou interstitial at the mediation side", () -> !loader.loadedAds.isEmpty());
        // The mediation side has the adapter show it.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs with the code 12 on the first loaded ad, passed as the mediation side would pass
        // it.
        new MediationTaskRunnable(12, loader.loadedAds.get(0), screen).run();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AD));
    }

    @Test
    public void job_12_3_noAdReachesTheMediationSideAsAFailure() {
        // The stand-ins know no slot with an empty (GDT) or non-positive (Kuaishou) position id.
        GdtNativeLoader gdt = new GdtNativeLoader();
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        // The GDT loader's adnId is never set here, and express is off as in the unified test.
        slot.express = false;
        new GdtNativeAdLoader(gdt).loadAd(RuntimeEnvironment.getApplication(), slot);
        // var keeps the KS slot class apart from the GDT MediationAdSlotValueSet of the same
        // simple name; one slot serves both KS tasks.
        var ksSlot = new com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet();
        KsNativeLoader ksNative = new KsNativeLoader();
        ksNative.adnId = "0";
        new AdMultiTask(new KsNativeAdLoader(), RuntimeEnvironment.getApplication(), ksSlot, ksNative, 0).run();
        KsInterstitialLoader ksInterstitial = new KsInterstitialLoader();
        ksInterstitial.adnId = "0";
        new DeferredActivityTask(new KsInterstitialAdHelper(ksInterstitial), ksSlot, RuntimeEnvironment.getApplication()).run();
        // All three load paths are started before this single wait, which ends only once each
        // loader has recorded its failure.
        waitUntil("the three failures at the mediation side",
                () -> gdt.loadFailure != null && ksNative.errorMessage != null && ksInterstitial.errorMessage != null);
        // A failure delivers no ad on any of the three loaders.
        assertTrue(gdt.loadedAds.isEmpty() && ksNative.loadedAds.isEmpty() && ksInterstitial.loadedAds.isEmpty());
    }
}
