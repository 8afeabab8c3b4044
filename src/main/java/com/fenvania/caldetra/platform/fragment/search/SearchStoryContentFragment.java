/*
 * A paged search list of story content shown through StoryInfoContentAdapter. Each page request
 * merges the base class's RequestParams map with the search parameters given to the constructor
 * and is sent through SearchService.reqStoryContent.
 */
package com.fenvania.caldetra.platform.fragment.search;

import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.search.SearchService;
import com.fenvania.caldetra.platform.adatper.story.content.StoryInfoContentAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.HashMap;

import retrofit2.Call;

public class SearchStoryContentFragment extends BaseRefreshFragment<StoryContentVO> {
    /**
     * Supplied by the parent and reused unchanged for every page request.
     */
    public final LoadingAnimationHolder searchParams;

    public SearchStoryContentFragment(LoadingAnimationHolder search) {
        this.searchParams = search;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new StoryInfoContentAdapter();
    }

    @Override
    public final Call createCall(RequestParams params) {
        SearchService service = (SearchService) Retrofit2Builder.createService(SearchService.class);
        HashMap<String, Object> paramMap = params.toMap();
        // putAll overwrites matching keys, so the search parameters take precedence over the
        // paging parameters.
        paramMap.putAll(searchParams.toMap());
        return service.reqStoryContent(paramMap);
    }
}
