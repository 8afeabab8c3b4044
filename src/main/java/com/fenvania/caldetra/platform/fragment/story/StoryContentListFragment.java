/*
 * Pages story content for a supplied query holder through StoryContentService.getContentList. It
 * has three order tabs ("热门", "最新", "最早") that write into the holder and refresh. After each page
 * it updates the header total, sets the footer, and registers a FeedAdCallback with the page's
 * records through addRequest. onLazyLoad cancels requests right after the base lazy load.
 */
package com.fenvania.caldetra.platform.fragment.story;

import app.listener.LoadingAnimationHolder;

import app.callbacks.FeedAdCallback;

import request.RequestParams;

import tab.TabItem;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentService;
import com.fenvania.caldetra.platform.adatper.story.content.StoryInfoContentListAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class StoryContentListFragment extends BaseRefreshFragment<StoryContentVO> {
    /**
     * Not given a starting value here, unlike StoryListFragment, so the first load uses whatever
     * the caller left in it.
     */
    public final LoadingAnimationHolder queryParams;

    public StoryContentListFragment(final LoadingAnimationHolder queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public final ArrayList getDataList() {
        ArrayList<TabItem> dataList = new ArrayList<>();
        dataList.add(new TabItem("热门"));
        dataList.add(new TabItem("最新"));
        dataList.add(new TabItem("最早"));
        return dataList;
    }

    @Override
    public final void onLazyLoad() {
        super.onLazyLoad();
        // Called after super.onLazyLoad, so whatever the base lazy load queued is cancelled along
        // with older requests.
        cancelRequests();
    }

    @Override
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;
        // Tab 0 sets 4, tab 1 sets 1 and tab 2 sets 0. Any other position only refreshes.
        if (position == 0) {
            queryParams.secondary = 4;
        } else if (position == 1) {
            queryParams.secondary = 1;
        } else if (position == 2) {
            queryParams.secondary = 0;
        }
        autoRefresh();
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new StoryInfoContentListAdapter();
    }

    @Override
    public final Call createCall(final RequestParams requestParams) {
        StoryContentService requestService = Retrofit2Builder.create(StoryContentService.class);

        final HashMap<String, Object> queryMap = requestParams.toQueryMap();
        queryMap.putAll(queryParams.toQueryMap());

        return requestService.getContentList(queryMap);
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        return true;
    }

    @Override
    public final void resetAnimation(RequestParams requestParams, int rootAdapterCount, List records) {
        super.resetAnimation(requestParams, rootAdapterCount, records);
        String value = String.valueOf(((AtomicLong) requestParams.currentTotalCount).get());
        bindOrderInfo(value, "语记");
        if (requestParams.isLastPage()) {
            // Example: a first page that is also the last with total 0 gives false, so no footer.
            // With total 3 it gives true.
            boolean flag = !requestParams.isFirstPage() || ((AtomicLong) requestParams.currentTotalCount).get() > 0;
            if (flag) {
                showNoMore();
            }
        } else {
            removeNotMore();
        }

        // A new callback is registered for every page, with this page's adapter count and records,
        // and the base class keeps it through addRequest.
        FeedAdCallback handleResponse = new FeedAdCallback(this, rootAdapterCount, records, 0);
        addRequest(handleResponse);
    }

}
