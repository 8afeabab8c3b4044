/*
 * A paged search list of questions shown in a two-column staggered grid through QuestionAdapter.
 * Each page request merges the base class's RequestParams map with the search parameters given to
 * the constructor and sends the result through SearchService.reqQuestion.
 */
package com.fenvania.caldetra.platform.fragment.search;

import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.search.SearchService;
import com.fenvania.caldetra.platform.adatper.platform.QuestionAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.HashMap;

import retrofit2.Call;

public class SearchQuestionFragment extends BaseRefreshFragment<QuestionVO> {
    /**
     * Held for the fragment's lifetime and merged into every page request built by createCall.
     */
    public final LoadingAnimationHolder searchParams;

    public SearchQuestionFragment(LoadingAnimationHolder search) {
        this.searchParams = search;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new QuestionAdapter();
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        // Two spans, and orientation 1 is StaggeredGridLayoutManager.VERTICAL, so items flow down
        // in two uneven columns.
        return new StaggeredGridLayoutManager(2, 1);
    }

    @Override
    public final Call createCall(RequestParams requestParams) {
        SearchService service = (SearchService) Retrofit2Builder.createService(SearchService.class);
        HashMap<String, Object> paramsMap = requestParams.toMap();
        // Search keys are copied after the paging keys, so they overwrite any entry with the same
        // name.
        paramsMap.putAll(searchParams.toMap());
        return service.reqQuestion(paramsMap);
    }
}
