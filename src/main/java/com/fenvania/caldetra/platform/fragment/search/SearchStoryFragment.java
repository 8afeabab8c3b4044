/*
 * A paged search list of stories shown in a two-column staggered grid through StoryListAdapter.
 * Each page request merges the base class's RequestParams map with the search parameters given to
 * the constructor and is sent through SearchService.reqStory.
 */
package com.fenvania.caldetra.platform.fragment.search;

import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.search.SearchService;
import com.fenvania.caldetra.platform.adatper.story.StoryListAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.HashMap;

import retrofit2.Call;

public class SearchStoryFragment extends BaseRefreshFragment<StoryVO> {
    /**
     * Supplied by the parent at construction and merged into every page request.
     */
    public final LoadingAnimationHolder searchParams;

    public SearchStoryFragment(LoadingAnimationHolder search) {
        this.searchParams = search;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new StoryListAdapter();
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, giving two
        // uneven vertical columns.
        return new StaggeredGridLayoutManager(2, 1);
    }

    @Override
    public final Call createCall(RequestParams requestParams) {
        SearchService service = (SearchService) Retrofit2Builder.createService(SearchService.class);
        HashMap<String, Object> paramMap = requestParams.toMap();
        // Copied after the paging map, so a search key with the same name replaces the paging
        // value.
        paramMap.putAll(searchParams.toMap());
        return service.reqStory(paramMap);
    }
}
