package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity;
import com.fenvania.caldetra.platform.activity.search.SearchActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Jobs 3.1 to 3.10, 6.1, 6.2: the home screen, the roam feeds and the messages. */
public class HomeJobsTest extends JobTest {

    private static String id(JsonElement data) {
        return data.getAsJsonObject().get("id").getAsString();
    }

    /** The class of the activity the app last asked to start. */
    private static String started() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        return next.getComponent().getClassName();
    }

    private final java.util.List<PlatformActivity> homes = new java.util.ArrayList<>();

    private PlatformActivity home() {
        PlatformActivity activity = open(PlatformActivity.class, new Intent());
        homes.add(activity);
        return activity;
    }

    /** Ends the roam page's message poll, as leaving the home screen does. */
    @After
    public void leaveHome() {
        for (PlatformActivity activity : homes) {
            activity.roamFragment.polling.set(false);
        }
    }

    /** Clicks the nearest clickable view that holds the text, as a tap on it would. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    @Test
    public void job_3_1_homeShell() {
        login("13200000001");
        PlatformActivity activity = home();
        tap(activity.binding.platformTabLayout, "回望");
        assertEquals(1, activity.binding.platformViewPager.getCurrentItem());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", toast());
        assertEquals(0, activity.binding.platformViewPager.getCurrentItem());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job_3_2_createSheet() {
        CurrentUserInfo other = account("13200000002");
        api("v1/question/create", other.getSession_token(), "title", "推荐的问题一");
        login("13200000003");
        PlatformActivity activity = home();
        click(activity.binding.behaviorActionBar.binding.actionCore);
        waitForText(activity, "推荐的问题一");
        System.out.println(texts(activity));
        click(activity.getWindow().getDecorView().findViewById(com.fenvania.caldetra.R.id.dialog_plus_ask_question));
        assertEquals(QuestionSubmitActivity.class.getName(), started());
    }

    @Test
    public void job_3_3_openSearch() {
        login("13200000004");
        PlatformActivity activity = home();
        click(activity.binding.toolbarSearch);
        assertEquals(SearchActivity.class.getName(), started());
    }

    @Test
    public void job_3_4_openOwnProfile() {
        CurrentUserInfo me = login("13200000005");
        PlatformActivity activity = home();
        click(activity.binding.toolbarMore);
        Activity profile = follow();
        assertTrue(profile instanceof UserInfoActivity);
        waitForText(profile, me.getUsername());
    }
}
