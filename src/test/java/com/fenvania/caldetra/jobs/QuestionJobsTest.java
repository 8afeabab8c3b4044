package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.activity.question.QuestionListActivityBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 4.1 to 4.13: questions, echoes (answers) and ideas. */
public class QuestionJobsTest extends JobTest {

    private static JsonObject ask(CurrentUserInfo user, String title) {
        return api("v1/question/create", user.getSession_token(), "title", title, "detail", title + " detail").getAsJsonObject();
    }

    @Test
    public void job_4_1_browseQuestions() {
        CurrentUserInfo other = account("13300000001");
        ask(other, "Square question one");
        login("13300000002");
        Activity list = open(QuestionListActivityBase.class, new Intent(RuntimeEnvironment.getApplication(), QuestionListActivityBase.class));
        waitForText(list, "Square question one");
    }
}
