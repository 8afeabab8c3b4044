/*
 * Turns a finished request's Result into screen updates, with kind choosing one of 29 numbered
 * handlers (0 to 28) plus a default, and target holding the object that handler works on. The same
 * kind also picks the matching branch in onError, so one instance covers both outcomes of one
 * request. Many handlers reach their screen through a chain of wrapper objects, each cast from the
 * previous one's target or owner field, so kind and the target's runtime type must be paired as
 * each case expects. A typical success branch dismisses the WaitDialog, toasts the server message
 * when checkSuccess fails, and otherwise updates an adapter, cache or view model or finishes an
 * activity.
 */
package app.callbacks;

import android.view.View;

import app.listener.ActionClickListener;

import actions.ProfileUpdater;

import app.story.listener.StoryCreateClickListener;
import app.story.listener.StoryUpdateClickListener;

import app.ads.mediation.DispatchTask;

import app.callback.DispatchHandler;

import app.ads.bridge.AdCallbackHandler;

import app.bridge.TaggedCallback;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ViewClickHandler;

import actions.DeleteConfirmListener;
import actions.ResponseCallback;
import actions.SwitchCallBack;

import app.listener2.MultiListener;

import navigation.BackClickListener;

import reply.ReplyClickListener;

import draft.EchoSubmitContext;

import message.MessageCallback;

import event.EventListener2;

import collection.ListUtils;

import session.UserSession;

import auth.AuthClientHolder;

import host.AvatarHost;

import d2.EchoLongClickListener;

import login.LoginClickListener;

import app.support.AppUtilsKt;
import app.ui.operation.OperationListener;
import app.ui.operation.StoryIdeaItem;
import app.ui.operation.QuestionIdeaItem;
import app.ui.operation.StoryItem;
import app.ui.operation.QuestionItem;

import account.ToastUtil;

