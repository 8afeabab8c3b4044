/*
 * Lists the ideas posted under one answer, with hot and newest tabs, a count header and a bottom
 * bar for writing a new idea. createView inflates the binding, so it must run before
 * createBinding, onLazyLoad and initData, which all dereference it. bindUserHeader shows the
 * bottom bar only to the answer's owner. Tapping the bar, or replying from a row through
 * showReply, goes through requireLogin with a ReplyAction. createCall builds each page request
 * from queryParams, the echo id and the page keys.
 */
package com.fenvania.caldetra.platform.fragment.question;

import session.UserSession;

import app.imageupload.ImageLoader;
import app.listener.LoadingAnimationHolder;
import app.question.search.EchoActionListener;
import selection.WrapTabSelect;

import account.ToastUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentIdeaListBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoIdeaService;
import com.fenvania.caldetra.platform.adatper.question.QuestionEchoIdeaAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.views.DataRefreshView;

import request.RequestParams;

import tab.TabItem;

import navigation.BackClickListener;

import reply.ReplyAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class QuestionEchoIdeaListFragment extends
        BaseRefreshFragment<QuestionEchoIdeaVO> implements EchoActionListener, View.OnClickListener {
    public FragmentIdeaListBinding binding;
    public final String echoId;
    public final UserVO owner;

    /**
     * Created with this fragment as its action listener and returned by createContentAdapter, so
     * rows call back into showReply.
     */
    public final QuestionEchoIdeaAdapter adapter = new QuestionEchoIdeaAdapter(this);
    public final LoadingAnimationHolder queryParams;

    public QuestionEchoIdeaListFragment(String echoId, UserVO owner) {
        this.echoId = echoId;
        this.owner = owner;
        queryParams = LoadingAnimationHolder.of(6);
    }

    public String selectedSort;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        ArrayList<TabItem> dataList = new ArrayList<>();
        dataList.add(new TabItem("热门"));
        dataList.add(new TabItem("最新"));
        binding.tabLayout.setTabData(dataList);
        bindUserHeader(owner);
    }

    public final void bindUserHeader(UserVO owner) {
        CurrentUserInfo user = UserSession.getCurrentUserInfo();
        // The bar stays hidden unless the owner and the session user are both present and share
        // the same id; a logged-out user or a null owner hides it.
        if (owner == null || user == null || !Objects.equals(owner.getId(), user.getId())){
            binding.bottomStickActionBar.actionContainer.setVisibility(View.GONE);
            return;
        }
        String userAvatar = user.getAvatar();
        ImageLoader.loadUrl(getContext(), userAvatar,
                R.drawable.ic_anonymous, binding.bottomStickActionBar.avatarView, true);
        binding.bottomStickActionBar.actionText.setText("留个想法");
        binding.orderBodyTextView.setDetail("想法");
        binding.bottomStickActionBar.actionContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initData() {
        getContext();
        // One listener serves the bar; subclasses change its target by overriding onClick.
        binding.bottomStickActionBar.actionContainer.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();

        binding.tabLayout.setOnTabSelectListener(new WrapTabSelect(this));
        binding.topBar.setTitle("想法讨论");
        binding.topBar.setBackClickListener(new BackClickListener(11, this));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentIdeaListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final DataRefreshView createBinding() {
        // Returns a view from the binding inflated in createView, so calling this before
        // createView throws NullPointerException.
        return binding.dataRefreshView;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return adapter;
    }

    @Override
    public Call createCall(RequestParams page) {
        QuestionEchoIdeaService service = Retrofit2Builder.createService(QuestionEchoIdeaService.class);
        HashMap params = queryParams.toQueryMap();
        params.put("echoId", echoId);
        // Page keys are added last, so they override same-named keys from queryParams or echoId.
        params.putAll(page.buildParams());
        return service.getIdeaList(params);
    }

    @Override
    public final void resetAnimation(RequestParams page, int startPosition, List ideaVOS) {
        super.resetAnimation(page, startPosition, ideaVOS);
        binding.orderBodyTextView.setBody(String.valueOf(((AtomicLong) page.cursor).get()));
        if(page.isRefresh()){
            // On refresh, the no-more footer appears unless this is the first page and the count
            // is zero; other loads remove it.
            if(!page.isFirstPage() || ((AtomicLong) page.cursor).get() > 0){
                showNoMore();
            }
        }else{
            removeNotMore();
        }
    }

    @Override
    public final void showReply(String ideaId, String commentId, String replyTo) {
        // The reply target comes from the tapped row, and requireLogin receives the ReplyAction to
        // run.
        ToastUtil.requireLogin(this, new ReplyAction(this, replyTo, ideaId, commentId));
    }

    @Override
    public void onClick(View v) {
        // Replies to the answer itself: no reply-to user and no comment id, with echoId in the
        // idea slot.
        ToastUtil.requireLogin(this, new ReplyAction(this, null, echoId, null));
    }
}
