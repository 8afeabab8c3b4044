/*
 * Lists story content for the roam page from StoryContentService.getRoamContentList, adding query
 * entries from the holder that RoamFragment passes in. It has no tab handling of its own. Each
 * request forces page 1 and merges the holder with the paging params, and each loaded page queues
 * a FeedAdCallback.
 */
package com.fenvania.caldetra.platform.fragment.roam;

import app.callbacks.FeedAdCallback;
import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentService;
import com.fenvania.caldetra.platform.adatper.story.content.StoryInfoContentAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

/**
 * 故事内容列表
 */
public class RoamStoryContentListFragment extends BaseRefreshFragment<StoryContentVO> {

    public final LoadingAnimationHolder listParams;

    public RoamStoryContentListFragment(LoadingAnimationHolder listParams) {
        this.listParams = listParams;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new StoryInfoContentAdapter();
    }

    @Override
    public final Call createCall(RequestParams params) {
        ((AtomicLong) params.page).set(1L); // 强制初次加载
        StoryContentService service = Retrofit2Builder.createService(StoryContentService.class);
        // Holder entries are added first, so paging params replace any holder entry with the same
        // key; with page forced to 1 just above, each fetch asks for page 1.
        HashMap param = listParams.toMap();
        param.putAll(params.toMap());
        return service.getRoamContentList(param);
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
        // along with 4.
        addRequest(new FeedAdCallback(this, position, list, 4));
    }
}
