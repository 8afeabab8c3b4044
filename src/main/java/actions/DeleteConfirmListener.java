/*
 * Performs the confirmed action behind one dialog button or tap, chosen by kind, over target and
 * dialog fields whose types change with kind. Most kinds first dismiss an AppBottomDialogBuilder.
 * They then do one of several things: reopen a contact editor, reopen a reminder dialog, change a
 * bridge state, or show a wait dialog and enqueue a Retrofit delete. Each delete's result goes to
 * a ResultCallback or SwitchCallBack tagged with its own number and this listener. Because each
 * cast happens only at click time, a constructor call with mismatched objects fails then with
 * ClassCastException rather than at construction.
 */
package actions;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.bridge.BaseBridge;
import app.callbacks.ResultCallback;
import app.callback.DispatchHandler;
import click.ClickAction;
import confirm.ConfirmListener;
import app.dispatch.CallbackDispatcher;
import draft.EchoSubmitContext;
import app.echo.EchoSubmitClickListener;
import app.echo.EchoUpdateClickListener;
import app.logging.ChannelAdapter;
import d2.EchoLongClickListener;
import app.privacy.PersonalizedAdClick;
import app.state.StateClickListener;
import story.StoryMediaItemBinder;
import story.StoryTextItemBinder;
import app.ui.dialog.AppBottomDialogBuilder;
import app.ui.operation.QuestionIdeaItem;
import app.ui.operation.StoryItem;
import app.ui.operation.StoryContentItem;
import app.ui.operation.StoryIdeaItem;
import app.ui.operation.QuestionEchoItem;
import app.ui.operation.QuestionItem;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoSubmitBinding;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoUpdateBinding;
import com.fenvania.caldetra.datasource.cahce.ad.AdCache;
import com.fenvania.caldetra.datasource.cahce.input.InputLinkCache;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.app.AppVersionVO;
import com.fenvania.caldetra.datasource.model.message.MessageDTO;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.model.question.QuestionDeleteDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoDeleteDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentUpdateDTO;
import com.fenvania.caldetra.datasource.model.story.StoryDeleteDTO;
import com.fenvania.caldetra.datasource.model.story.StoryInviteFriendsDTO;
import com.fenvania.caldetra.datasource.model.story.StoryMemberItemVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.message.MessageService;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoIdeaService;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionService;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentIdeaService;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentService;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryAllowInviteActivity;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.fragment.privacy.PrivacySettingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;
import com.fenvania.caldetra.platform.views.bar.EditorToolBar;

import java.io.Serializable;
import java.util.HashMap;

public final class DeleteConfirmListener extends ClickAction {

    /**
     * Selects the branch in onClick; 0 to 19 have their own cases, and every other value,
     * negatives included, takes the personalized-ad branch.
     */
    public final int kind;
    /**
     * Holds whatever the chosen case reads from. Depending on kind, that is a RebindClickListener,
     * fragment, activity, list item, binder, ConfirmListener or AppVersionVO.
     */
    public final Object target;
    /**
     * Usually the AppBottomDialogBuilder to dismiss, but a Context for kinds 16 and 18 and an
     * AdCache for the default branch.
     */
    public final Object dialog;

