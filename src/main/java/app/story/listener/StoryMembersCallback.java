/*
 * Fills the story members screen from a members response. The holder carries the
 * StoryMembersActivity in holder and the StoryVO in payload. Both outcomes stop the loading state
 * first. On success it may add an invite action to the toolbar, then shows the members in a
 * three-column grid.
 */
package app.story.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewBaseDataviewBinding;
import com.fenvania.caldetra.datasource.model.story.StoryMemberItemVO;
import com.fenvania.caldetra.datasource.model.story.StoryMemberVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.activity.story.StoryMembersActivity;
import com.fenvania.caldetra.platform.adatper.story.members.StoryMembersAdapter;
import app.ui.actions.ClickHandler;
import app.network.MultiPurposeHolder;
import account.ToastUtil;

import java.util.List;

public final class StoryMembersCallback extends CaldetraCallBack {

    public final MultiPurposeHolder holder;
    public StoryMembersCallback(MultiPurposeHolder target) {
        this.holder = target;
    }

    @Override
    public final void onError(String errMsg) {
        // Loading is stopped on failure as well; the content view is not shown.
        final StoryMembersActivity activity = (StoryMembersActivity) this.holder.holder;
        ((ViewBaseDataviewBinding) activity.binding).dataView.binding.stateLayout.stopLoading();
        ToastUtil.showError(errMsg);
    }

    @Override
    public final void onSuccess(Object data) {
        final Result result = (Result) data;
        final MultiPurposeHolder multiHolder = this.holder;
        final StoryMembersActivity activity = (StoryMembersActivity) multiHolder.holder;
        ((ViewBaseDataviewBinding) activity.binding).dataView.binding.stateLayout.stopLoading();
        // A failed check or missing data leaves the list unbound, with only a toast to explain
        // why.
        if (!result.checkSuccess()) {
            ToastUtil.showWarning(result.getMessage());
            return;
        }
        final StoryMemberVO storyMember = (StoryMemberVO) result.getData();
        if (storyMember == null) {
            ToastUtil.show("暂无数据");
            return;
        }

        final List<StoryMemberItemVO> members = storyMember.getMembers();
        final Boolean allowExpand = storyMember.getAllowExpand();
        // The invite action is added only when allowExpand is true; null counts as false. The
        // action's click handler is given this callback.
        if (Boolean.TRUE.equals(allowExpand)) {
            ((ViewBaseDataviewBinding) activity.binding).toolBar.setRightText("邀请");
            ((ViewBaseDataviewBinding) activity.binding).toolBar.setRightIcon(R.drawable.ic_add_members);
            ((ViewBaseDataviewBinding) activity.binding).toolBar.setRightOkClickListener(new ClickHandler(12, StoryMembersCallback.this));
        }

        // The adapter is built from the story id in the payload and the creator value from the
        // response, then receives the member list.
        final StoryMembersAdapter adapter = new StoryMembersAdapter(((StoryVO) multiHolder.payload).getId(), storyMember.getCreated());
        adapter.submitList(members);
        ((ViewBaseDataviewBinding) activity.binding).dataView.setLayoutManager(new GridLayoutManager(activity, 3));
        ((ViewBaseDataviewBinding) activity.binding).dataView.setAdapter(adapter);
        ((ViewBaseDataviewBinding) activity.binding).dataView.getBinding().stateLayout.showContent();
    }
}
