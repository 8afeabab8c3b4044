/*
 * Checks the search and user-profile features by seeding data on the backend through api calls
 * made with each account's session token, then driving SearchActivity and UserInfoActivity through
 * their views and comparing shown text, stored keywords or backend follow lists. The user helper
 * creates an account and sets its username. The profile helper reaches a profile the way a person
 * would, by searching part of the name and tapping the user tab. Screens opened by a tap are taken
 * with follow().
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.room.RoomManager;
import com.fenvania.caldetra.platform.activity.search.SearchActivity;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;

import org.junit.Test;

import java.util.List;

/** Jobs 7.1, 7.2 (search) and 8.1 to 8.4 (user profiles, follows, chips). */
public class SocialJobsTest extends JobTest {

    @Test
    public void job_7_1_searchKeepsRecentKeyword() {
        login("13500000001");
        SearchActivity search = open(SearchActivity.class, new Intent());
        search.binding.searchInput.setText("晚风");
        click(search.binding.searchButton);
        // The keyword must already be stored in Room right after the click: the test expects it at
        // index 0 of what getRecentItem(10) returns.
        assertEquals("晚风", RoomManager.searchDao(search).getRecentItem(10).get(0).getKeyword());
        // A fresh SearchActivity has to show the keyword, so it must come from storage and not
        // from the first instance.
        SearchActivity again = open(SearchActivity.class, new Intent());
        waitForText(again, "晚风");
    }

    @Test
    public void job_7_2_searchResultTabs() {
        CurrentUserInfo author = login("13500000002");
        String token = author.getSession_token();
        api("v1/user/profile/update", token, "username", "星河旅人");
        // The create call answers with a JSON object whose id is needed to attach the reply on the
        // next line.
        String questionId = api("v1/question/create", token, "title", "星河在哪里").getAsJsonObject().get("id").getAsString();
        api("v1/question/echo/reqReply", token, "questionId", questionId, "text", "星河就在头顶");
        String storyId = api("v1/story/create", token, "title", "星河专辑").getAsJsonObject().get("id").getAsString();
        api("v1/story/content/reqReport", token, "storyId", storyId, "text", "今晚的星河很亮");
        SearchActivity search = open(SearchActivity.class, new Intent());
        search.binding.searchInput.setText("星河");
        click(search.binding.searchButton);
        // Each pair is a tab label and a text that must appear once that tab is tapped. The loop
        // walks the tabs in this order.
        String[][] tabs = {{"回答", "星河就在头顶"}, {"语记", "今晚的星河很亮"}, {"问题", "星河在哪里"}, {"专辑", "星河专辑"}, {"用户", "星河旅人"}};
        for (String[] tab : tabs) {
            tap(search, tab[0]);
            waitForText(search, tab[1]);
            // After every tab switch, no view may carry this text.
            assertNull(findText(search.getWindow().getDecorView(), "次回答"));
        }
    }

    @Test
    public void job_8_1_userProfile() {
        CurrentUserInfo deer = user("13500000003", "林间小鹿");
        api("v1/user/profile/update", deer.getSession_token(), "signature", "慢慢走");
        api("v1/question/create", deer.getSession_token(), "title", "林间有什么");
        // A second account follows this user, which gives the profile one follower.
        api("v1/user/setFollowed", login("13500000004").getSession_token(), "userId", deer.getId(), "followed", 1);
        UserInfoActivity profile = profile("林间小鹿");
        waitForText(profile, "慢慢走");
        assertEquals("访客 1", profile.binding.header.visitor.getText().toString());
        // The item names do not match their labels: followerItem holds the 0 and 关注 pair, while
        // followeeItem holds the 1 and 粉丝 pair produced by the single follow above.
        assertEquals(List.of("0", "关注"), texts(profile.binding.header.followerItem));
        assertEquals(List.of("1", "粉丝"), texts(profile.binding.header.followeeItem));
        List<String> cards = texts(profile.binding.userCardListView);
        // The count follows its label in the flattened card texts, so it is read at indexOf plus
        // one. The one question created above makes it 1.
        assertEquals("1", cards.get(cards.indexOf("提问") + 1));
    }

