/*
 * Shows the ideas posted on one story content item, using its own layout (FragmentIdeaListBinding)
 * rather than the base binding. createView inflates binding4, and createBinding hands the base
 * class its refresh view, so createView must run before createBinding, initData and onLazyLoad
 * touch binding4. The hot/latest tabs, top bar and bottom action bar are set up in initData and
 * onLazyLoad. Replies and new posts are both started through ToastUtil.runTask with a RequestTask.
 */
package com.fenvania.caldetra.platform.fragment.story;

import app.ui.actions.ClickHandler;

import app.listener.LoadingAnimationHolder;

import app.callbacks.RequestTask;

import request.RequestParams;

import tab.TabItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentIdeaListBinding;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentIdeaService;
import com.fenvania.caldetra.platform.adatper.story.content.StoryInfoContentIdeaAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.views.DataRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.story.adapter.IdeaReplyCallback;

import account.ToastUtil;

import app.imageupload.ImageLoader;

import app.bridge.TaggedCallback;

import retrofit2.Call;

/**
 * 根据语记id加载，本质上是语记内容id
 * 数据源和讨论完全不同
 */
public class StoryContentIdeaListFragment extends BaseRefreshFragment<StoryContentIdeaVO> implements IdeaReplyCallback, View.OnClickListener {
    /**
     * Set only in createView. It stays null until then, and any earlier use would throw.
     */
    public FragmentIdeaListBinding binding4;

    /**
     * Built with this fragment so that replyToIdea is called back from list rows.
     */
    public final StoryInfoContentIdeaAdapter ideaAdapter = new StoryInfoContentIdeaAdapter(this);
    public final String contentId;    // 语记片段
    public final LoadingAnimationHolder queryParams;

    public StoryContentIdeaListFragment(String contentId) {
        this.contentId = contentId;
        // The holder is made here, not passed in, so each fragment has its own.
        queryParams = LoadingAnimationHolder.of(6);
    }

    @Override
    public final void replyToIdea(String authorName, String ideaContent, String parentId) {
        // Arguments go in the order parentId, authorName, ideaContent. onClick uses a different
        // order for a new idea, so RequestTask reads its slots per use.
        ToastUtil.runTask(this, new RequestTask(this, parentId, authorName, ideaContent));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        ArrayList<TabItem> dataList = new ArrayList<>();
        dataList.add(new TabItem("热门"));
        dataList.add(new TabItem("最新"));
        // The tab data is set here on lazy load. The selection listener is attached separately in
        // initData.
        binding4.tabLayout.setTabData(dataList);

        final CurrentUserCacheManager helper = new CurrentUserCacheManager();
        final UserVO currentUser = helper.getCurrentUser();
        // If no user is cached, the avatar view keeps whatever it already shows, and the hint and
        // unit below are still set.
        if (currentUser != null) {
            String avatar = currentUser.getAvatar();
            ImageLoader.loadUrl(getContext(), avatar, R.drawable.ic_anonymous, binding4.bottomStickActionBar.avatarImageView, true);
        }

        binding4.bottomStickActionBar.hintTextView.setText("留个想法");
        // The subclass calls this method first and then overwrites this unit. Keep that order if
        // either method changes.
        binding4.orderBodyTextView.setDetail("想法");
    }

    @Override
    public final void initData() {
        getContext();
        binding4.tabLayout.setOnTabSelectListener(new TaggedCallback(2, this));
        binding4.topBar.setTitle("想法讨论");
        binding4.topBar.setBackClickListener(new ClickHandler(1, this));
        binding4.bottomStickActionBar.rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new idea on this content: no parent id, and contentId is in the second slot.
        ToastUtil.runTask(this, new RequestTask(this, null, contentId, null));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        this.binding4 = FragmentIdeaListBinding.inflate(inflater, container);
        return binding4.rootView;
    }

    @Override
    public final DataRefreshView createBinding() {
        return binding4.dataRefreshView;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return ideaAdapter;
    }

    @Override
    public Call createCall(RequestParams requestParams) {
        StoryContentIdeaService requestService = Retrofit2Builder.create(StoryContentIdeaService.class);

        // Holder entries go in first, then contentId, then the paging entries. On a duplicate key
        // the paging value wins. This is the reverse of the other lists here, where the holder
        // wins.
        final HashMap<String, Object> queryMap = queryParams.toQueryMap();
        queryMap.put("contentId", contentId);
        queryMap.putAll(requestParams.toQueryMap());

        return requestService.getContentIdeaList(queryMap);
    }

    @Override
    public final void resetAnimation(RequestParams requestParams, int rootAdapterCount, List records) {
        super.resetAnimation(requestParams, rootAdapterCount, records);

        binding4.orderBodyTextView.setBody(String.valueOf(((AtomicLong) requestParams.currentTotalCount).get()));
        if (requestParams.isLastPage()) {
            // The footer is skipped only when the first page is also the last one and the total is
            // 0.
            boolean flag = !requestParams.isFirstPage() || ((AtomicLong) requestParams.currentTotalCount).get() > 0;
            if (flag) {
                showNoMore();
            }
        } else {
            removeNotMore();
        }
    }

}