    public DeleteConfirmListener(int kind, Object target, Object dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v, CallbackDispatcher dispatcher) {
        switch (kind) {
            // Kinds 0 and 1 come from RebindClickListener's warning dialogs; after the user
            // accepts, the email or phone editor opens for that listener's fragment.
            case 0: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                RebindClickListener rebind = (RebindClickListener) this.target;
                AccountSecureSettingFragment.showEmailEdit(rebind.fragment);
                break;
            }
            case 1: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                RebindClickListener rebind2 = (RebindClickListener) this.target;
                AccountSecureSettingFragment.showPhoneEdit(rebind2.fragment);
                break;
            }
            case 2: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                // Opens a fresh account security screen through the target fragment's host once
                // the dialog is closed.
                AccountSecureSettingFragment security = new AccountSecureSettingFragment();
                ((BaseRefreshFragment) this.target).startFragmentHost(security);
                break;
            }
            case 3: {
                // Kind 3 drops the links stored for this draft first and only then dismisses the
                // dialog.
                QuestionEchoSubmitActivity activity = ((QuestionEchoSubmitActivity) this.target);
                EchoSubmitContext watcher = activity.draftWatcher;
                // Drop the cached links stored for this draft
                InputLinkCache linkCache = watcher.linkCache;
                HashMap map = linkCache.getLinks();
                // Removes the entry keyed by a_2.e applied to the watcher's source, then writes
                // the reduced map back with put and a null first argument.
                map.remove(org.conscrypt.a_2.e(watcher.source));
                linkCache.put(null, map);
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                break;
            }
            case 4: {
                EchoSubmitClickListener listener = (EchoSubmitClickListener) this.target;
                // Clears the activity's expectedTime, closes this dialog and reopens the toolbar's
                // reminder dialog, wired back to this listener through a DispatchHandler tagged 9.
                // Kind 5 mirrors this for the update screen, using a ChannelAdapter tagged 10.
                listener.activity.expectedTime = null;
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                EditorToolBar toolBar = (((ActivityQuestionEchoSubmitBinding) listener.activity.binding).editorToolBar);
                QuestionEchoSubmitActivity activity = listener.activity;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                toolBar.showReminderDialog(new DispatchHandler(9, this), supportFragmentManager);
                break;
            }
            case 5: {
                EchoUpdateClickListener listener = (EchoUpdateClickListener) this.target;
                listener.activity.expectedTime = null;
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                EditorToolBar toolBar = (((ActivityQuestionEchoUpdateBinding) listener.activity.binding).editorToolBar);
                QuestionEchoUpdateActivity activity = listener.activity;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                toolBar.showReminderDialog(new ChannelAdapter(10, this), supportFragmentManager);
                break;
            }
            case 6: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                // Kinds 6 to 12 share one pattern: dismiss, show a wait dialog labelled as
                // deleting, build a DTO carrying only the item's id, and enqueue the request.
                WaitDialog.show("正在删除");
                EchoLongClickListener listener = (EchoLongClickListener) this.target;
                MessageDTO dto = new MessageDTO();
                // The listener's item must be a MessageInteractionListVO; its id is the only field
                // set on the MessageDTO.
                dto.setMessageId(((MessageInteractionListVO) listener.item).getId());
                ((MessageService) Retrofit2Builder.createService(MessageService.class))
                        .deleteReadMessage(dto)
                        .enqueue(new ResultCallback(20, this));
                break;
            }
            case 7: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                WaitDialog.show("正在删除");
                StoryContentIdeaService ideaService = (StoryContentIdeaService) Retrofit2Builder.createService(StoryContentIdeaService.class);
                StoryContentIdeaDTO dto = new StoryContentIdeaDTO();
                dto.setId(((StoryIdeaItem) this.target).idea.getId());
                ideaService.delete(dto).enqueue(new ResultCallback(21, this));
                break;
            }
            case 8: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                WaitDialog.show("正在删除");
                QuestionEchoIdeaService ideaService = (QuestionEchoIdeaService) Retrofit2Builder.createService(QuestionEchoIdeaService.class);
                QuestionEchoIdeaDTO dto = new QuestionEchoIdeaDTO();
                dto.setId(((QuestionIdeaItem) this.target).idea.getId());
                ideaService.delete(dto).enqueue(new ResultCallback(22, this));
                break;
            }
            case 9: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                WaitDialog.show("正在删除");
                StoryService storyService = (StoryService) Retrofit2Builder.createService(StoryService.class);
                StoryDeleteDTO dto = new StoryDeleteDTO();
                dto.setId(((StoryItem) this.target).story.getId());
                storyService.delete(dto).enqueue(new ResultCallback(23, this));
                break;
            }
            case 10: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                WaitDialog.show("正在删除");
                StoryContentService contentService = (StoryContentService) Retrofit2Builder.createService(StoryContentService.class);
                StoryContentUpdateDTO dto = new StoryContentUpdateDTO();
                dto.setStoryContentId(((StoryContentItem) this.target).storyContent.getId());
                // Kinds 10, 11 and 17 also hand the click's dispatcher to SwitchCallBack, whereas
                // the other delete kinds give ResultCallback only this listener.
                contentService.delete(dto).enqueue(new SwitchCallBack(15, this, dispatcher));
                break;
            }
            case 11: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                WaitDialog.show("正在删除");
                QuestionEchoService echoService = (QuestionEchoService) Retrofit2Builder.createService(QuestionEchoService.class);
                QuestionEchoDeleteDTO dto = new QuestionEchoDeleteDTO();
                dto.setQuestionEchoId(((QuestionEchoItem) this.target).echo.getId());
                echoService.delete(dto).enqueue(new SwitchCallBack(16, this, dispatcher));
                break;
            }
            case 12: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                WaitDialog.show("正在删除");
                QuestionService questionService = (QuestionService) Retrofit2Builder.createService(QuestionService.class);
                QuestionDeleteDTO dto = new QuestionDeleteDTO();
                dto.setId(((QuestionItem) this.target).question.getId());
                questionService.delete(dto).enqueue(new ResultCallback(24, this));
                break;
            }
            case 13: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                // Kinds 13, 14 and 15 set the bridge in the tapped holder's model to states 3, 1
                // and 0 respectively, with no network call.
                StateClickListener listener = (StateClickListener) this.target;
                BaseBridge bridge = (BaseBridge) listener.holder.model;
                bridge.setState(3);
                break;
            }
            case 14: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                StateClickListener listener = (StateClickListener) this.target;
                BaseBridge bridge = (BaseBridge) listener.holder.model;
                bridge.setState(1);
                break;
            }
            case 15: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                StateClickListener listener = (StateClickListener) this.target;
                BaseBridge bridge = (BaseBridge) listener.holder.model;
                bridge.setState(0);
                break;
            }
            // Kind 16 dismisses nothing. It builds a StoryVO holding only the adapter's
            // memberStoryId and passes it to d_2.h, along with the Context held in dialog and
            // StoryAllowInviteActivity.class.
            case 16: {
                StoryMediaItemBinder binder = (StoryMediaItemBinder) this.target;
                BaseVO vo = new StoryVO();
                vo.setId(binder.adapter.memberStoryId);
                com.bumptech.glide.d_2.h((Context) this.dialog, vo, StoryAllowInviteActivity.class);
                break;
            }
            case 17: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                StoryService storyService = (StoryService) Retrofit2Builder.createService(StoryService.class);
                StoryInviteFriendsDTO dto = new StoryInviteFriendsDTO();
                // Here target is a ConfirmListener: its member supplies the user id and its
                // binder's adapter the story id that the remove-members request needs.
                ConfirmListener binder = (ConfirmListener) this.target;
                StoryMemberItemVO vo = (StoryMemberItemVO) binder.member;
                dto.setUserId(vo.getId());
                dto.setStoryId(((StoryTextItemBinder) binder.binder).adapter.memberStoryId);
                storyService.removeStoryMembers(dto).enqueue(new SwitchCallBack(18, this, dispatcher));
                break;
            }
            case 18: {
                // Kind 18 opens the version's download URL in a web view using the Context held in
                // dialog, again without dismissing anything.
                String url = ((AppVersionVO) this.target).getDownUrl();
                WebViewActivity.start((Context) this.dialog, url);
                break;
            }
            case 19: {
                ((AppBottomDialogBuilder) this.dialog).dismissDialog();
                ((MessageService) Retrofit2Builder.createService(MessageService.class))
                        .deleteReadMessage(new MessageDTO())
                        .enqueue(new ResultCallback(25, this));
                break;
            }
            default: {
                // The flag is set before the dialog is built, whereas AccountTerminateAction sets
                // it after show.
                dispatcher.setFlag();
                AppBottomDialogBuilder dialog = new AppBottomDialogBuilder(((PrivacySettingFragment) this.target).getContext());
                dialog.title = "个性化广告设置";
                // The current ad setting picks the button. If personalized ads are enabled, the
                // button is a confirm-close wired to PersonalizedAdClick kind 0. If disabled, it
                // is an enable button wired to kind 1. The explanatory text is the same either
                // way.
                if (((AdCache) this.dialog).isPersonalizedAdEnabled()) {
                    dialog.content = "关闭个性化广告推荐并不会关闭广告，关闭后我们会向您推荐您不感兴趣的广告内容。";
                    dialog.okClickListener = new PersonalizedAdClick(this, dialog, 0);
                    dialog.okText = "确认关闭";
                } else {
                    dialog.content = "关闭个性化广告推荐并不会关闭广告，关闭后我们会向您推荐您不感兴趣的广告内容。";
                    dialog.okClickListener = new PersonalizedAdClick(this, dialog, 1);
                    dialog.okText = "开启个性化推荐";
                }
                dialog.show();
                break;
            }
        }
    }

    /**
     * Sets the same fields as the other constructor, taking dialog first and kind last, with
     * target typed as Serializable.
     */
    public DeleteConfirmListener(Object dialog, Serializable target, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.target = target;
    }
}
