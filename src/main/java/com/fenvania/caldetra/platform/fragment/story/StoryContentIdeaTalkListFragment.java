/*
 * Reuses the idea-list screen for one discussion thread, keyed by talkId. It fetches the thread's
 * header info once in initView and pages replies through getContentIdeaTalkList with a second
 * query holder. It inherits the layout, tabs and footer logic. Tapping the bottom bar starts a
 * reply only after talkContent holds text.
 */
package com.fenvania.caldetra.platform.fragment.story;

import app.listener.LoadingAnimationHolder;

import app.callbacks.ResultCallback;
import app.callbacks.RequestTask;

import request.RequestParams;

import android.view.View;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentIdeaService;

import app.ui.operation.OperationListener;

import java.util.HashMap;

import account.ToastUtil;

import util.StringUtils;

import retrofit2.Call;

public class StoryContentIdeaTalkListFragment extends StoryContentIdeaListFragment implements OperationListener {
    public String talkContent;
    public String talkTitle;
    public final String talkId;

    public final LoadingAnimationHolder queryParams2;

    public StoryContentIdeaTalkListFragment(String talkId) {
        // talkId is also passed up as the parent's contentId, so inherited code that reads
        // contentId sees the talk id.
        super(talkId);
        this.talkId = talkId;
        // The request uses this holder, not the inherited queryParams, so changes made to the
        // parent's holder do not reach this list.
        queryParams2 = LoadingAnimationHolder.of(6);
    }

    @Override
    public final void onLazyLoad() {
        super.onLazyLoad();
        // Runs after the parent's setup, so "讨论" replaces the parent's "想法".
        binding4.orderBodyTextView.setDetail("讨论");
    }

    @Override
    public final void initView() {
        super.initView();

        final StoryContentIdeaService requestService = Retrofit2Builder.create(StoryContentIdeaService.class);
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("talkId", talkId);

        // A one-off info request. Its result comes back through ResultCallback with code 2 and
        // this fragment.
        requestService.getContentIdeaTalkInfo(queryMap).enqueue(new ResultCallback(2, this));

        binding4.topBar.setRightIcon(R.drawable.ic_more);
    }

    @Override
    public final void onClick(View v) {
        // Before the thread's content is known, the tap only shows a toast and starts no task.
        if (StringUtils.isEmpty(talkContent)) {
            ToastUtil.show("当前讨论加载失败，请重试！");
        } else {
            ToastUtil.runTask(this, new RequestTask(this, talkTitle, talkContent, talkId));
        }
    }

    @Override
    public final Call createCall(RequestParams requestParams) {
        StoryContentIdeaService requestService = Retrofit2Builder.create(StoryContentIdeaService.class);

        // Order is holder, then talkId, then paging entries, so a paging key overrides the same
        // key from the holder.
        final HashMap<String, Object> queryMap = queryParams2.toQueryMap();
        queryMap.put("talkId", talkId);
        queryMap.putAll(requestParams.toQueryMap());

        return requestService.getContentIdeaTalkList(queryMap);
    }
}
