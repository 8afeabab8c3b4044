/*
 * Walks through the home screen's jobs in Robolectric. Each test first creates accounts,
 * questions, answers, albums or notices through the backend API and caches one user as the app's
 * current user with login. It then opens PlatformActivity and drives its tabs, roam pages and own
 * lists by tapping views found by their text. Results are read from the activity the app asked to
 * start, the latest toast, the lists' rows or the backend's own data. home() records every home
 * screen it opens so that leaveHome can stop each one's message poll after the test.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.localset.app.MessageLocalSet;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.retrofit2.json.GsonJsonBuilder;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity;
import com.fenvania.caldetra.platform.activity.search.SearchActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamQuestionEchoFragment;
import com.fenvania.caldetra.platform.fragment.story.OwnStoryListFragment;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** Jobs 3.1 to 3.10, 6.1, 6.2: the home screen, the roam feeds and the messages. */
public class HomeJobsTest extends JobTest {

    /**
     * Returns the id field of an API result's data, which the tests pass on as questionId, echoId
     * or storyId in follow-up calls.
     */
    private static String id(JsonElement data) {
        return data.getAsJsonObject().get("id").getAsString();
    }

    /**
     * Holds the home screens opened through home() in the running test; a screen opened directly
     * with open(), as in the no-user test, is not recorded.
     */
    private final List<PlatformActivity> homes = new ArrayList<>();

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

    /** Taps the button of the dialog that shows the message. */
    private static void confirm(Activity activity, String message, String button) {
        // exact matches the whole text, and that matters here: the message 是否删除这条消息 itself
        // contains 删除, so a substring match could hit the message instead of the button. The
        // search runs from the message's root view, where the button sits.
        click(exact(waitForText(activity, message).getRootView(), button));
    }

