/*
 * Lists stories from StoryService.getStoryList in a two-column staggered grid, with three order
 * tabs that set the shared holder's value and refresh. Each page updates the header total with the
 * unit "专辑" and the end-of-list footer. The holder is supplied by the caller and its value is
 * changed in the constructor and on tab selection.
 */
package com.fenvania.caldetra.platform.fragment.story;

import app.listener.LoadingAnimationHolder;

import app.callbacks.StaggeredScrollListener;

import request.RequestParams;

import tab.TabItem;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.adatper.story.OwnStoryListAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class StoryListFragment extends BaseRefreshFragment<StoryVO> {
    public final LoadingAnimationHolder queryParams;

    public StoryListFragment(final LoadingAnimationHolder queryParams) {
        this.queryParams = queryParams;
        // Starts at 1, the value tab 1 also sets, while the header starts from the base class's
        // current tab.
        queryParams.secondary = 1;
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
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;

        // Tab 0 sets 4, tab 1 sets 1 and tab 2 sets 0. The same mapping appears in
        // StoryContentListFragment.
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
        return new OwnStoryListAdapter();
    }

    @Override
    public final Call createCall(RequestParams requestParams) {
        StoryService requestService = Retrofit2Builder.create(StoryService.class);

        final HashMap<String, Object> queryMap = requestParams.toQueryMap();
        queryMap.putAll(queryParams.toQueryMap());
        return requestService.getStoryList(queryMap);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // StaggeredScrollListener is built with this same manager, so the two must be created
        // together.
        binding.recyclerView.addOnScrollListener(new StaggeredScrollListener(lm));
        return lm;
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
        final String value = String.valueOf(((AtomicLong) requestParams.currentTotalCount).get());
        bindOrderInfo(value, "专辑");
        // Any last page shows the footer, even an empty first page.
        if (requestParams.isLastPage()) {
            showNoMore();
        } else {
            removeNotMore();
        }
    }

}
