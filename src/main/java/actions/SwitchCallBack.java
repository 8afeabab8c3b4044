/*
 * Routes the outcome of one network request back to the screen, view or row that started it. Each
 * instance has a branch number that picks one of eighteen numbered handlers or the default, a
 * target the handler updates, and a payload whose type depends on the branch. onSuccess gets a
 * Result and checks checkSuccess: on success it updates caches, views or navigation; on failure it
 * shows the server message and restores the view. onError handles a failed request for the same
 * branch. Callers must pass the target and payload types each branch casts to, or a
 * ClassCastException surfaces only when the response arrives.
 */
package actions;

import app.listener.ActionClickListener;

import app.ads.mediation.DispatchTask;

import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityQuestionInfoBinding;
import com.fenvania.caldetra.databinding.ActivityStoryUpdateBinding;
import com.fenvania.caldetra.databinding.ActivityUserInfoBinding;
import com.fenvania.caldetra.databinding.FragmentAccountSecureSettingBinding;
import com.fenvania.caldetra.databinding.FragmentAccountSettingBinding;
import com.fenvania.caldetra.databinding.ItemUserAllowInviteListBinding;
import com.fenvania.caldetra.datasource.cahce.PrimaryKeyDataCache;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.like.LikeStateVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.refresh.RefreshState;
import com.fenvania.caldetra.datasource.model.story.StoryMemberItemVO;
import com.fenvania.caldetra.datasource.model.story.StoryUpdateDTO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.model.user.UserBindVO;
import com.fenvania.caldetra.datasource.model.user.UserListVO;
import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.datasource.model.user.UserSingleCountVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.datasource.viewmodel.VMProvider;
import com.fenvania.caldetra.datasource.viewmodel.story.StoryInfoViewModel;
import com.fenvania.caldetra.platform.activity.ObjectDataActivity;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryUpdateProfileActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.fenvania.caldetra.platform.adatper.question.QuestionInfoHeaderAdapter;
import com.fenvania.caldetra.platform.adatper.user.UserCardInfoAdapter;
import com.fenvania.caldetra.platform.fragment.enter.EnterTextFragment;
import com.fenvania.caldetra.platform.fragment.login.LoginVerifyFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.user.FollowedView;

import app.dispatch.CallbackDispatcher;
import app.callback.DispatchHandler;
import app.callbacks.ResultCallback;
import app.bridge.TaggedCallback;
import app.ads.bridge.AdCallbackHandler;
import app.listener2.MultiListener;
import app.story.listener.SubscribeClickListener;
import app.follow.FollowClickAction;
import app.follow.ContentResolverQuery;
import app.list.CardInfo;
import app.user.UserTabClickListener;
import app.ui.operation.StoryContentItem;
import app.ui.operation.OperationListener;
import app.ui.operation.QuestionEchoItem;
import confirm.ConfirmListener;
import login.LoginClickListener;
import account.ToastUtil;
import auth.AuthClientHolder;
import host.AvatarHost;
import app.interaction.LikeAction;
import app.interaction.BaseClickAction;
import app.follow.ActionWrapper;
import launcher.ActivityLauncher;
import navigation.PageNavigator;
import util.StringUtils;
import story.StoryTextItemBinder;
import state.LayoutStatus;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One callback class serves many requests: behaviour comes only from the three final fields set at
 * construction, and both overrides switch on branch to choose the handler.
 */
public final class SwitchCallBack extends CaldetraCallBack {
    /**
     * Values 0 to 17 pick a numbered case in both overrides. Any other value falls to the default
     * case, which treats target as a DeleteConfirmListener and payload as a CallbackDispatcher.
     */
    public final int branch;
    /**
     * The object the branch updates, such as a fragment, activity, click action or host. Several
     * branches reach the real screen by walking the target fields of nested wrapper objects.
     */
    public final Object target;
    /**
     * Branch-specific extra data: a LoginVerifyFragment in branches 0, 2 and 7, a CaldetraCallBack
     * in 6 (may be null), a QuestionInfoHeaderAdapter in 8, the new cover String in 11, and a
     * CallbackDispatcher in 3 to 5, 9, 10, 13 to 17 and the default. Branches 1 and 12 never read
     * it.
     */
    public final Object payload;

