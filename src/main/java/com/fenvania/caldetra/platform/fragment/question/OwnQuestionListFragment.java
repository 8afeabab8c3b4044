/*
 * Shows a two-column staggered grid of questions, either without a user filter (no-argument
 * constructor) or filtered by a given userId. The order tabs write a sort code into sortQuery and
 * trigger a refresh. createCall then merges the page parameters, the optional userId and the sort
 * keys into one request. After each load, the header shows the cursor value as the question count.
 */
package com.fenvania.caldetra.platform.fragment.question;

import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import util.StringUtils;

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

public class OwnQuestionListFragment extends BaseRefreshFragment<QuestionVO> {
    /**
     * Null from the no-argument constructor; createCall sends it only when it is non-empty.
     */
    public final String userId;
    public final LoadingAnimationHolder sortQuery;

    public OwnQuestionListFragment() {
        this.userId = null;
        sortQuery = LoadingAnimationHolder.of(2);
    }

    public OwnQuestionListFragment(String userId) {
        this.userId = userId;
        sortQuery = LoadingAnimationHolder.of(2);
    }

    @Override
    public final ArrayList<TabItem> getDataList() {
        ArrayList<TabItem> dataList = new ArrayList<>();
        dataList.add(new TabItem("热门"));
        dataList.add(new TabItem("最新"));
        dataList.add(new TabItem("最早"));
        return dataList;
    }

    @Override
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;
        // Tab 0 (hot) maps to 4, tab 1 (newest) to 3, and every other position, including 2
        // (earliest), to 0.
        if(position == 0){
            sortQuery.secondary = 4;
        }else if(position == 1){
            sortQuery.secondary = 3;
        }else{
            sortQuery.secondary = 0;
        }
        autoRefresh();
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new QuestionAdapter();
    }

    @Override
    public final Call createCall(RequestParams page) {
        QuestionService service = Retrofit2Builder.createService(QuestionService.class);
        HashMap params = page.buildParams();
        if(StringUtils.isNotEmpty(userId)){
            params.put("userId", userId);
        }
        // Added last, so sort keys override any same-named page or userId key.
        params.putAll(sortQuery.toQueryMap());
        return service.getOwnQuestionList(params);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        return true;
    }

    @Override
    public final void resetAnimation(RequestParams page, int startPosition, List questionVOS) {
        super.resetAnimation(page, startPosition, questionVOS);
        // Requires page.cursor to be an AtomicLong; any other type throws ClassCastException here.
        bindOrderInfo(String.valueOf(((AtomicLong) page.cursor).get()), "问题");
    }
}
