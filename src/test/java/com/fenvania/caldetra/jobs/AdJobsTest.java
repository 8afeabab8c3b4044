package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.retrofit2.json.GsonJsonBuilder;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 12.1 to 12.3: ads through the plain stand-ins of the ad SDKs. */
public class AdJobsTest extends JobTest {

    private static final String AD = "广告 (Ad)";

    /** Caches the app's config (with its ad slots and switches) as the splash screen does at start. */
    private static void appConfig() {
        AppConfigCache.create().update(GsonJsonBuilder.createGson().fromJson(api("v1/app/getConfig", null), AppConfigVO.class));
    }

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
}