    /**
     * Stores the three values without checks, so a mismatched branch and object type is only
     * detected by the casts when a response comes back.
     */
    public SwitchCallBack(int branch, Object target, Object payload) {
        this.branch = branch;
        this.target = target;
        this.payload = payload;
    }

    /**
     * value is cast to a Result of the type each branch expects. The generic cast itself is
     * unchecked, so a wrong payload type only fails when getData is used.
     */
    @Override
    public final void onSuccess(Object value) {
        switch (this.branch) {
            case 0: {
                Result<UserBindVO> result = (Result<UserBindVO>) value;
                // Dismissed before the result is checked, so the wait dialog closes whether the
                // bind succeeded or was rejected.
                WaitDialog.dismiss();
                LoginVerifyFragment fragment = (LoginVerifyFragment) this.payload;
                // A rejected code clears the verify input, so the user types a fresh code while
                // the verify fragment stays open.
                if (!result.checkSuccess()) {
                    fragment.clearCodeInput();
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    String email = result.getData().getEmail();
                    CurrentUserCacheManager manager = new CurrentUserCacheManager();
                    UserVO user = manager.getCurrentUser();
                    // The cache is written back only when a current user is already cached.
                    // Writing under the same key replaces the stored user with the one holding the
                    // new email.
                    if (user != null) {
                        user.setEmail(email);
                        manager.put("CURRENT_USER_PRIMARY_KEY", user);
                    }
                    AdCallbackHandler handler = (AdCallbackHandler) this.target;
                    ((FragmentAccountSecureSettingBinding) ((AccountSecureSettingFragment) ((AvatarHost) ((SwitchCallBack) ((TaggedCallback) ((ResultCallback) handler.target).target).target).target).secureFragment).binding).emailItem.setDesc(email);
                    ToastUtil.showInfo("绑定成功");
                    // Closes the verify fragment and then the text-entry fragment from the same
                    // host, so both bind steps leave the back stack together.
                    fragment.popOrFinish();
                    ((EnterTextFragment) ((AvatarHost) ((SwitchCallBack) ((TaggedCallback) ((ResultCallback) handler.target).target).target).target).enterFragment).popOrFinish();
                }
                break;
            }
            case 1: {
                // Only checks the response; on success it hands a TaggedCallback tag 5 wrapping
                // this instance to the navigator, so the next step can reach this callback's
                // AvatarHost target through that wrapper.
                Result<UserBindVO> result = (Result<UserBindVO>) value;
                WaitDialog.dismiss();
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    PageNavigator.navigate(((AccountSecureSettingFragment) ((AvatarHost) this.target).secureFragment).getContext(), new TaggedCallback(5, this));
                }
                break;
            }
            case 2: {
                Result<UserBindVO> result = (Result<UserBindVO>) value;
                WaitDialog.dismiss();
                // Same flow as branch 0 for a phone number. The host here is an AuthClientHolder,
                // reached through a ResultCallback, a MultiListener and a ResponseCallback's owner
                // field.
                LoginVerifyFragment fragment = (LoginVerifyFragment) this.payload;
                if (!result.checkSuccess()) {
                    fragment.clearCodeInput();
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    // Unlike branch 0, the success toast is shown before the cache and the views
                    // are updated.
                    ToastUtil.showInfo("绑定成功");
                    String phoneNumber = result.getData().getPhoneNumber();
                    CurrentUserCacheManager manager = new CurrentUserCacheManager();
                    UserVO user2 = manager.getCurrentUser();
                    // As in branch 0, the phone number is written to the cached user only if one
                    // exists, then stored back under the same key.
                    if (user2 != null) {
                        user2.setPhoneNumber(phoneNumber);
                        manager.put("CURRENT_USER_PRIMARY_KEY", user2);
                    }
                    DispatchHandler handler = (DispatchHandler) this.target;
                    ((FragmentAccountSecureSettingBinding) ((AccountSecureSettingFragment) ((AuthClientHolder) ((ResponseCallback) ((MultiListener) ((ResultCallback) handler.target).target).target).owner).secureFragment).binding).phoneItem.setDesc(phoneNumber);
                    // Pops the verify fragment first, then the text-entry fragment held by the
                    // same host.
                    fragment.popOrFinish();
                    ((EnterTextFragment) ((AuthClientHolder) ((ResponseCallback) ((MultiListener) ((ResultCallback) handler.target).target).target).owner).enterFragment).popOrFinish();
                }
                break;
            }
            case 3: {
                Result<UserVO> result = (Result<UserVO>) value;
                ((CallbackDispatcher) this.payload).setFlag();
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    CurrentUserCacheManager manager = new CurrentUserCacheManager();
                    UserVO user = manager.getCurrentUser();
                    // The returned user is merged into the cache and the gender row refreshed only
                    // when a current user is cached. Otherwise a successful response changes
                    // nothing on screen.
                    if (user != null) {
                        manager.updateUser(result.getData());
                        Integer gender = result.getData().getGender();
                        AccountSettingFragment fragment = (AccountSettingFragment) this.target;
                        ((FragmentAccountSettingBinding) fragment.binding).genderItem.setDesc(StringUtils.formatGender(gender));
                        fragment.postUserInfo();
                    }
                }
                break;
            }
            case 4: {
                Result<LikeStateVO> result = (Result<LikeStateVO>) value;
                ((CallbackDispatcher) this.payload).setFlag();
                // liked holds the like state the view had before the request. On failure the view
                // is redrawn from that unchanged state and the old count, which undoes any visual
                // change made when the user tapped.
                LikeAction clickAction = (LikeAction) this.target;
                AtomicBoolean flag = clickAction.liked;
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                    boolean now = flag.get();
                    clickAction.updateLike(clickAction.count, now);
                } else {
                    // On success the state is flipped and the count taken from the server. For
                    // example, liked false with count 3 and a response likeCount of 4 gives liked
                    // true and updateLike(4, true).
                    flag.set(!flag.get());
                    clickAction.count = result.getData().getLikeCount();
                    boolean now = flag.get();
                    clickAction.updateLike(clickAction.count, now);
                }
                break;
            }
            case 5: {
                Result<Object> result = (Result<Object>) value;
                ((CallbackDispatcher) this.payload).setFlag();
                // Same pattern as branch 4 without a count. A rejected request re-applies the
                // current flag value to the view, and only an accepted one flips the flag.
                BaseClickAction clickAction = (BaseClickAction) this.target;
                AtomicBoolean flag = clickAction.flag;
                if (!result.checkSuccess()) {
                    clickAction.applyFlag(flag.get());
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    flag.set(!flag.get());
                }
                break;
            }
            case 6: {
                Result<BasePrimaryCache> result = (Result<BasePrimaryCache>) value;
                // Only a successful result is written to the activity's primary-key cache, under
                // the cache class the activity reports.
                if (result.checkSuccess()) {
                    ObjectDataActivity activity = (ObjectDataActivity) this.target;
                    BasePrimaryCache cache = result.getData();
                    Class cacheClass = activity.getCacheClass();
                    new PrimaryKeyDataCache.Builder<>(activity, cacheClass).put(cache);
                }
                // The result is forwarded to the optional callback in payload whether it succeeded
                // or not, so that callback must check checkSuccess itself. A null payload means
                // cache only.
                if (this.payload != null) {
                    ((CaldetraCallBack) this.payload).onSuccess(result);
                }
                break;
            }
            case 7: {
                Result<CurrentUserInfo> result = (Result<CurrentUserInfo>) value;
                WaitDialog.dismiss();
                LoginVerifyFragment fragment = (LoginVerifyFragment) this.payload;
                if (!result.checkSuccess()) {
                    fragment.clearCodeInput();
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    // On success the verify fragment is closed, the returned CurrentUserInfo is
                    // stored as the current user, and the platform activity is started.
                    fragment.popOrFinish();
                    CurrentUserInfo current = result.getData();
                    new CurrentUserCacheManager().put("CURRENT_USER_PRIMARY_KEY", current);
                    // Reaches the LoginClickListener by walking target through a TaggedCallback, a
                    // ResultCallback, a DispatchHandler and a DispatchTask. It then starts
                    // PlatformActivity from the login activity and finishes that activity.
                    LoginClickListener loginListener = (LoginClickListener) ((DispatchTask) ((DispatchHandler) ((ResultCallback) ((TaggedCallback) this.target).target).target).target).target;
                    ActivityLauncher.start(loginListener.activity.getContext(), PlatformActivity.class);
                    loginListener.activity.finish();
                }
                break;
            }
            case 8: {
                Result<QuestionVO> result = (Result<QuestionVO>) value;
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    QuestionVO question = result.getData();
                    // A successful response can still carry no data, which is reported with a
                    // data-error toast instead of being bound.
                    if (question == null) {
                        ToastUtil.showWarning("数据错误");
                    } else {
                        QuestionInfoActivity activity = (QuestionInfoActivity) this.target;
                        ((ActivityQuestionInfoBinding) activity.binding).titleBar.setRightOkClickListener(new ActionClickListener(11, activity, question));
                        ((ActivityQuestionInfoBinding) activity.binding).titleBar.setTintColor(question.getPrimaryColor());
                        ((QuestionInfoHeaderAdapter) this.payload).setItem(question);
                    }
                }
                break;
            }
            case 9: {
                Result<Object> result = (Result<Object>) value;
                WaitDialog.dismiss();
                ((CallbackDispatcher) this.payload).setFlag();
                // Branches 9 and 10 differ only in the value passed to bindSubscribeButton: 0
                // here, 1 in branch 10, each with the story id the click listener holds.
                if (!result.checkSuccess()) {
                    ToastUtil.showInfo(result.getMessage());
                } else {
                    ((SubscribeClickListener) this.target).activity.bindSubscribeButton(0, ((SubscribeClickListener) this.target).storyId);
                }
                break;
            }
            case 10: {
                Result<Object> result = (Result<Object>) value;
                WaitDialog.dismiss();
                ((CallbackDispatcher) this.payload).setFlag();
                if (!result.checkSuccess()) {
                    ToastUtil.showInfo(result.getMessage());
                } else {
                    ((SubscribeClickListener) this.target).activity.bindSubscribeButton(1, ((SubscribeClickListener) this.target).storyId);
                }
                break;
            }
            case 11: {
                Result<Object> result = (Result<Object>) value;
                WaitDialog.dismiss();
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    // Builds a StoryVO preview from the pending update: id, title and detail come
                    // from storyUpdate, the cover from the String in payload, and the tags from
                    // the tag layout on screen.
                    StoryUpdateProfileActivity activity = (StoryUpdateProfileActivity) this.target;
                    StoryInfoViewModel model = (StoryInfoViewModel) VMProvider.getAppViewModel(StoryInfoViewModel.class);
                    StoryVO vo = new StoryVO();
                    StoryUpdateDTO storyUpdate = activity.storyUpdate;
                    vo.setId(storyUpdate.getStoryId());
                    vo.setTitle(storyUpdate.getTitle());
                    vo.setCover((String) this.payload);
                    vo.setDetail(storyUpdate.getDetail());
                    vo.setTags(((ActivityStoryUpdateBinding) activity.binding).tagLayout.getTags());
                    // The preview goes into the app-scoped StoryInfoViewModel, not an
                    // activity-scoped one, so it outlives this activity, which finishes right
                    // after.
                    model.setPreview(vo);
                    ToastUtil.showInfo("更新成功");
                    activity.finish();
                }
                break;
            }
            case 12: {
                Result<UserProfileInfoVO> result = (Result<UserProfileInfoVO>) value;
                UserInfoActivity activity = (UserInfoActivity) this.target;
                if (!result.checkSuccess()) {
                    ToastUtil.showInfo(result.getMessage());
                    ((ActivityUserInfoBinding) activity.binding).stateLayout.g(RefreshState.error(result.getMessage()));
                } else {
                    UserProfileInfoVO userProfile = result.getData();
                    activity.bindProfile(userProfile);
                    UserSingleCountVO storyCountVO = userProfile.getStoryCount();
                    UserSingleCountVO storyContentCountVO = userProfile.getStoryContentCount();
                    UserSingleCountVO questionCountVO = userProfile.getQuestionCount();
                    UserSingleCountVO questionEchoCountVO = userProfile.getQuestionEchoCount();

                    // Cards are added in a fixed order: questions, answers, story collections,
                    // story entries. A count object that is null gets no card.
                    ArrayList<CardInfo> items = new ArrayList<>();
                    if (questionCountVO != null) {
                        CardInfo cardInfo = new CardInfo();
                        cardInfo.title = "提问";
                        cardInfo.right = R.drawable.ic_panel_question;
                        cardInfo.viewCover = R.drawable.background_user_card_item_question;
                        cardInfo.detail = questionCountVO.getCount();
                        cardInfo.cover = questionCountVO.getCover();
                        cardInfo.time = questionCountVO.getCreatedTime();
                        // Each card's listener receives this callback and a fixed index from 0 to
                        // 3 that names the card kind, not its list position. If the question count
                        // is null, the list has three cards carrying indices 1, 2 and 3.
                        cardInfo.clickListener = new UserTabClickListener(this, 0);
                        items.add(cardInfo);
                    }

                    if (questionEchoCountVO != null) {
                        CardInfo cardInfo2 = new CardInfo();
                        cardInfo2.title = "回答";
                        cardInfo2.right = R.drawable.ic_panel_answer_question;
                        cardInfo2.viewCover = R.drawable.background_user_card_item_answer;
                        cardInfo2.detail = questionEchoCountVO.getCount();
                        cardInfo2.cover = questionEchoCountVO.getCover();
                        cardInfo2.time = questionEchoCountVO.getCreatedTime();
                        cardInfo2.clickListener = new UserTabClickListener(this, 1);
                        items.add(cardInfo2);
                    }

                    if (storyCountVO != null) {
                        CardInfo cardInfo3 = new CardInfo();
                        cardInfo3.title = "语记集";
                        cardInfo3.detail = storyCountVO.getCount();
                        cardInfo3.right = R.drawable.ic_panel_create_story;
                        cardInfo3.viewCover = R.drawable.background_user_card_item_story;
                        cardInfo3.cover = storyCountVO.getCover();
                        cardInfo3.time = storyCountVO.getCreatedTime();
                        cardInfo3.clickListener = new UserTabClickListener(this, 2);
                        items.add(cardInfo3);
                    }

                    if (storyContentCountVO != null) {
                        CardInfo cardInfo4 = new CardInfo();
                        cardInfo4.title = "语记";
                        cardInfo4.detail = storyContentCountVO.getCount();
                        cardInfo4.right = R.drawable.ic_panel_edit;
                        cardInfo4.viewCover = R.drawable.background_user_card_item_story_content;
                        cardInfo4.cover = storyContentCountVO.getCover();
                        cardInfo4.time = storyContentCountVO.getCreatedTime();
                        cardInfo4.clickListener = new UserTabClickListener(this, 3);
                        items.add(cardInfo4);
                    }

                    // The adapter gets the new list and is told every item changed, since the list
                    // is rebuilt from scratch on each load.
                    UserCardInfoAdapter contentAdapter = activity.contentAdapter;
                    contentAdapter.setItems(items);
                    contentAdapter.notifyDataSetChanged();
                    StateLayout stateLayout = ((ActivityUserInfoBinding) activity.binding).stateLayout;
                    stateLayout.h(LayoutStatus.CONTENT, null);
                    stateLayout.f = true;
                }
                break;
            }
            case 13: {
                Result<Object> result = (Result<Object>) value;
                ((CallbackDispatcher) this.payload).setFlag();
                // Branch 13 moves the view to the not-followed state. On failure it restores the
                // followed look, with the followed label, the dark text and the stick-top
                // background, and sets followed back to 1.
                FollowedView followedView = ((FollowClickAction) this.target).followedView;
                if (!result.checkSuccess()) {
                    ToastUtil.showError(result.getMessage());
                    followedView.binding.followText.setText("已关注");
                    followedView.binding.followText.setTextColor(-16777216);
                    followedView.setBackgroundResource(R.drawable.background_stick_top);
                    followedView.setFollowed(1);
                } else {
                    // On success the list item behind the view is updated too, when the view has a
                    // listener that wraps one. The listener is cast to ActionWrapper and its item
                    // to UserListVO, so rows stay consistent when rebound.
                    ContentResolverQuery followListener = followedView.followListener;
                    if (followListener != null) {
                        ((UserListVO) ((ActionWrapper) followListener).item).setFollowed(0);
                    }
                    followedView.setFollowed(0);
                }
                break;
            }
            case 14: {
                Result<Object> result = (Result<Object>) value;
                ((CallbackDispatcher) this.payload).setFlag();
                // Mirror of branch 13 for following: a failure restores the follow label, light
                // text and checked background with followed 0, and success writes followed 1 to
                // both the item and the view.
                FollowedView followedView = ((FollowClickAction) this.target).followedView;
                if (!result.checkSuccess()) {
                    followedView.binding.followText.setText("关注");
                    followedView.binding.followText.setTextColor(-1);
                    followedView.setBackgroundResource(R.drawable.background_stick_top_checked);
                    ToastUtil.showError(result.getMessage());
                    followedView.setFollowed(0);
                } else {
                    ContentResolverQuery followListener = followedView.followListener;
                    if (followListener != null) {
                        ((UserListVO) ((ActionWrapper) followListener).item).setFollowed(1);
                    }
                    followedView.setFollowed(1);
                }
                break;
            }
            case 15: {
                Result<Object> result = (Result<Object>) value;
                ((CallbackDispatcher) this.payload).setFlag();
                WaitDialog.dismiss();
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    ToastUtil.showInfo("删除成功");
                    // The delete listener's target is a StoryContentItem here and a
                    // QuestionEchoItem in branch 16. Its OperationListener may be null, in which
                    // case the deletion only shows the toast.
                    OperationListener listener = ((StoryContentItem) ((DeleteConfirmListener) this.target).target).listener;
                    if (listener != null) {
                        listener.onDeleted();
                    }
                }
                break;
            }
            case 16: {
                Result<Object> result = (Result<Object>) value;
                ((CallbackDispatcher) this.payload).setFlag();
                WaitDialog.dismiss();
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                } else {
                    ToastUtil.showInfo("删除成功");
                    OperationListener listener = ((QuestionEchoItem) ((DeleteConfirmListener) this.target).target).listener;
                    if (listener != null) {
                        listener.onDeleted();
                    }
                }
                break;
            }
            case 17: {
                Result<Object> result = (Result<Object>) value;
                // Unlike the other dispatcher branches, this one calls setFlag only on failure and
                // in onError, not after a successful invite.
                if (result.checkSuccess()) {
                    ToastUtil.showInfo("发送邀请成功");
                    // The invited row's button shows the invited label with the stick-top
                    // background, and its click listener is cleared so the same row cannot send
                    // the invite again.
                    BaseViewHolder holder = (BaseViewHolder) ((ConfirmListener) this.target).item;
                    ((ItemUserAllowInviteListBinding) holder.binding).inviteButton.setText("已邀请");
                    ViewBinding binding = holder.binding;
                    ((ItemUserAllowInviteListBinding) binding).inviteButton.setBackgroundResource(R.drawable.background_stick_top);
                    ((ItemUserAllowInviteListBinding) binding).inviteButton.setTextColor(-16777216);
                    ((ItemUserAllowInviteListBinding) binding).inviteButton.setOnClickListener(null);
                } else {
                    ((CallbackDispatcher) this.payload).setFlag();
                    ToastUtil.showWarning(result.getMessage());
                }
                break;
            }
            default: {
                Result<Object> result = (Result<Object>) value;
                ((CallbackDispatcher) this.payload).setFlag();
                if (result.checkSuccess()) {
                    // Any branch value outside 0 to 17 lands here. The delete listener's target is
                    // a ConfirmListener whose binder's adapter drops the StoryMemberItemVO it
                    // holds, and a removed toast is shown on success.
                    ConfirmListener tagged = (ConfirmListener) ((DeleteConfirmListener) this.target).target;
                    ((StoryTextItemBinder) tagged.binder).adapter.remove((StoryMemberItemVO) tagged.item);
                    ToastUtil.showInfo("已经移除");
                } else {
                    ToastUtil.showWarning(result.getMessage());
                }
                break;
            }
        }
    }

    /**
     * Handles a failed request for the same branch, receiving only a message string. Branches that
     * opened a wait dialog or hold a dispatcher clean them up here as in onSuccess.
     */
    @Override
    public final void onError(String message) {
        switch (this.branch) {
            // Branches 0 to 2 and 7 only close the wait dialog and show the message. The verify
            // code input is left as it was, unlike the rejected-result path.
            case 0: {
                WaitDialog.dismiss();
                ToastUtil.showError(message);
                break;
            }
            case 1: {
                ToastUtil.showError(message);
                WaitDialog.dismiss();
                break;
            }
            case 2: {
                WaitDialog.dismiss();
                ToastUtil.showError(message);
                break;
            }
            case 3: {
                ToastUtil.showWarning(message);
                ((CallbackDispatcher) this.payload).setFlag();
                break;
            }
            // Redraws the like view from the unchanged liked flag and count, as the
            // rejected-result path of branch 4 does.
            case 4: {
                ((CallbackDispatcher) this.payload).setFlag();
                ToastUtil.showError(message);
                LikeAction clickAction = (LikeAction) this.target;
                boolean now = clickAction.liked.get();
                clickAction.updateLike(clickAction.count, now);
                break;
            }
            case 5: {
                ((CallbackDispatcher) this.payload).setFlag();
                ToastUtil.showError(message);
                // Re-applies the current flag value to the view, the same undo the rejected-result
                // path of branch 5 performs.
                BaseClickAction clickAction = (BaseClickAction) this.target;
                clickAction.applyFlag(clickAction.flag.get());
                break;
            }
            case 6: {
                // Only forwards the message to the optional callback. Nothing is written to the
                // cache.
                if (this.payload != null) {
                    ((CaldetraCallBack) this.payload).onError(message);
                }
                break;
            }
            case 7: {
                ToastUtil.showWarning(message);
                WaitDialog.dismiss();
                break;
            }
            case 8: {
                ToastUtil.showError(message);
                break;
            }
            case 9: {
                WaitDialog.dismiss();
                ((CallbackDispatcher) this.payload).setFlag();
                ToastUtil.showError(message);
                break;
            }
            case 10: {
                WaitDialog.dismiss();
                ((CallbackDispatcher) this.payload).setFlag();
                ToastUtil.showError(message);
                break;
            }
            case 11: {
                WaitDialog.dismiss();
                ToastUtil.showError(message);
                break;
            }
            case 12: {
                // Shows the message and passes the state layout the same RefreshState error the
                // rejected-result path uses.
                ToastUtil.showError(message);
                ((ActivityUserInfoBinding) ((UserInfoActivity) this.target).binding).stateLayout.g(RefreshState.error(message));
                break;
            }
            case 13: {
                ((CallbackDispatcher) this.payload).setFlag();
                ToastUtil.showError(message);
                // Restores the followed look and followed value 1, exactly as a rejected unfollow
                // does in onSuccess.
                FollowedView followedView = ((FollowClickAction) this.target).followedView;
                followedView.binding.followText.setText("已关注");
                followedView.binding.followText.setTextColor(-16777216);
                followedView.setBackgroundResource(R.drawable.background_stick_top);
                followedView.setFollowed(1);
                break;
            }
            case 14: {
                ((CallbackDispatcher) this.payload).setFlag();
                ToastUtil.showError(message);
                // Restores the not-followed look and followed value 0, matching a rejected follow
                // in onSuccess.
                FollowedView followedView = ((FollowClickAction) this.target).followedView;
                followedView.binding.followText.setText("关注");
                followedView.binding.followText.setTextColor(-1);
                followedView.setBackgroundResource(R.drawable.background_stick_top_checked);
                followedView.setFollowed(0);
                break;
            }
            case 15: {
                ((CallbackDispatcher) this.payload).setFlag();
                WaitDialog.dismiss();
                ToastUtil.showError(message);
                break;
            }
            case 16: {
                ((CallbackDispatcher) this.payload).setFlag();
                WaitDialog.dismiss();
                ToastUtil.showError(message);
                break;
            }
            case 17: {
                ((CallbackDispatcher) this.payload).setFlag();
                ToastUtil.showError(message);
                break;
            }
            default: {
                // The default branch shows the error first and then calls setFlag on the
                // dispatcher in payload.
                ToastUtil.showError(message);
                ((CallbackDispatcher) this.payload).setFlag();
                break;
            }
        }
    }
}
