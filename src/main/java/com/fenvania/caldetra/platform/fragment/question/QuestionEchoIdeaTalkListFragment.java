/*
 * Reuses the idea list screen for the replies inside one discussion, identified by talkId. It
 * passes talkId as the parent's echoId and a null owner, so the inherited bindUserHeader hides the
 * bottom bar. initView also fetches the discussion info through a ResultCallback. Pages come from
 * getIdeaTalkList keyed by talkId, and onClick starts a reply only once ideaId is set.
 */
package com.fenvania.caldetra.platform.fragment.question;

import app.listener.LoadingAnimationHolder;
import app.callbacks.ResultCallback;

import request.RequestParams;

import android.view.View;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoIdeaService;

import app.ui.operation.OperationListener;

import java.util.HashMap;

import account.ToastUtil;

import retrofit2.Call;

import reply.ReplyAction;

import util.StringUtils;

public class QuestionEchoIdeaTalkListFragment extends QuestionEchoIdeaListFragment implements OperationListener {
    /**
     * Never assigned in this class, so it stays null until set from outside; onClick refuses to
     * reply while it is empty.
     */
    public String ideaId;
    public String replyTo;
    public final String talkId;
    public final LoadingAnimationHolder talkQuery;

    public QuestionEchoIdeaTalkListFragment(String talkId) {
        super(talkId, null);
        this.talkId = talkId;
        talkQuery = LoadingAnimationHolder.of(6);
    }

    @Override
    public final void onLazyLoad() {
        super.onLazyLoad();
        binding.orderBodyTextView.setDetail("讨论");
        binding.topBar.setRightIcon(R.drawable.ic_more);
    }

    @Override
    public final void initView() {
        super.initView();

        // 加载当前讨论的信息
        QuestionEchoIdeaService service = Retrofit2Builder.createService(QuestionEchoIdeaService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("talkId", talkId);
        // Runs each time initView does, after the inherited tab and top-bar setup.
        service.getIdeaTalkInfo(params)
                .enqueue(new ResultCallback(27, this));
    }

    @Override
    public final void onClick(View v) {
        // An empty ideaId stops here with a retry toast, and no ReplyAction is created.
        if (StringUtils.isEmpty(ideaId)){
            ToastUtil.showToast("当前讨论加载失败,请重试！");
            return;
        }
        ToastUtil.requireLogin(this, new ReplyAction(this, replyTo, ideaId, talkId));
    }

    @Override
    public final Call createCall(RequestParams page) {
        QuestionEchoIdeaService service = Retrofit2Builder.createService(QuestionEchoIdeaService.class);
        // Uses talkQuery instead of the inherited queryParams, with page keys added last so they
        // override.
        HashMap params = talkQuery.toQueryMap();
        params.put("talkId", talkId);
        params.putAll(page.buildParams());
        return service.getIdeaTalkList(params);
    }
}
