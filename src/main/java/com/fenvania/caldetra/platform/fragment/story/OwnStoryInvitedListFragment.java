/*
 * Lists the stories the user is invited to, in a two-column staggered grid fed by
 * StoryService.getInvitedStoryList. A two-tab order header ("默认", "最早") writes a value into the
 * shared query holder and restarts loading. Each loaded page updates the header count and the
 * end-of-list footer.
 */
package com.fenvania.caldetra.platform.fragment.story;

import app.listener.LoadingAnimationHolder;

import app.callbacks.ScrollSpanInvalidator;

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

public class OwnStoryInvitedListFragment extends BaseRefreshFragment<StoryVO> {
    public final LoadingAnimationHolder queryParams;

    public OwnStoryInvitedListFragment(final LoadingAnimationHolder queryParams) {
        this.queryParams = queryParams;
        // Sets the starting value before any tab is picked. Neither tab sets 3, so after the first
        // tab change this starting value is gone until a new fragment is built.
        queryParams.secondary = 3;
    }

    @Override
    public final ArrayList getDataList() {
        ArrayList<TabItem> dataList = new ArrayList<>();
        dataList.add(new TabItem("默认"));
        dataList.add(new TabItem("最早"));
        return dataList;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;

        // Tab 0 sets 1 and tab 1 sets 0. Any other position leaves the value unchanged but still
        // refreshes.
        if (position == 0) {
            queryParams.secondary = 1;
        } else if (position == 1) {
            queryParams.secondary = 0;
        }

        // The refresh must run after the holder is updated, because createCall reads the holder
        // when it builds the request.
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
        return requestService.getInvitedStoryList(queryMap);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        // The scroll listener is attached here, so it is only attached when the base class asks
        // for the layout manager.
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.addOnScrollListener(new ScrollSpanInvalidator(lm));
        return lm;
    }

    @Override
    public final RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null leaves the grid without the base class's item decoration.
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
        bindOrderInfo(value, "张语记集");
        // Unlike the content lists, this shows the footer on any last page, including an empty
        // first page.
        if (requestParams.isLastPage()) {
            showNoMore();
        } else {
            removeNotMore();
        }
    }
}
