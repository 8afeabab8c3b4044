/*
 * Lists answers in a vertical list with hot, newest and earliest tabs, which write a sort code
 * into a caller-supplied sortQuery before refreshing. createCall merges the page and sort
 * parameters for getEchoList. After each load, resetAnimation updates the answer count, toggles
 * the no-more footer and queues a FeedAdCallback request for the newly loaded items at their start
 * position.
 */
package com.fenvania.caldetra.platform.fragment.question;

import app.listener.LoadingAnimationHolder;
import app.callbacks.FeedAdCallback;

import request.RequestParams;

import tab.TabItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.platform.adatper.platform.OwnQuestionEchoAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class QuestionEchoListFragment extends BaseRefreshFragment<QuestionEchoVO> {
    public final LoadingAnimationHolder sortQuery;

    public QuestionEchoListFragment(LoadingAnimationHolder sortQuery) {
        this.sortQuery = sortQuery;
        // Starts at 1, the same code the newest tab sets; the shared object is mutated, so the
        // caller sees the change.
        sortQuery.secondary = 1;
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
    public final void onLazyLoad() {
        super.onLazyLoad();
        cancelRequests();
    }

    @Override
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;
        // Positions 0, 1 and 2 map to 4, 1 and 0; any other position keeps the previous code but
        // still refreshes.
        if(position == 0){
            sortQuery.secondary = 4;
        }else if(position == 1){
            sortQuery.secondary = 1;
        }else if(position == 2){
            sortQuery.secondary = 0;
        }
        autoRefresh();
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new OwnQuestionEchoAdapter();
    }

    @Override
    public final Call createCall(RequestParams page) {
        QuestionEchoService service = Retrofit2Builder.createService(QuestionEchoService.class);
        HashMap params = page.buildParams();
        // Sort keys go in last, overriding same-named page keys.
        params.putAll(sortQuery.toQueryMap());
        return service.getEchoList(params);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        return true;
    }

    @Override
    public final void resetAnimation(RequestParams page, int startPosition, List questionEchoVOS) {
        super.resetAnimation(page, startPosition, questionEchoVOS);
        bindOrderInfo(String.valueOf(((AtomicLong) page.cursor).get()), "回答");

        if(page.isRefresh()){
            // Unlike the idea lists, a refresh always shows the no-more footer, even when the list
            // is empty.
            showNoMore();
        }else{
            removeNotMore();
        }

        // Queued after the footer update on every load, including empty ones, since nothing here
        // checks the list size.
        addRequest(new FeedAdCallback(this, startPosition, questionEchoVOS, 1));
    }
}
