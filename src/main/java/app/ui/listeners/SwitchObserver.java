package app.ui.listeners;

import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.Observer;

import com.flyco.tablayout.widget.MsgView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryContentPublishBinding;
import com.fenvania.caldetra.databinding.ActivityStoryInfoBinding;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.viewmodel.message.InteractiveMessage;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.fragment.roam.RoamFragment;
import com.fenvania.caldetra.platform.fragment.setting.SettingFragment;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;

import session.UserSession;
import app.adapter2.ContentEmptyItem;
import app.adapter2.NotMoreItem;
import app.imageupload.ImageLoader;
import app.story.listener.StoryUpdateCallback;
import app.ui.actions.ClickHandler;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import collection.ListUtils;
import util.StringUtils;

import java.util.List;
import java.util.Objects;

/**
 * One observer type serves several screens. The kind fixes which type the target and the observed
 * value must be, so a mismatched pair throws ClassCastException on the first change.
 */
public final class SwitchObserver implements Observer {

    public final int kind;
    public final Object target;

    public SwitchObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // Kinds 0 to 4 each have their own branch. Any other kind falls to the default branch,
        // which expects a RoamFragment target and an InteractiveMessage value.
        switch (kind) {
            case 0:
                ((SettingFragment) target).binding.userInfoView.onChanged((CurrentUserInfo) o);
                break;
            case 1:
                InteractiveMessage t1 = (InteractiveMessage) o;
                BaseVO ownerVO = UserSession.getCurrentUser();
                PlatformActivity ownerAc = (PlatformActivity) target;
                // The badge is shown only when the message is addressed to the signed-in user.
                // With no user, or another recipient, the tip is hidden.
                if (ownerVO == null || !Objects.equals(ownerVO.getId(), t1.getToUserId())) {
                    if (StringUtils.isNotBlank(t1.getToUserId())) {
                        ownerAc.binding.tabLayout.hideMsgTip();
                    } else {
                        ownerAc.binding.tabLayout.hideMsgTip();
                    }
                } else {
                    Integer readMessageNum = t1.getReadMessageNum();
                    // A null or zero count hides the tip instead of showing a zero badge.
                    if (readMessageNum != null && readMessageNum > 0) {
                        CommonTabLayout tabLayout = ownerAc.binding.tabLayout;
                        int count = readMessageNum;
                        int tabCount = tabLayout.tabCount;
                        // the tip goes on the first tab, clamped to the last existing one
                        int position = 0;
                        if (tabCount <= 0) {
                            position = tabCount - 1;
                        }
                        MsgView msgView = (MsgView) tabLayout.tabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
                        if (msgView != null) {
                            UnreadMsgUtils.show(msgView, count);
                            SparseArray marginSet = tabLayout.msgMarginSet;
                            // msgMarginSet records, per tab, whether margins were already applied,
                            // so repeated updates set them once. A missing entry counts as not
                            // applied.
                            if (marginSet.get(position) == null || !(Boolean) marginSet.get(position)) {
                                // Without icons both margins are 2. With a left or right icon the
                                // second margin is 4, otherwise 0.
                                if (!tabLayout.iconVisible) {
                                    tabLayout.setMsgMargin(2.0F, 2.0F, position);
                                } else {
                                    int gravity = tabLayout.iconGravity;
                                    // 3 and 5 are Gravity.LEFT and Gravity.RIGHT
                                    tabLayout.setMsgMargin(0.0F, gravity != 3 && gravity != 5 ? 0.0F : 4.0F, position);
                                }
                                marginSet.put(position, Boolean.TRUE);
                            }
                        }
                    } else {
                        ownerAc.binding.tabLayout.hideMsgTip();
                    }
                }
                break;
            case 2:
                List ideaDataSet = (List) o;
                StoryContentInfoActivity ac = (StoryContentInfoActivity) this.target;

                // All four sections are detached first, so each emission rebuilds the list and no
                // adapter is attached twice.
                ac.concatAdapter.detach(ac.contentIdeaAdapter);
                ac.concatAdapter.detach(ac.showAllAdapter);
                ac.concatAdapter.detach(ac.notMoreAdapter);
                ac.concatAdapter.detach(ac.emptyAdapter);
                // A null or empty list shows only the empty item. Its click goes through
                // ClickHandler kind 8, which reads this observer's target.
                if (ListUtils.isEmpty(ideaDataSet)) {
                    ContentEmptyItem item = new ContentEmptyItem();
                    item.clickListener = new ClickHandler(8, this);
                    ac.emptyAdapter.setItem(item);
                    ac.concatAdapter.attach(ac.emptyAdapter);
                } else {
                    ac.contentIdeaAdapter.submitList(ideaDataSet);
                    // Attach order is display order: ideas, then show-all, then the end marker.
                    ac.concatAdapter.attach(ac.contentIdeaAdapter);
                    ac.notMoreAdapter.setItem(new NotMoreItem("已经到底啦~"));
                    ac.concatAdapter.attach(ac.showAllAdapter);
                    ac.concatAdapter.attach(ac.notMoreAdapter);
                }
                break;
            case 3:
                StoryVO storyVO = (StoryVO) o;
                StoryContentPublishActivity sa3 = (StoryContentPublishActivity) target;
                ActivityStoryContentPublishBinding binding3 = sa3.binding;
                binding3.storyView.setStory(storyVO);
                break;
            case 4:
                StoryVO story = (StoryVO) o;
                String detail = story.getDetail();
                boolean empty = StringUtils.isBlank(detail);
                StoryInfoActivity sa = (StoryInfoActivity) target;
                // A blank detail gets a fixed placeholder text.
                if (empty) {
                    ActivityStoryInfoBinding binding = sa.binding;
                    binding.detailText.setText("没有留下内容.");
                } else {
                    ActivityStoryInfoBinding binding = sa.binding;
                    binding.detailText.setText(StringUtils.defaultIfBlank(detail, "--"));
                }
                sa.binding.titleText.setText(StringUtils.defaultIfBlank(story.getTitle(), "--"));

                List<TagVO> list2 = story.getTags();
                // A null or empty tag list hides the tags view and leaves its items as they were.
                if(!ListUtils.isEmpty(list2)) {
                    sa.binding.tagsView.setItems(list2);
                    sa.binding.tagsView.setVisibility(View.VISIBLE);
                }else{
                    sa.binding.tagsView.setVisibility(View.GONE);
                }

                String cover = story.getCover();
                // A blank cover leaves the image view unchanged.
                if (StringUtils.isNotBlank(cover)) {
                    ImageLoader.loadUrlWithHeaders(sa, cover, sa.binding.coverImage);
                }

                // The callback gets this observer and the cover, detail and story read above.
                sa.loadData(story.getId(), 4, new StoryUpdateCallback(this, cover, detail, story));
                break;
            default:
                InteractiveMessage t2 = (InteractiveMessage) o;
                BaseVO ownerVO0 = UserSession.getCurrentUser();
                RoamFragment ownerFragment = (RoamFragment) target;
                // This uses the same recipient check as kind 1, but here the count is set to 0
                // instead of hiding a tip.
                if (ownerVO0 == null || !Objects.equals(ownerVO0.getId(), t2.getToUserId())) {
                    if (StringUtils.isNotBlank(t2.getToUserId())) {
                        ownerFragment.binding.msgTip.setMsgCount(0);
                    } else {
                        ownerFragment.binding.msgTip.setMsgCount(0);
                    }
                } else {
                    Integer readMessageNum0 = t2.getReadMessageNum();
                    // The count is passed as is, null included.
                    ownerFragment.binding.msgTip.setMsgCount(readMessageNum0);
                }
                break;
        }
    }
}
