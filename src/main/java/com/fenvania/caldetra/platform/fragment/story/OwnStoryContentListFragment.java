/*
 * Loads pages of story content entries through StoryContentService.getContentList and shows them
 * with StoryInfoContentListAdapter inside the BaseRefreshFragment paging flow. createCall builds
 * each page request from the paging parameters plus the supplied query holder. After each page,
 * resetAnimation copies the running total into the host StoryInfoActivity's header and decides
 * whether the "no more" footer shows.
 */
package com.fenvania.caldetra.platform.fragment.story;

import app.listener.LoadingAnimationHolder;

import request.RequestParams;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.fenvania.caldetra.databinding.ActivityStoryInfoBinding;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentService;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.adatper.story.content.StoryInfoContentListAdapter;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

public class OwnStoryContentListFragment extends BaseRefreshFragment<StoryContentVO> {
    /**
     * Supplied by the caller and read on every request, so changes made to it elsewhere show up in
     * the next page fetched.
     */
    public final LoadingAnimationHolder queryParams;
    /**
     * May be null; resetAnimation then skips the header update and still handles scrolling and the
     * footer.
     */
    public final StoryInfoActivity activity;

    public OwnStoryContentListFragment(final LoadingAnimationHolder queryParams, final StoryInfoActivity activity) {
        this.queryParams = queryParams;
        this.activity = activity;
    }

    @Override
    public final BaseMultiItemAdapter createContentAdapter() {
        return new StoryInfoContentListAdapter();
    }

    @Override
    public final Call createCall(final RequestParams requestParams) {
        StoryContentService requestService = Retrofit2Builder.create(StoryContentService.class);

        final HashMap<String, Object> queryMap = requestParams.toQueryMap();
        // Holder entries are added after the paging entries, so on a shared key the holder's value
        // wins.
        queryMap.putAll(queryParams.toQueryMap());

        return requestService.getContentList(queryMap);
    }

    @Override
    public final void resetAnimation(RequestParams requestParams, int rootAdapterCount, List records) {
        super.resetAnimation(requestParams, rootAdapterCount, records);
        if (activity != null) {
            // The activity's binding is cast to ActivityStoryInfoBinding, so this fragment only
            // works under an activity inflated with that layout.
            long currentTotal = ((AtomicLong) requestParams.currentTotalCount).get();

            ((ActivityStoryInfoBinding) activity.binding).orderBodyTextView.setBody(String.valueOf(currentTotal));
            ((ActivityStoryInfoBinding) activity.binding).orderBodyTextView.setDetail("篇");
        }

        // A first page replaces the list, so the view jumps back to the top and does not keep the
        // previous scroll offset.
        if (requestParams.isFirstPage()) {
            binding.recyclerView.scrollToPosition(0);
        }

        if (requestParams.isLastPage()) {
            // Hides the footer only for an empty first page. A first page with total 0 gives
            // false, so no footer shows. A first page with total 5 gives true. Any later page
            // gives true whatever the total.
            boolean flag = !requestParams.isFirstPage() || ((AtomicLong) requestParams.currentTotalCount).get() > 0;
            if (flag) {
                showNoMore();
            }
        } else {
            removeNotMore();
        }
    }

}