import android.widget.TextView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoInfoBinding;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.cahce.input.InputLinkCache;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.captcha.CaptchaVO;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.model.story.StoryInvitedVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.datasource.viewmodel.VMProvider;
import com.fenvania.caldetra.datasource.viewmodel.message.InteractiveMessageViewModel;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity;
import com.fenvania.caldetra.platform.activity.splash.SplashActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentUpdateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.adatper.message.MessageInteractiveAdapter;
import com.fenvania.caldetra.platform.fragment.login.LoginVerifyFragment;
import com.fenvania.caldetra.platform.fragment.message.MessageInteractiveFragment;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoIdeaListFragment;
import com.fenvania.caldetra.platform.fragment.question.QuestionEchoIdeaTalkListFragment;
import com.fenvania.caldetra.platform.fragment.report.ReportFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamFragment;
import com.fenvania.caldetra.platform.fragment.story.OwnStoryListFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryContentIdeaListFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryContentIdeaTalkListFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ResultCallback extends CaldetraCallBack {

    /**
     * Chooses the branch in both onSuccess and onError; in onSuccess any value outside 0 to 28
     * runs the RoamFragment default, while in onError such a value does nothing.
     */
    public final int kind;
    /**
     * Never checked before use: each case casts it straight to the type it expects, so a wrong
     * pairing with kind fails with a ClassCastException when the callback runs.
     */
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void logError(String message) {
    }

    private void reportFailure(String message) {
    }

    /**
     * Every branch first casts obj to Result, so the caller must deliver a Result; checkSuccess
     * then splits the branch into its failure handling and its success work.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            // Written first but reached only by kinds with no case of their own; it treats target
            // as a RoamFragment and forwards the read-message count to the app-wide interactive
            // view model.
            default:
                Result roamResult = (Result) obj;
                if (roamResult.checkSuccess()) {
                    ((RoamFragment) this.target).isFirstLoad.set(false);
                    MessageInteractionVO messageInteractionVO = (MessageInteractionVO) roamResult.getData();
                    if (messageInteractionVO != null) {
                        Integer interactive = messageInteractionVO.getReadMessageNum();
                        // The view model is fetched on first use and kept on the fragment for
                        // later replies.
                        if (((RoamFragment) this.target).interactiveViewModel == null) {
                            ((RoamFragment) this.target).interactiveViewModel = (InteractiveMessageViewModel) VMProvider.getAppViewModel(InteractiveMessageViewModel.class);
                        }
                        BaseVO loginUser = UserSession.getLoginUser();
                        // Without a logged-in user the count is dropped, since the post needs the
                        // user id.
                        if (loginUser != null) {
                            ((RoamFragment) this.target).interactiveViewModel.postInteractiveMessage(interactive, 0, loginUser.getId());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 0:
                Result result2 = (Result) obj;
                if (!result2.checkSuccess()) {
                    ToastUtil.showError(result2.getMessage());
                    return;
                }
                // The invited-story row sits at adapter position 0, so only that row is redrawn;
                // null data leaves it unchanged.
                StoryInvitedVO storyInvitedVO = (StoryInvitedVO) result2.getData();
                if (storyInvitedVO != null) {
                    ((OwnStoryListFragment) this.target).invitedAdapter.setItem(storyInvitedVO);
                    ((OwnStoryListFragment) this.target).invitedAdapter.notifyItemChanged(0);
                    return;
                }
                return;
            case 1:
                Result result3 = (Result) obj;
                // Like the other branches that show a wait dialog, this one dismisses it before
                // checking the result, so the dialog closes on both outcomes.
                WaitDialog.dismiss();
                if (!result3.checkSuccess()) {
                    ToastUtil.showError(result3.getMessage());
                    return;
                }
                ((RequestTask) ((DispatchHandler) this.target).target).query = null;
                // The new idea is inserted at position 0 and the list scrolled to the top so it is
                // in view.
                StoryContentIdeaVO storyContentIdeaVO = (StoryContentIdeaVO) result3.getData();
                ((StoryContentIdeaListFragment) ((RequestTask) ((DispatchHandler) this.target).target).source).ideaAdapter.add(0, storyContentIdeaVO);
                ((StoryContentIdeaListFragment) ((RequestTask) ((DispatchHandler) this.target).target).source).scrollToTop();
                ToastUtil.showSuccess("发表成功");
                return;
            case 2:
                Result result4 = (Result) obj;
                if (!result4.checkSuccess()) {
                    ToastUtil.showError(result4.getMessage());
                    return;
                }
                StoryContentIdeaVO storyContentIdeaVO2 = (StoryContentIdeaVO) result4.getData();
                // A success that carries no data is still treated as a load failure.
                if (storyContentIdeaVO2 == null) {
                    ToastUtil.showError("数据加载失败");
                    return;
                }
                ((StoryContentIdeaTalkListFragment) this.target).talkContent = storyContentIdeaVO2.getContentId();
                ((StoryContentIdeaTalkListFragment) this.target).talkTitle = storyContentIdeaVO2.getText();
                ((StoryContentIdeaTalkListFragment) this.target).binding4.titleBar.setRightOkClickListener(new ActionClickListener(2, this, storyContentIdeaVO2));
                ((StoryContentIdeaTalkListFragment) this.target).binding4.ideaHeader.setData(storyContentIdeaVO2);
                ((StoryContentIdeaTalkListFragment) this.target).binding4.ideaHeader.setVisibility(View.VISIBLE);
                return;
            case 3:
                Result result5 = (Result) obj;
                WaitDialog.dismiss();
                if (result5.checkSuccess()) {
                    // On success, target is unwrapped as TaggedCallback, then SwitchCallBack, then
                    // AvatarHost, and the verify fragment, given this callback inside an
                    // AdCallbackHandler of kind 5, is shown in that host's
                    // AccountSecureSettingFragment.
                    LoginVerifyFragment loginVerifyFragment = new LoginVerifyFragment(new AdCallbackHandler(5, this));
                    ((AccountSecureSettingFragment) ((AvatarHost) ((SwitchCallBack) ((TaggedCallback) this.target).target).target).hostFragment).showInHost(loginVerifyFragment);
                    return;
                }
                ToastUtil.showError(result5.getMessage());
                return;
            case 4:
                Result result6 = (Result) obj;
                WaitDialog.dismiss();
                if (result6.checkSuccess()) {
                    // Same flow as kind 3, but reached through MultiListener,
                    // ResponseCallback.owner and AuthClientHolder, and the verify fragment gets
                    // this callback inside a DispatchHandler of kind 5.
                    LoginVerifyFragment loginVerifyFragment2 = new LoginVerifyFragment(new DispatchHandler(5, this));
                    ((AccountSecureSettingFragment) ((AuthClientHolder) ((ResponseCallback) ((MultiListener) this.target).target).owner).hostFragment).showInHost(loginVerifyFragment2);
                    return;
                }
                ToastUtil.showError(result6.getMessage());
                return;
            case 5:
                Result result7 = (Result) obj;
                ((CallbackDispatcher) ((ProfileUpdater) this.target).endTime).setFlag();
                if (result7.checkSuccess()) {
                    UserVO userVO = (UserVO) result7.getData();
                    // The cache is written before onUpdateDone and postUserInfo run, so both come
                    // after the new user is stored.
                    CurrentUserCacheManager cacheManager = new CurrentUserCacheManager();
                    cacheManager.updateUser(userVO);
                    cacheManager.getCurrentUser();
                    ((ProfileUpdater) this.target).onUpdateDone();
                    ((AccountSettingFragment) ((ProfileUpdater) this.target).startTime).postUserInfo();
                    return;
                }
                ((ProfileUpdater) this.target).onUpdateFailed(result7.getMessage());
                return;
            case 6:
                Result result8 = (Result) obj;
                WaitDialog.dismiss();
                if (result8.checkSuccess()) {
                    // The verify fragment gets this callback in a TaggedCallback of kind 8 and
                    // replaces the current fragment of the LoginClickListener's activity.
                    LoginVerifyFragment loginVerifyFragment3 = new LoginVerifyFragment(new TaggedCallback(8, this));
                    ((LoginClickListener) ((DispatchTask) ((DispatchHandler) this.target).target).target).activity.replaceFragment(loginVerifyFragment3);
                    return;
                }
                ToastUtil.showError(result8.getMessage());
                return;
            case 7:
                Result result9 = (Result) obj;
                // Only a success updates the profile; a failed result is ignored here, as any
                // error is in onError.
                if (result9.checkSuccess()) {
                    UserProfileInfoVO userProfileInfoVO = (UserProfileInfoVO) result9.getData();
                    ((CurrentUserCacheManager) this.target).updateProfile(userProfileInfoVO);
                    return;
                }
                return;
            case 8:
                Result result10 = (Result) obj;
                WaitDialog.dismiss();
                if (!result10.checkSuccess()) {
                    ToastUtil.showError(result10.getMessage());
                    return;
                }
                QuestionEchoIdeaVO userMessageVO = (QuestionEchoIdeaVO) result10.getData();
                ((QuestionEchoInfoActivity) ((EventListener2) this.target).target).echoId = null;
                ((QuestionEchoInfoActivity) ((EventListener2) this.target).target).ideaAdapter.add(0, userMessageVO);
                ((ActivityQuestionEchoInfoBinding) ((QuestionEchoInfoActivity) ((EventListener2) this.target).target).binding).recyclerView.scrollToPosition(0);
                ToastUtil.showSuccess("发表成功");
                return;
            case 9:
                Result result11 = (Result) obj;
                WaitDialog.dismiss();
                if (result11.checkSuccess()) {
                    QuestionEchoSubmitActivity submitActivity = (QuestionEchoSubmitActivity) this.target;
                    // With a null draftWatcher the cleanup is skipped and the activity still
                    // finishes.
                    EchoSubmitContext echoWatcher = submitActivity.draftWatcher;
                    if (echoWatcher != null) {
                        // Clear the input and drop its cached links
                        TextView echoText = echoWatcher.textView;
                        // The watcher is detached before setText so clearing the field does not
                        // reach it; the link map entry for its key is then removed and the map
                        // written back.
                        echoText.removeTextChangedListener(echoWatcher);
                        echoText.setText("");
                        InputLinkCache echoCache = echoWatcher.linkCache;
                        HashMap echoMap = echoCache.getLinks();
                        echoMap.remove(org.conscrypt.a_2.e(echoWatcher.inputKey));
                        echoCache.put(null, echoMap);
                    }
                    submitActivity.finish();
                    return;
                }
                ToastUtil.showError(result11.getMessage());
                return;
            case 10:
                Result result12 = (Result) obj;
                WaitDialog.dismiss();
                if (result12.checkSuccess()) {
                    ((QuestionEchoUpdateActivity) this.target).finish();
                    return;
                }
                ToastUtil.showError(result12.getMessage());
                return;
            case 11:
                Result result13 = (Result) obj;
                WaitDialog.dismiss();
                if (!result13.checkSuccess()) {
                    ToastUtil.showError(result13.getMessage());
                    return;
                }
                ((QuestionSubmitActivity) this.target).finish();
                return;
            case 12:
                Result result14 = (Result) obj;
                // The config cache is created on both outcomes, but only a success writes the new
                // config; startSplash runs either way, as it does in onError.
                AppConfigCache appConfigCache = AppConfigCache.create();
                if (!result14.checkSuccess()) {
                    ToastUtil.showError(result14.getMessage());
                } else {
                    AppConfigVO appConfigVO = (AppConfigVO) result14.getData();
                    appConfigCache.update(appConfigVO);
                }
                SplashActivity.startSplash((SplashActivity) this.target);
                return;
            case 13:
                Result result16 = (Result) obj;
                WaitDialog.dismiss();
                if (!result16.checkSuccess()) {
                    ToastUtil.showError(result16.getMessage());
                    return;
                }
                // Prepends to the list held by the view model, starting a fresh list when
                // ListUtils reports it empty, and sets it back so observers receive the update.
                List<StoryContentIdeaVO> data = ((StoryContentInfoActivity) ((EventListener2) this.target).target).viewModel.listMutableLiveData.getValue();
                if (ListUtils.isEmpty(data)) {
                    data = new ArrayList();
                }
                ((StoryContentInfoActivity) ((EventListener2) this.target).target).setStoryId(null);
                data.add(0, (StoryContentIdeaVO) result16.getData());
                ((StoryContentInfoActivity) ((EventListener2) this.target).target).viewModel.listMutableLiveData.setValue(data);
                return;
            case 14:
                Result result15 = (Result) obj;
                WaitDialog.dismiss();
                boolean published = result15.checkSuccess();
                StoryContentPublishActivity publishActivity = (StoryContentPublishActivity) this.target;
                if (published) {
                    EchoSubmitContext publishWatcher = publishActivity.draftWatcher;
                    if (publishWatcher != null) {
                        // Clear the input and drop its cached links
                        TextView publishText = publishWatcher.textView;
                        publishText.removeTextChangedListener(publishWatcher);
                        publishText.setText("");
                        InputLinkCache publishCache = publishWatcher.linkCache;
                        HashMap publishMap = publishCache.getLinks();
                        publishMap.remove(org.conscrypt.a_2.e(publishWatcher.inputKey));
                        publishCache.put(null, publishMap);
                    }
                    publishActivity.finish();
                    return;
                }
                // A failed publish resets the draft's images to an empty list, which onError kind
                // 14 does as well.
                publishActivity.draftDto.setImages(new ArrayList());
                ToastUtil.showError(result15.getMessage());
                return;
            case 15:
                Result result17 = (Result) obj;
                WaitDialog.dismiss();
                if (result17.checkSuccess()) {
                    ToastUtil.showSuccess("成功");
                    ((StoryContentUpdateActivity) this.target).finish();
                    return;
                }
                ToastUtil.showError(result17.getMessage());
                return;
            case 16:
                Result result18 = (Result) obj;
                WaitDialog.dismiss();
                if (result18.checkSuccess()) {
                    ToastUtil.showSuccess("创建成功");
                    ((StoryCreateClickListener) ((EventListener2) this.target).target).activity.finish();
                    return;
                }
                ToastUtil.showError(result18.getMessage());
                return;
            case 17:
                Result result19 = (Result) obj;
                if (!result19.checkSuccess()) {
                    ToastUtil.showError(result19.getMessage());
                    return;
                }
                StoryVO storyVO = (StoryVO) result19.getData();
                int i = StoryInfoActivity.REQUEST_CODE;
                ((StoryInfoActivity) this.target).bindStoryDetails(storyVO);
                return;
            case 18:
                Result result20 = (Result) obj;
                WaitDialog.dismiss();
                if (!result20.checkSuccess()) {
                    ToastUtil.showError(result20.getMessage());
                    return;
                }
                ToastUtil.showSuccess("删除成功");
                ((StoryUpdateClickListener) ((ViewClickHandler) this.target).target).activity.finish();
                return;
            case 19:
                Result result21 = (Result) obj;
                // Both outcomes go to MessageCallback, the captcha on success and the message on
                // failure, with no toast; onError kind 19 forwards the same way.
                if (!result21.checkSuccess()) {
                    ((MessageCallback) this.target).onFailure(result21.getMessage());
                    return;
                } else {
                    ((MessageCallback) this.target).onCaptcha((CaptchaVO) result21.getData());
                    return;
                }
            case 20:
                Result result22 = (Result) obj;
                WaitDialog.dismiss();
                if (!result22.checkSuccess()) {
                    ToastUtil.showError(result22.getMessage());
                    return;
                }
                ((MessageInteractiveAdapter) ((EchoLongClickListener) ((DeleteConfirmListener) this.target).target).adapter).remove((MessageInteractionListVO) ((EchoLongClickListener) ((DeleteConfirmListener) this.target).target).data);
                return;
            // Kinds 21, 22 and 24 report failure with showToast, while 23 uses showError and also
            // toasts success; each calls onDeleted only if the item has a listener.
            case 21:
                Result result23 = (Result) obj;
                WaitDialog.dismiss();
                if (!result23.checkSuccess()) {
                    ToastUtil.showToast(result23.getMessage());
                    return;
                }
                OperationListener operationListener = ((StoryIdeaItem) ((DeleteConfirmListener) this.target).target).listener;
                if (operationListener != null) {
                    operationListener.onDeleted();
                    return;
                }
                return;
            case 22:
                Result result24 = (Result) obj;
                WaitDialog.dismiss();
                if (!result24.checkSuccess()) {
                    ToastUtil.showToast(result24.getMessage());
                    return;
                }
                OperationListener operationListener2 = ((QuestionIdeaItem) ((DeleteConfirmListener) this.target).target).listener;
                if (operationListener2 != null) {
                    operationListener2.onDeleted();
                    return;
                }
                return;
            case 23:
                Result result25 = (Result) obj;
                WaitDialog.dismiss();
                if (!result25.checkSuccess()) {
                    ToastUtil.showError(result25.getMessage());
                    return;
                }
                ToastUtil.showSuccess("删除成功");
                OperationListener operationListener3 = ((StoryItem) ((DeleteConfirmListener) this.target).target).listener;
                if (operationListener3 != null) {
                    operationListener3.onDeleted();
                    return;
                }
                return;
            case 24:
                Result result26 = (Result) obj;
                WaitDialog.dismiss();
                if (!result26.checkSuccess()) {
                    ToastUtil.showToast(result26.getMessage());
                    return;
                }
                OperationListener operationListener4 = ((QuestionItem) ((DeleteConfirmListener) this.target).target).listener;
                if (operationListener4 != null) {
                    operationListener4.onDeleted();
                    return;
                }
                return;
            case 25:
                Result result27 = (Result) obj;
                // No wait dialog is dismissed here; on success the interactive message fragment
                // refreshes its list.
                if (result27.checkSuccess()) {
                    ((MessageInteractiveFragment) ((DeleteConfirmListener) this.target).target).autoRefresh();
                    return;
                }
                ToastUtil.showError(result27.getMessage());
                return;
            case 26:
                Result result28 = (Result) obj;
                WaitDialog.dismiss();
                if (!result28.checkSuccess()) {
                    ToastUtil.showError(result28.getMessage());
                    return;
                }
                QuestionEchoIdeaVO questionEchoIdeaVO = (QuestionEchoIdeaVO) result28.getData();
                ((QuestionEchoIdeaListFragment) ((EventListener2) this.target).target).selectedSort = null;
                ((QuestionEchoIdeaListFragment) ((EventListener2) this.target).target).adapter.add(0, questionEchoIdeaVO);
                ((QuestionEchoIdeaListFragment) ((EventListener2) this.target).target).scrollToTop();
                ToastUtil.showSuccess("发表成功");
                return;
            case 27:
                Result result29 = (Result) obj;
                if (!result29.checkSuccess()) {
                    ToastUtil.showError(result29.getMessage());
                    return;
                }
                QuestionEchoIdeaVO questionEchoIdeaVO2 = (QuestionEchoIdeaVO) result29.getData();
                // As in kind 2, a success without data counts as a load failure.
                if (questionEchoIdeaVO2 == null) {
                    ToastUtil.showError("数据加载失败");
                    return;
                }
                ((QuestionEchoIdeaTalkListFragment) this.target).ideaId = questionEchoIdeaVO2.getEchoId();
                ((QuestionEchoIdeaTalkListFragment) this.target).replyTo = questionEchoIdeaVO2.getText();
                ((QuestionEchoIdeaTalkListFragment) this.target).binding.titleBar.setRightOkClickListener(new ReplyClickListener(0, this, questionEchoIdeaVO2));
                // The answer's author may reply here too, as in the answer's ideas list.
                UserVO echoAuthor = questionEchoIdeaVO2.getQuestionEcho() == null ? null : questionEchoIdeaVO2.getQuestionEcho().getAuthor();
                ((QuestionEchoIdeaTalkListFragment) this.target).bindUserHeader(AppUtilsKt.isCurrentUser(echoAuthor) ? echoAuthor : questionEchoIdeaVO2.getAuthor());
                ((QuestionEchoIdeaTalkListFragment) this.target).binding.ideaHeader.setData(questionEchoIdeaVO2);
                ((QuestionEchoIdeaTalkListFragment) this.target).binding.ideaHeader.setVisibility(View.VISIBLE);
                return;
            case 28:
                Result result30 = (Result) obj;
                WaitDialog.dismiss();
                if (!result30.checkSuccess()) {
                    ToastUtil.showError(result30.getMessage());
                    return;
                }
                ((ReportFragment) ((BackClickListener) this.target).target).dialog.dismiss();
                ToastUtil.showSuccess("提交成功");
                return;
        }
    }

    /**
     * Mirrors onSuccess kind by kind: exactly the kinds whose success branch dismisses the
     * WaitDialog dismiss it here, and most branches then just toast the error text.
     */
    @Override
    public final void onError(String str) {
        switch (kind) {
            case 0:
                ToastUtil.showToast(str);
                return;
            case 1:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 2:
                ToastUtil.showToast(str);
                return;
            case 3:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 4:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 5:
                ((CallbackDispatcher) ((ProfileUpdater) this.target).endTime).setFlag();
                ((ProfileUpdater) this.target).onUpdateFailed(str);
                return;
            case 6:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 7:
                // Kind 7 ignores errors, matching its silent failed-result path.
                return;
            case 8:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 9:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 10:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 11:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 12:
                ToastUtil.showToast(str);
                // Startup continues to the splash even when the config request fails.
                SplashActivity.startSplash((SplashActivity) this.target);
                return;
            case 13:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 14:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                ((StoryContentPublishActivity) this.target).draftDto.setImages(new ArrayList());
                return;
            case 15:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 16:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 17:
                ToastUtil.showToast(str);
                return;
            case 18:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 19:
                ((MessageCallback) this.target).onFailure(str);
                return;
            case 20:
                ToastUtil.showToast(str);
                // Kinds 20 and 28 toast before dismissing, the reverse order of the other kinds.
                WaitDialog.dismiss();
                return;
            case 21:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 22:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 23:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 24:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 25:
                ToastUtil.showToast(str);
                return;
            case 26:
                WaitDialog.dismiss();
                ToastUtil.showToast(str);
                return;
            case 27:
                ToastUtil.showToast(str);
                return;
            case 28:
                ToastUtil.showToast(str);
                WaitDialog.dismiss();
                return;
            // Unlike onSuccess, an unlisted kind does nothing here, so a failed RoamFragment
            // request gets no feedback.
            default:
                return;
        }
    }
}
