/*
 * Lists the QuestionEchoVO items of one question in a refreshable list with two tabs, built on
 * BaseRefreshFragment. The constructor writes the question id into the caller's listParams.
 * onPosition rewrites the holder's secondary value and calls autoRefresh. createCall merges the
 * holder into each request's query map. After each page arrives, resetAnimation updates the count
 * header and the no-more footer, then queues a FeedAdCallback for that page.
 */
package com.fenvania.caldetra.platform.fragment.question;

import app.callbacks.FeedAdCallback;
import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import tab.TabItem;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.platform.adatper.question.QuestionEchoAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

/**
 * 问题回答列表
 */
public class QuestionInfoFragment extends BaseRefreshFragment<QuestionEchoVO> {
    public final LoadingAnimationHolder listParams;

    /**
     * Keeps the caller's holder as given and puts questionId into its extra map; extra must be a
     * HashMap or the cast throws ClassCastException.
     */
    public QuestionInfoFragment(QuestionVO questionVO, LoadingAnimationHolder listParams) {
        this.listParams = listParams;
        String id = questionVO.getId();
        ((HashMap) listParams.extra).put("questionId", id);
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new QuestionEchoAdapter();
    }

    @Override
    public final ArrayList getDataList() {
        ArrayList<TabItem> arrayList = new ArrayList<>();
        arrayList.add(new TabItem("热门"));
        arrayList.add(new TabItem("最新"));
        return arrayList;
    }

    @Override
    public final void onPosition(int position) {
        // Tab 0 (热门) sends secondary 3 and tab 1 (最新) sends 1; any other position also takes the
        // else branch and sends 1.
        orderAdapter.currentTab = position;
        if (position == 0) {
            listParams.secondary = 3;
            autoRefresh();
        } else {
            listParams.secondary = 1;
            autoRefresh();
        }
    }

    @Override
    public final boolean shouldShowOrderHeader() {
        setShowOrderHeader(false);
        return true;
    }

    @Override
    public final Call createCall(RequestParams params) {
        QuestionEchoService echoService = Retrofit2Builder.createService(QuestionEchoService.class);
        // The holder's entries are put after the request's own, so on a key clash the holder's
        // value is the one sent.
        HashMap param = params.toMap();
        param.putAll(listParams.toMap());
        return echoService.getEchoList(param);
    }

    @Override
    public final void onLazyLoad() {
        super.onLazyLoad();
        cancelRequests();
    }

    @Override
    public final void resetAnimation(RequestParams params, int position, List echoList) {
        super.resetAnimation(params, position, echoList);
        // params.total must hold an AtomicLong; its value, e.g. "12", is passed with the label 回答.
        bindOrderInfo(String.valueOf(((AtomicLong) params.total).get()), "回答");
        // The footer is left alone only for an empty first page: page 1 with total 0 calls neither
        // showNoMore nor removeNotMore, while page 1 with total 5 and no more pages shows it.
        if (params.hasNoMore()) {
            if (!params.isFirstPage() || ((AtomicLong) params.total).get() > 0L) {
                showNoMore();
            }
        } else {
            removeNotMore();
        }
        addRequest(new FeedAdCallback(this, position, echoList, 2));
    }
}
