/*
 * Receives the network result for one story content entry and builds the StoryContentInfoActivity
 * page from it. An error message, or a Result that fails checkSuccess, is shown as a toast and
 * nothing else changes. On success the state layout switches to its content state and the VO is
 * stored on the view model and the header adapter. The toolbar, an action-bar spacer header and a
 * comment footer are then set up. Last, the idea list is published and the concatenated adapter is
 * attached. Toolbar and footer clicks go to StoryContentActionListener instances that keep a
 * reference back to this callback.
 */
package app.story.listener;

import android.view.View;

import com.drake.statelayout.StateLayout;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryContentInfoBinding;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.adatper.banner.ActionBarSizeReserveAdapter;
import com.fenvania.caldetra.platform.adatper.single.SingleTitleCommitAdapter;
import com.fenvania.caldetra.platform.adatper.story.content.StoryContentInfoHeaderAdapter;

import account.ToastUtil;
import app.ui.commit.CommitTitle;
import state.LayoutStatus;

import java.util.List;
import java.util.Objects;

public final class StoryContentLoadCallBack extends CaldetraCallBack {
    public final StoryContentInfoActivity activity;
    public final StoryContentInfoHeaderAdapter adapter;

    public StoryContentLoadCallBack(StoryContentInfoActivity activity, StoryContentInfoHeaderAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override // com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack
    public final void onError(String message) {
        ToastUtil.showError(message);
    }

    @Override // com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack
    public final void onSuccess(Object obj) {
        // The cast expects a Result, and any other object throws ClassCastException.
        Result result = (Result) obj;
        if (!result.checkSuccess()) {
            ToastUtil.showMessage(result.getMessage());
            return;
        }
        int code = StoryContentInfoActivity.DEFAULT_CODE;
        StoryContentInfoActivity infoActivity = this.activity;
        ((ActivityStoryContentInfoBinding) infoActivity.binding).stateLayout.h(LayoutStatus.CONTENT, null);
        StateLayout stateLayout = ((ActivityStoryContentInfoBinding) infoActivity.binding).stateLayout;
        stateLayout.f = true;
        StoryContentVO storyContentVO = (StoryContentVO) result.getData();
        if (storyContentVO == null) {
            ToastUtil.showError("加载失败，请重试");
            return;
        }
        ((ActivityStoryContentInfoBinding) infoActivity.binding).toolbar.setRightOkClickListener(new StoryContentActionListener(this, storyContentVO, 0));
        infoActivity.viewModel.storyContentVO = storyContentVO;
        this.adapter.setItem(storyContentVO);
        ((ActivityStoryContentInfoBinding) infoActivity.binding).toolbar.setTintColor(storyContentVO.getPrimaryColor());
        // Each successful onSuccess call adds a spacer header, and it is added before the footer
        // further down.
        infoActivity.concatAdapter.addHeader(new ActionBarSizeReserveAdapter());
        ((ActivityStoryContentInfoBinding) infoActivity.binding).loadingView.setVisibility(View.GONE);
        // Two separate CurrentUserCacheManager instances are made: this one for the author
        // comparison, and the one below for the footer's user.
        CurrentUserCacheManager userCacheManager = new CurrentUserCacheManager();
        BaseVO currentUser = userCacheManager.getCurrentUser();
        BaseVO author = storyContentVO.getAuthor();
        CurrentUserCacheManager commitUserCacheManager = new CurrentUserCacheManager();
        SingleTitleCommitAdapter singleTitleCommitAdapter = new SingleTitleCommitAdapter();
        String ideaCount = storyContentVO.getIdeaCount();
        CommitTitle commitTitle = new CommitTitle();
        commitTitle.title = ideaCount;
        commitTitle.header = "输入你的想法";
        // When the author is non-null, a cached current user is required, because currentUser is
        // dereferenced here. Only the author gets the button label and the edit entry in the
        // toolbar, which uses action 1; for anyone else btnText is empty.
        if (author != null && Objects.equals(author.getId(), currentUser.getId())) {
            commitTitle.btnText = "留个想法";
            ((ActivityStoryContentInfoBinding) infoActivity.binding).toolbar.setOtherIcon(R.drawable.ic_edit_pen);
            ((ActivityStoryContentInfoBinding) infoActivity.binding).toolbar.setOtherText("编辑");
            ((ActivityStoryContentInfoBinding) infoActivity.binding).toolbar.setOtherClickListener(new StoryContentActionListener(this, storyContentVO, 1));
        } else {
            commitTitle.btnText = "";
        }
        commitTitle.user = commitUserCacheManager.getCurrentUser();
        // The header uses action 2 and the button action 3, and StoryContentActionListener sends
        // both to the idea dialog.
        commitTitle.headerClickListener = new StoryContentActionListener(this, storyContentVO, 2);
        commitTitle.btnClickListener = new StoryContentActionListener(this, storyContentVO, 3);
        singleTitleCommitAdapter.setItem(commitTitle);
        infoActivity.concatAdapter.addFooter(singleTitleCommitAdapter);
        List<StoryContentIdeaVO> ideaList = storyContentVO.getIdeaList();
        // The idea list is published before the adapter is attached on the next line.
        infoActivity.viewModel.listMutableLiveData.setValue(ideaList);
        ((ActivityStoryContentInfoBinding) infoActivity.binding).recyclerView.setAdapter(infoActivity.concatAdapter.concat);
    }
}
