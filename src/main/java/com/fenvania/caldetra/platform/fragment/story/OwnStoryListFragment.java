/*
 * Shows the user's own stories in a two-column staggered grid from StoryService.getOwnStoryList,
 * under a two-tab order header. A StoryInvitedAdapter header sits above the list. Its click
 * handling is wired in initData and it is added to the concat adapter in onLazyLoad. On every
 * first-page load, resetAnimation also fires getInvitedInfo, so the header data is fetched again
 * on each refresh. The query holder comes from outside, and the constructor and tab changes write
 * to it.
 */
package com.fenvania.caldetra.platform.fragment.story;

import app.listener.LoadingAnimationHolder;

import app.callbacks.ResultCallback;

import request.RequestParams;

import tab.TabItem;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.adatper.story.OwnStoryListAdapter;
import com.fenvania.caldetra.platform.adatper.story.StoryInvitedAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import app.ads.bridge.AdCallbackHandler;

import app.callbacks.ScrollSpanRefresher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class OwnStoryListFragment extends BaseRefreshFragment<StoryVO> {
    /**
     * One instance lives for the whole fragment, so the click listener set in initData and the
     * header slot added in onLazyLoad both refer to it.
     */
    public final StoryInvitedAdapter invitedAdapter = new StoryInvitedAdapter();
    public final LoadingAnimationHolder queryParams;

    public OwnStoryListFragment(final LoadingAnimationHolder queryParams) {
        this.queryParams = queryParams;
        // The starting value is 3, which neither tab uses. See onPosition for the values the tabs
        // set.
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
    public final void onLazyLoad() {
        super.onLazyLoad();
        final ArrayList headerAdapters = this.headerAdapters;
        // The contains check keeps the header from being added twice if onLazyLoad runs again, for
        // example when the view is recreated.
        if (!headerAdapters.contains(invitedAdapter)) {
            headerAdapters.add(invitedAdapter);
            concatAdapter.addHeader(invitedAdapter);
        }
    }

    @Override
    public final void initData() {
        AdCallbackHandler adCallbackListener = new AdCallbackHandler(2, this);
        // Item clicks on the invited header go to the handler built with code 2 and this fragment.
        // Clicks on the main list are not handled here.
        invitedAdapter.setOnItemClickListener((adapter, view, position) -> adCallbackListener.onItemClick(adapter, position));
    }

    @Override
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;
        // Tab 0 sets 1 and tab 1 sets 0. The refresh below then reloads with the new value.
        if (position == 0) {
            queryParams.secondary = 1;
        } else if (position == 1) {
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
        // The holder's entries are put last, so they override any paging key with the same name.
        queryMap.putAll(queryParams.toQueryMap());
        return requestService.getOwnStoryList(queryMap);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The listener keeps a reference to this layout manager, so it must be built together with
        // the manager.
        binding.recyclerView.addOnScrollListener(new ScrollSpanRefresher(lm));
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
        String value = String.valueOf(((AtomicLong) requestParams.currentTotalCount).get());
        bindOrderInfo(value, "张语记集");
        if (requestParams.isLastPage()) {
            showNoMore();
        } else {
            removeNotMore();
        }

        // The invited info is requested only on the first page, so loading more pages does not
        // repeat it. ResultCallback receives this fragment to deliver the result.
        if (requestParams.isFirstPage()) {
            final StoryService requestService = Retrofit2Builder.create(StoryService.class);
            requestService.getInvitedInfo().enqueue(new ResultCallback(0, this));
        }
    }
}
