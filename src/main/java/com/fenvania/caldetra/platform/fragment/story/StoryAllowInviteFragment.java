/*
 * Lists users who can be invited to one story, given by storyId, through
 * StoryService.getAllowInviteList. A single-tab header shows the total with the unit "好友". The
 * story id goes both into each request and into the adapter.
 */
package com.fenvania.caldetra.platform.fragment.story;

import request.RequestParams;

import tab.TabItem;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryInviteUserVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.adatper.story.members.StoryAllowInviteAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class StoryAllowInviteFragment extends BaseRefreshFragment<StoryInviteUserVO> {
    public final String storyId;

    public StoryAllowInviteFragment(final String storyId) {
        this.storyId = storyId;
    }

    @Override
    public final ArrayList getDataList() {
        ArrayList<TabItem> dataList = new ArrayList<>();
        // Only one tab, so the base class has no other position to report.
        dataList.add(new TabItem("默认"));
        return dataList;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        // The adapter gets the same story id, so its rows act on the story being listed.
        return new StoryAllowInviteAdapter(storyId);
    }

    @Override
    public final Call createCall(RequestParams requestParams) {
        StoryService service = Retrofit2Builder.create(StoryService.class);

        final HashMap<String, Object> queryMap = requestParams.toQueryMap();
        // storyId is put after the paging map, so it replaces any "storyId" key the paging
        // parameters produced.
        queryMap.put("storyId", storyId);
        return service.getAllowInviteList(queryMap);
    }

    @Override
    public final RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        return true;
    }

    @Override
    public final void resetAnimation(RequestParams requestParams, int rootAdapterCount, List records) {
        super.resetAnimation(requestParams, rootAdapterCount, records);
        String value = String.valueOf(((AtomicLong) requestParams.currentTotalCount).get());
        bindOrderInfo(value, "好友");
        // Any last page, even an empty first one, shows the footer.
        if (requestParams.isLastPage()) {
            showNoMore();
        } else {
            removeNotMore();
        }
    }
}
