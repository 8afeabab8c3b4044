/*
 * Shows questions in a two-column staggered grid with three tabs. Each tab changes the secondary
 * value of the fragment's own listParams and then refreshes. createCall builds the query from the
 * paging params plus listParams. resetAnimation updates the count header and the no-more footer
 * after each load.
 */
package com.fenvania.caldetra.platform.fragment.question;

import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import tab.TabItem;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionService;
import com.fenvania.caldetra.platform.adatper.platform.QuestionAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

/**
 * 问题列表
 */
public class QuestionListFragment extends BaseRefreshFragment<QuestionVO> {
    /**
     * Owned by this fragment and created with 10; secondary starts at -1 to match tab 0, so a load
     * made before any tab click uses the 漫游 setting.
     */
    public final LoadingAnimationHolder listParams = new LoadingAnimationHolder(10);

    public QuestionListFragment() {
        listParams.secondary = -1; // 漫游
    }


    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new QuestionAdapter();
    }

    @Override
    public final ArrayList getDataList() {
        List<TabItem> arrayList = new ArrayList<>();
        arrayList.add(new TabItem("漫游"));
        arrayList.add(new TabItem("热门"));
        arrayList.add(new TabItem("最新"));
        return (ArrayList) arrayList;
    }

    @Override
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;
        // A position outside 0 to 2 leaves secondary as it was but still refreshes.
        if (position == 0) listParams.secondary = -1; // 漫游
        else if (position == 1) listParams.secondary = 4; // 热门
        else if (position == 2) listParams.secondary =  1; // 最新

        autoRefresh();
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, scrolling vertically.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        return true;
    }

    @Override
    public final Call createCall(RequestParams params) {
        QuestionService service = Retrofit2Builder.createService(QuestionService.class);
        HashMap param = params.toMap();
        // Holder entries override request entries that have the same key.
        param.putAll(listParams.toMap());
        return service.getQuestionList(param);
    }

    @Override
    public final void resetAnimation(RequestParams params, int position, List list) {
        super.resetAnimation(params, position, list);
        bindOrderInfo(String.valueOf(((AtomicLong) params.total).get()), "问题");
        // The footer is shown whenever no more pages remain, even when the first page came back
        // empty.
        if (params.hasNoMore()) {
            showNoMore();
        } else {
            removeNotMore();
        }
    }
}