    @Test
    public void job_8_2_followAndUnfollow() {
        String id = user("13500000005", "山间清泉").getId();
        CurrentUserInfo me = login("13500000006");
        UserInfoActivity profile = profile("山间清泉");
        click(profile.binding.header.followButton);
        assertEquals("已关注", profile.binding.header.followButton.getText().toString());
        assertTrue(api("v1/user/getFolloweeList", me.getSession_token()).toString().contains(id));
        // The second click must undo the follow. The button text is checked at once, but the
        // backend list is polled by waitUntil instead of being read a single time.
        click(profile.binding.header.followButton);
        assertEquals("关注", profile.binding.header.followButton.getText().toString());
        waitUntil("unfollowed", () -> !api("v1/user/getFolloweeList", me.getSession_token()).toString().contains(id));
    }

    @Test
    public void job_8_3_followShowsInBothLists() {
        user("13500000007", "海边灯塔");
        CurrentUserInfo me = login("13500000008");
        // Renaming this account gives the lighthouse's list a name to look for.
        api("v1/user/profile/update", me.getSession_token(), "username", "云端飞鸟");
        UserInfoActivity lighthouse = profile("海边灯塔");
        click(lighthouse.binding.header.followButton);
        // The list opened from the lighthouse's followeeItem must include the account that has
        // just followed it.
        click(lighthouse.binding.header.followeeItem);
        waitForText(follow(), "云端飞鸟");
        UserInfoActivity own = profile("云端飞鸟");
        // On the follower's own profile, followerItem leads to a list that contains the followed
        // user.
        click(own.binding.header.followerItem);
        waitForText(follow(), "海边灯塔");
    }

    @Test
    public void job_8_4_authorAndAlbumChips() {
        String token = user("13500000009", "晨光画师").getSession_token();
        String questionId = api("v1/question/create", token, "title", "画什么好").getAsJsonObject().get("id").getAsString();
        api("v1/question/echo/reqReply", token, "questionId", questionId, "text", "画一片晨雾");
        String storyId = api("v1/story/create", token, "title", "晨雾画册").getAsJsonObject().get("id").getAsString();
        api("v1/story/content/reqReport", token, "storyId", storyId, "text", "晨雾里的第一页");
        login("13500000010");
        SearchActivity search = open(SearchActivity.class, new Intent());
        search.binding.searchInput.setText("晨雾");
        click(search.binding.searchButton);
        // Tapping the author chip opens a screen whose text is the name followed by two spaces.
        tap(search, "晨光画师");
        waitForText(follow(), "晨光画师  ");
        tap(search, "语记");
        // The album chip on a result in the 语记 tab opens a StoryInfoActivity.
        tap(search, "晨雾画册");
        assertTrue(follow() instanceof StoryInfoActivity);
        tap(search, "晨雾里的第一页");
        Activity note = follow();
        // The album chip inside the opened note must lead to the same kind of screen.
        tap(note, "晨雾画册");
        assertTrue(follow() instanceof StoryInfoActivity);
    }

    /**
     * Creates an account through account and gives it the display name that the profile and search
     * steps look for.
     */
    private static CurrentUserInfo user(String phone, String name) {
        CurrentUserInfo user = account(phone);
        api("v1/user/profile/update", user.getSession_token(), "username", name);
        return user;
    }

    /** Opens a user's profile as the app does from the search screen's user tab. */
    private static UserInfoActivity profile(String name) {
        SearchActivity search = open(SearchActivity.class, new Intent());
        // Only the name's tail is searched: "林间小鹿" becomes "小鹿". Names shorter than two characters
        // make substring throw.
        search.binding.searchInput.setText(name.substring(2));
        click(search.binding.searchButton);
        tap(search, "用户");
        tap(search, name);
        // The cast fails with ClassCastException if tapping the name opened any other screen.
        return (UserInfoActivity) follow();
    }
}