    @Test
    public void job_3_1_homeShell() {
        // The cached user keeps the home screen open; without one, the screen redirects, as the
        // next test shows.
        login("13200000001");
        PlatformActivity activity = home();
        tap(activity.binding.platformTabLayout, "回望");
        // The 回望 tab is pager page 1.
        assertEquals(1, activity.binding.platformViewPager.getCurrentItem());
        // The first back press away from page 0 returns to page 0 with the exit-hint toast instead
        // of finishing; the second press then finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", toast());
        assertEquals(0, activity.binding.platformViewPager.getCurrentItem());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job_3_1_homeWithoutUserGoesToLogin() {
        // No login here, so there is no cached user: the screen toasts, starts LoginActivity and
        // finishes.
        PlatformActivity activity = open(PlatformActivity.class, new Intent());
        assertEquals("当前未登录，请先登录", toast());
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyListsShowTheirEmptyState() {
        login("13200000019");
        PlatformActivity activity = home();
        // Visits the message tab and both home pages so each list has been shown before its view
        // is read.
        tap(activity.roamFragment.binding.tabLayout, "消息");
        tap(activity.binding.platformTabLayout, "回望");
        tap(activity.binding.platformTabLayout, "语记");
        View messages = activity.roamFragment.messageFragment.getView();
        View answers = activity.pagerAdapter.fragments.get(1).getView();
        View albums = activity.pagerAdapter.fragments.get(2).getView();
        waitUntil("empty lists", () -> findText(messages, "暂无消息") != null
                && findText(answers, "条回答") != null && findText(albums, "张语记集") != null);
        // In each empty list, the first two visible texts are the count, 0, and its label.
        assertEquals(Arrays.asList("0条", "暂无消息"), texts(messages).subList(0, 2));
        assertEquals(Arrays.asList("0", "条回答"), texts(answers).subList(0, 2));
        assertEquals(Arrays.asList("0", "张语记集"), texts(albums).subList(0, 2));
    }

    @Test
    public void job_3_2_createSheet() {
        // Another user's question gives the recommend list an entry. Its top title, read from the
        // same endpoint with my token, must show in the create sheet along with my username.
        CurrentUserInfo other = account("13200000002");
        api("v1/question/create", other.getSession_token(), "title", "推荐的问题一");
        CurrentUserInfo me = login("13200000003");
        String top = api("v1/question/getRecommend", me.getSession_token()).getAsJsonObject()
                .getAsJsonArray("recommendList").get(0).getAsJsonObject().get("title").getAsString();
        PlatformActivity activity = home();
        // actionCore opens the create sheet; its ask button is then found by id in the decor view.
        click(activity.binding.behaviorActionBar.binding.actionCore);
        waitForText(activity, top);
        waitForText(activity, me.getUsername());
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

    @Test
    public void job_3_5_roamContainer() {
        CurrentUserInfo other = account("13200000006");
        String question = id(api("v1/question/create", other.getSession_token(), "title", "漫游容器的问题"));
        login("13200000007");
        PlatformActivity activity = home();
        RoamFragment roam = activity.roamFragment;
        // The roam pager starts on page 1, the answers page; the message tab is page 0.
        assertEquals(1, roam.binding.pg2.getCurrentItem());
        // This answer is posted after the screen has loaded, so it only appears after clicking the
        // action bar, which reloads the feed.
        api("v1/question/echo/reqReply", other.getSession_token(), "questionId", question, "text", "刷新后出现的回答");
        click(roam.binding.actionBar);
        waitForText(activity, "刷新后出现的回答");
        click(roam.binding.goTop);
        tap(roam.binding.tabLayout, "消息");
        assertEquals(0, roam.binding.pg2.getCurrentItem());
    }

    @Test
    public void job_3_6_roamAnswersFeed() {
        CurrentUserInfo other = account("13200000008");
        String question = id(api("v1/question/create", other.getSession_token(), "title", "漫游回答的问题"));
        // Thirty answers are posted first and the answer searched for comes last, so the check
        // below finds the newest answer on the first page.
        for (int i = 0; i < 30; i++) api("v1/question/echo/reqReply", other.getSession_token(), "questionId", question, "text", "回答" + i);
        api("v1/question/echo/reqReply", other.getSession_token(), "questionId", question, "text", "漫游里的回答");
        login("13200000009");
        // The ad slots come with the app's config, which the splash screen stores.
        AppConfigCache.create().update(GsonJsonBuilder.createGson().fromJson(api("v1/app/getConfig", null), AppConfigVO.class));
        PlatformActivity activity = home();
        RoamQuestionEchoFragment feed = activity.roamFragment.questionEchoFragment;
        // Waits for a row of type 1001 that also holds a feed ad object.
        waitUntil("feed ad", () -> feed.getContentAdapter().getItems().stream().anyMatch(item -> item.getItemType() == 1001 && item.getTtFeedAd() != null));
        List<QuestionEchoVO> items = feed.getContentAdapter().getItems();
        int at = 0;
        while (at < items.size() && !"漫游里的回答".equals(items.get(at).getText())) at++;
        assertTrue("the newest answer is on the first page", at < items.size());
        View list = feed.getBinding().recyclerView;
        // The row must be scrolled to so the list binds it, because findText only sees child views
        // that exist.
        feed.getBinding().recyclerView.scrollToPosition(at);
        waitUntil("roam answer", () -> findText(list, "漫游里的回答") != null);
        tap(list, "漫游里的回答");
        assertEquals(QuestionEchoInfoActivity.class.getName(), started());
        loadMore(feed, "v1/question/echo/getRoamEchoList");
    }

    /** Pulls at the end of a roam list: the next rows come with the page the list sets, 1. */
    private static void loadMore(BaseRefreshFragment<?> feed, String endpoint) {
        // Records the row count, scrolls to the last adapter position and settles before pulling.
        // It then waits until dataList holds strictly more rows and checks the page parameter the
        // backend last received on the endpoint.
        int rows = feed.dataList.size();
        feed.getBinding().recyclerView.scrollToPosition(feed.getContentAdapter().getItemCount() - 1);
        settle();
        pullUp(feed.getBinding().refreshLayout);
        waitUntil("more rows", () -> feed.dataList.size() > rows);
        assertEquals(1, backend.lastParams(endpoint).get("page").getAsInt());
    }

    @Test
    public void job_3_7_roamStoryNotesFeed() {
        CurrentUserInfo other = account("13200000010");
        String story = id(api("v1/story/create", other.getSession_token(), "title", "漫游的专辑"));
        // Thirty notes plus the one searched for go into the same album, so rows remain for the
        // load-more.
        for (int i = 0; i < 30; i++) api("v1/story/content/reqReport", other.getSession_token(), "storyId", story, "text", "语记" + i, "title", "语记" + i);
        api("v1/story/content/reqReport", other.getSession_token(), "storyId", story, "text", "漫游里的语记", "title", "语记一");
        login("13200000011");
        PlatformActivity activity = home();
        // Roam page 2 is the notes page; false skips the swipe animation.
        activity.roamFragment.binding.pg2.setCurrentItem(2, false);
        View list = activity.roamFragment.storyContentFragment.getBinding().recyclerView;
        waitUntil("roam note", () -> findText(list, "漫游里的语记") != null);
        tap(list, "漫游里的语记");
        assertEquals(StoryContentInfoActivity.class.getName(), started());
        loadMore(activity.roamFragment.storyContentFragment, "v1/story/content/getRoamList");
    }

    @Test
    public void job_3_8_interactionMessages() {
        CurrentUserInfo other = account("13200000012");
        CurrentUserInfo me = login("13200000013");
        String question = id(api("v1/question/create", me.getSession_token(), "title", "消息的问题"));
        String echo = id(api("v1/question/echo/reqReply", me.getSession_token(), "questionId", question, "text", "被赞的回答"));
        // Another user's reply to my question and like on my answer each give me an interaction
        // message.
        api("v1/question/echo/reqReply", other.getSession_token(), "questionId", question, "text", "回复我的问题");
        api("v1/question/echo/setLike", other.getSession_token(), "questionEchoId", echo, "likeState", 1);
        PlatformActivity activity = home();
        // Roam page 0 is the message list.
        activity.roamFragment.binding.pg2.setCurrentItem(0, false);
        View page = activity.roamFragment.messageFragment.getView();
        waitUntil("messages", () -> findText(page, "被赞的回答") != null && findText(page, "回复我的问题") != null);
        tap(page, "回复我的问题");
        assertEquals(QuestionEchoInfoActivity.class.getName(), started());

        View row = findText(page, "被赞的回答");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        confirm(activity, "是否删除这条消息", "删除");
        waitUntil("one message left", () -> findText(page, "被赞的回答") == null);
        // One deleted message leaves exactly one on the backend, so the deletion reached the
        // server and not only the list.
        assertEquals(1, api("v1/message/getInteractionList", me.getSession_token()).getAsJsonArray().size());

        // The clear-all control is looked for in getInflatedView rather than in the page view.
        tap(activity.roamFragment.messageFragment.getInflatedView(), "点击清理");
        confirm(activity, "是否删除所有消息", "删除");
        waitForText(activity, "暂无消息");
        assertEquals(0, api("v1/message/getInteractionList", me.getSession_token()).getAsJsonArray().size());
    }

    /** An idea on one's answer or note: its message opens the idea's discussion. */
    @Test
    public void job_3_8_ideaMessages() {
        CurrentUserInfo other = account("13200000081");
        CurrentUserInfo me = login("13200000082");
        String question = id(api("v1/question/create", me.getSession_token(), "title", "有想法的问题"));
        String echo = id(api("v1/question/echo/reqReply", me.getSession_token(), "questionId", question, "text", "有想法的回答"));
        // The other user places ideas under my answer (echoId) and under my note (contentId); each
        // gives me a message.
        api("v1/question/echo/idea/reqReply", other.getSession_token(), "echoId", echo, "text", "回答下的想法");
        String story = id(api("v1/story/create", me.getSession_token(), "title", "有想法的专辑", "detail", "d", "preview", 0));
        String note = id(api("v1/story/content/reqReport", me.getSession_token(), "storyId", story, "text", "有想法的语记"));
        api("v1/story/content/idea/reqReply", other.getSession_token(), "contentId", note, "text", "语记下的想法");
        PlatformActivity activity = home();
        activity.roamFragment.binding.pg2.setCurrentItem(0, false);
        View page = activity.roamFragment.messageFragment.getView();
        for (String idea : new String[]{"回答下的想法", "语记下的想法"}) {
            // Each tap starts an activity; follow opens the latest one, which must show the idea's
            // text.
            tap(page, idea);
            waitForText(follow(), idea);
        }
    }

    @Test
    public void job_3_9_ownAnswersTimeline() {
        CurrentUserInfo me = login("13200000014");
        String question = id(api("v1/question/create", me.getSession_token(), "title", "回望的问题"));
        api("v1/question/echo/reqReply", me.getSession_token(), "questionId", question, "text", "我在回望里的回答");
        PlatformActivity activity = home();
        tap(activity.binding.platformTabLayout, "回望");
        // Entry 1 of pagerAdapter.fragments is the 回望 page, which lists my own answers.
        View page = activity.pagerAdapter.fragments.get(1).getView();
        waitUntil("own answer", () -> findText(page, "我在回望里的回答") != null);
        tap(page, "我在回望里的回答");
        assertEquals(QuestionEchoInfoActivity.class.getName(), started());
    }

    @Test
    public void job_3_10_ownAlbums() {
        CurrentUserInfo other = account("13200000015");
        CurrentUserInfo me = login("13200000016");
        api("v1/story/create", me.getSession_token(), "title", "我自己的专辑");
        String story = id(api("v1/story/create", other.getSession_token(), "title", "受邀的专辑"));
        // The other user invites me into their album, so it shows in my albums list beside my own.
        api("v1/story/reqInviteFriends", other.getSession_token(), "storyId", story, "userId", me.getId());
        PlatformActivity activity = home();
        tap(activity.binding.platformTabLayout, "语记");
        OwnStoryListFragment albums = (OwnStoryListFragment) activity.pagerAdapter.fragments.get(2);
        androidx.recyclerview.widget.RecyclerView list = albums.getBinding().recyclerView;
        waitUntil("invitations header", () -> findText(list, "受邀的专辑") != null);
        // The invited album sits near the top and my own album further down. The list therefore
        // scrolls to the end to check my album, then back to 0, and settles before tapping the
        // invited one.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("own album", () -> findText(list, "我自己的专辑") != null);
        list.scrollToPosition(0);
        settle();
        tap(list, "受邀的专辑");
        Activity invited = follow();
        waitForText(invited, "受邀的专辑");
    }

    /** The own profile, opened from the home screen as the app does. */
    private Activity profile() {
        PlatformActivity activity = home();
        click(activity.binding.toolbarMore);
        return follow();
    }

    @Test
    public void job_6_1_systemMessages() {
        login("13200000017");
        // Registers a system notice with a link; tapping it in the message list starts
        // WebViewActivity.
        backend.notice("系统通知一", "通知的内容", null, "http://127.0.0.1:1/notice.html");
        Activity profile = profile();
        // toolbar_other on the profile opens the message list.
        click(profile.findViewById(com.fenvania.caldetra.R.id.toolbar_other));
        Activity messages = follow();
        waitForText(messages, "消息列表");
        tap(waitForText(messages, "系统通知一").getRootView(), "系统通知一");
        assertEquals(WebViewActivity.class.getName(), started());
    }

    @Test
    public void job_6_2_messageRedDotSetting() {
        login("13200000018");
        Activity profile = profile();
        // toolbar_right on the profile opens the settings.
        click(profile.findViewById(com.fenvania.caldetra.R.id.toolbar_right));
        Activity settings = follow();
        tap(settings, "消息通知");
        // The switch reads 关闭 while off. Tapping it asks for confirmation, after which it reads 开启
        // and MessageLocalSet stores true.
        tap(waitForText(settings, "关闭").getRootView(), "关闭");
        confirm(settings, "是否开启红点消息提醒", "开启通知");
        waitForText(settings, "开启");
        assertEquals(Boolean.TRUE, new MessageLocalSet().getFlag());
    }
}
