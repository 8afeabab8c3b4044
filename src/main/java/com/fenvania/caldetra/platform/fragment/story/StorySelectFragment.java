/*
 * Shows the user's own stories from StoryService.getOwnStoryList in a small-item list for picking
 * one. Clicks are sent to a MultiListener built with this fragment. The query holder is created
 * here rather than passed in, and two tabs ("最新", "最早") change its value before refreshing.
 * AvatarHost is kept in a public field and is not used by the shown methods.
 */
package com.fenvania.caldetra.platform.fragment.story;

import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import tab.TabItem;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.adatper.story.SelectStorySmallAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import host.AvatarHost;

import app.listener2.MultiListener;

import retrofit2.Call;

public class StorySelectFragment extends BaseRefreshFragment<StoryVO> {
    public final AvatarHost provider;
    public final LoadingAnimationHolder queryParams;

    public StorySelectFragment(final AvatarHost provider) {
        this.provider = provider;
        // A private holder built with 10, so this list's ordering does not touch any other
        // fragment's holder.
        queryParams = new LoadingAnimationHolder(10);
        queryParams.secondary = 1;
    }

    @Override
    public final ArrayList getDataList() {
        ArrayList<TabItem> dataList = new ArrayList<>();
        dataList.add(new TabItem("最新"));
        dataList.add(new TabItem("最早"));
        return dataList;
    }

    @Override
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;
        // Tab 0 sets 3 and tab 1 sets 0. The constructor's 1 applies only until a tab is chosen.
        if (position == 0) {
            queryParams.secondary = 3;
        } else if (position == 1) {
            queryParams.secondary = 0;
        }
        autoRefresh();
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        SelectStorySmallAdapter storyAdapter = new SelectStorySmallAdapter();
        MultiListener itemClickListener = new MultiListener(2, this);
        // The adapter's item clicks all go to a MultiListener built with code 2 and this fragment,
        // which handles the chosen story.
        storyAdapter.setOnItemClickListener((adapter, view, position) -> itemClickListener.onItemClick(adapter, position));
        return storyAdapter;
    }

    @Override
    public final Call createCall(final RequestParams requestParams) {
        final HashMap<String, Object> queryMap = requestParams.toQueryMap();
        StoryService requestService = Retrofit2Builder.create(StoryService.class);
        queryMap.putAll(queryParams.toQueryMap());
        // Same endpoint as OwnStoryListFragment, with the holder's entries overriding paging keys
        // of the same name.
        return requestService.getOwnStoryList(queryMap);
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        return true;
    }

    @Override
    public final void resetAnimation(RequestParams requestParams, int rootAdapterCount, List records) {
        super.resetAnimation(requestParams, rootAdapterCount, records);
        final String value = String.valueOf(((AtomicLong) requestParams.currentTotalCount).get());
        bindOrderInfo(value, "专辑");
        // Any last page, even an empty first one, shows the footer.
        if (requestParams.isLastPage()) {
            showNoMore();
        } else {
            removeNotMore();
        }
    }

}
