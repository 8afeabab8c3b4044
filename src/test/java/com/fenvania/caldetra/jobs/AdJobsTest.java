package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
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
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.mediation.GdtNativeAdLoader;

/** Jobs 12.1 to 12.3: ads through the plain stand-ins of the ad SDKs. */
public class AdJobsTest extends JobTest {

    private static final String AD = "广告 (Ad)";

    /** An answer of a new question by the user. */
    private static JsonElement answer(CurrentUserInfo user) {
        String token = user.getSession_token();
        JsonElement question = api("v1/question/create", token, "title", "Best hiking trail nearby?");
        return api("v1/question/echo/reqReply", token, "questionId", question.getAsJsonObject().get("id").getAsString(),
                "text", "The ridge path.");
    }

    @Test
    public void job_12_1_bannerAd() {
        appConfig();
        JsonElement echo = answer(login("13700001001"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionEchoInfoActivity.class);
        intent.putExtra("DATA_TRANSFER_KEY", echo.toString());
        Activity screen = open(QuestionEchoInfoActivity.class, intent);
        View banner = waitForText(screen, AD);
        click(banner);
        assertNull(findText(screen.getWindow().getDecorView(), AD));
    }

    @Test
    public void job_12_2_feedAdInList() {
        appConfig();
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
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuestionInfoFragment) answers = (QuestionInfoFragment) fragment;
        }
        List<?> items = answers.getContentAdapter().getItems();
        waitUntil("the feed ad in the answer list", () -> items.stream().anyMatch(item -> ((BaseVO) item).getItemType() == 1001));
        // The first page's ad goes at a random index among the three answers already listed.
        assertEquals(4, items.size());
        int at = 0;
        while (((BaseVO) items.get(at)).getItemType() != 1001) at++;
        assertTrue(at < 3);
        assertEquals(AD, ((TextView) ((BaseVO) items.get(at)).getTtFeedAd().getAdView()).getText().toString().split("\n")[0]);
    }

    @Test
    public void job_12_3_gdtCustomAdapterHandsItsAdOn() {
        // The mediation SDK builds the adapter's loader and slot and asks the app's GDT adapter for an express ad.
        GdtNativeLoader slotLoader = new GdtNativeLoader();
        slotLoader.adnId = "gdt-feed-1";
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        slot.adnId = slotLoader.adnId;
        slot.expressWidth = 320.7f;
        GdtNativeAdLoader adapter = new GdtNativeAdLoader(slotLoader);
        adapter.loadAd(RuntimeEnvironment.getApplication(), slot);
        waitUntil("the GDT ad at the adapter", () -> adapter.expressListener.loaded != null);
        NativeExpressADView ad = adapter.expressListener.loaded.get(0);
        assertTrue(findText(ad, AD).getText().toString().endsWith(slot.adnId));
        assertEquals(320, ad.getChildAt(0).getLayoutParams().width);
        ad.render();
        waitUntil("the ad rendered", () -> adapter.expressListener.rendered == ad);
        // The adapter handed the ad to the mediation side, which takes its clicks from then on.
        assertEquals(1, slotLoader.loadedAds.size());
        List<Object> events = new ArrayList<>();
        slotLoader.loadedAds.get(0).mGMAd = values -> events.add(values.get(-99999987));
        click(ad.getChildAt(0));
        assertEquals(Collections.singletonList(1009), events);
    }
}
