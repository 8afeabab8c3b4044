/*
 * Lists question answers for the roam page from QuestionEchoService.getRoamEchoList, using a
 * holder passed in by RoamFragment. Tab clicks set the holder's secondary value and refresh. Each
 * request merges the holder's entries with the paging params, and each loaded page queues a
 * FeedAdCallback.
 */
package com.fenvania.caldetra.platform.fragment.roam;

import app.callbacks.FeedAdCallback;
import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.platform.adatper.platform.RoamQuestionEchoAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

/**
 * 漫游问题回答列表
 */
public class RoamQuestionEchoFragment extends BaseRefreshFragment<QuestionEchoVO> {
    public final LoadingAnimationHolder listParams;

    public RoamQuestionEchoFragment(LoadingAnimationHolder params) {
        this.listParams = params;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new RoamQuestionEchoAdapter();
    }

    @Override
    public final void onPosition(int position) {
        orderAdapter.currentTab = position;
        // Only positions 0 to 2 change secondary (-1, 4, 1); any position still triggers a
        // refresh.
        if (position == 0) listParams.secondary = -1; // 漫游
        else if (position == 1) listParams.secondary = 4; // 热门
        else if (position == 2) listParams.secondary = 1; // 最新
        autoRefresh();
    }

    @Override
    public final Call createCall(RequestParams params) {
        ((AtomicLong) params.page).set(1L); // 强制初次加载
        // Because page was just reset to 1, every request made here, refresh or load-more, asks
        // for page 1.
        QuestionEchoService echoService = Retrofit2Builder.createService(QuestionEchoService.class);
        // Holder entries go in first and the paging params are added after, so on a shared key the
        // paging value wins; QuestionInfoFragment uses the opposite order.
        HashMap param = listParams.toMap();
        param.putAll(params.toMap());
        return echoService.getRoamEchoList(param);
    }

    @Override
    public final void onLazyLoad() {
        super.onLazyLoad();
        // Pending requests are cancelled after the base lazy load has run.
        cancelRequests();
    }

    @Override
    public final void resetAnimation(RequestParams params, int position, List list) {
        super.resetAnimation(params, position, list);
        // Runs after super.resetAnimation and hands the callback this page's position and items
        // along with 3.
        addRequest(new FeedAdCallback(this, position, list, 3));
    }
}
