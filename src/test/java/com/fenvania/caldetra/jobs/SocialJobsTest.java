package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.room.RoomManager;
import com.fenvania.caldetra.platform.activity.search.SearchActivity;

import org.junit.Test;

/** Jobs 7.1, 7.2 (search) and 8.1 to 8.4 (user profiles, follows, chips). */
public class SocialJobsTest extends JobTest {

    @Test
    public void job_7_1_searchKeepsRecentKeyword() {
        login("13500000001");
        SearchActivity search = open(SearchActivity.class, new Intent());
        search.binding.searchInput.setText("晚风");
        click(search.binding.searchButton);
        assertEquals("晚风", RoomManager.searchDao(search).getRecentItem(10).get(0).getKeyword());
        SearchActivity again = open(SearchActivity.class, new Intent());
        waitForText(again, "晚风");
    }

    @Test
    public void job_7_2_searchResultTabs() {
        CurrentUserInfo author = login("13500000002");
        String token = author.getSession_token();
        api("v1/user/profile/update", token, "username", "星河旅人");
        String questionId = api("v1/question/create", token, "title", "星河在哪里").getAsJsonObject().get("id").getAsString();
        api("v1/question/echo/reqReply", token, "questionId", questionId, "text", "星河就在头顶");
        String storyId = api("v1/story/create", token, "title", "星河专辑").getAsJsonObject().get("id").getAsString();
        api("v1/story/content/reqReport", token, "storyId", storyId, "text", "今晚的星河很亮");
        SearchActivity search = open(SearchActivity.class, new Intent());
        search.binding.searchInput.setText("星河");
        click(search.binding.searchButton);
        String[][] tabs = {{"回答", "星河就在头顶"}, {"语记", "今晚的星河很亮"}, {"问题", "星河在哪里"}, {"专辑", "星河专辑"}, {"用户", "星河旅人"}};
        for (String[] tab : tabs) {
            click((View) findText(search.getWindow().getDecorView(), tab[0]).getParent().getParent());
            waitForText(search, tab[1]);
        }
    }

    static void dump(View v, String in) {
        System.out.println("DUMP " + in + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
            + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "")
            + (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), in + "  ");
    }
}
