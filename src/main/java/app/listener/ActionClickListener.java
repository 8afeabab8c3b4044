/*
 * Routes a view click to one of twenty-nine numbered operations, selected by the action number
 * fixed at construction. target is the object the operation acts on and payload carries its data;
 * onClick casts both to types that depend on the action. A caller must therefore pair each action
 * number with matching types, or the click throws ClassCastException. Many cases pass a context, a
 * model and an activity class to d_2.h. Others open post-operation dialogs, toggle and persist the
 * tag history area, record a search, validate and submit editor content, or reload a web view. Any
 * number without its own case falls to the default red-dot settings dialog.
 */
package app.listener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.just.agentweb.WebParentLayout;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoSubmitBinding;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoUpdateBinding;
import com.fenvania.caldetra.databinding.ActivitySearchBinding;
import com.fenvania.caldetra.databinding.ActivityStoryContentUpdateBinding;
import com.fenvania.caldetra.databinding.DialogTagSelectBinding;
import com.fenvania.caldetra.datasource.cahce.tag.TagCache;
import com.fenvania.caldetra.datasource.localset.app.MessageLocalSet;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.localsetting.tag.LocalTagSetting;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.model.message.MessageListVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoRemindInfoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoUpdateDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentUpdateDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.model.story.StoryInviteUserVO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.model.user.UserListVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.datasource.room.dao.search.SearchDao;
import com.fenvania.caldetra.datasource.room.model.search.SearchRecent;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionInfoActivity;
import com.fenvania.caldetra.platform.activity.search.SearchActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentUpdateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.fenvania.caldetra.platform.adatper.search.SearchRecentAdapter;
import com.fenvania.caldetra.platform.fragment.message.MessageSettingFragment;
import com.fenvania.caldetra.platform.fragment.search.SearchFragment;
import com.fenvania.caldetra.platform.fragment.search.SearchResultFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryContentIdeaTalkListFragment;
import com.fenvania.caldetra.platform.viewholder.message.interactive.QuestionEchoMessageViewHolder;
import com.fenvania.caldetra.platform.viewholder.message.interactive.StoryContentMessageViewHolder;
import com.fenvania.caldetra.platform.viewholder.message.interactive.StorySubscribeMessageViewHolder;
import com.fenvania.caldetra.platform.views.bar.BottomStickActionBar;
import com.fenvania.caldetra.platform.views.question.QuestionInlineView;
import com.fenvania.caldetra.platform.views.question.QuestionReplyMemberView;
import com.fenvania.caldetra.platform.views.story.StoryInnerView;
import com.fenvania.caldetra.platform.views.story.StoryIntroView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.fenvania.caldetra.platform.views.user.FromAuthorView;
import com.fenvania.caldetra.platform.views.user.UserHeaderView;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import app.support.AppUtilsKt;
import app.bridge.TaggedCallback;
import app.ui.operation.StoryIdeaItem;
import app.ui.operation.StoryContentItem;
import app.ui.operation.QuestionItem;
import app.upload.MultiCallback;
import app.imageupload.MediaUploader;
import app.echo.EchoImageUploadCallback;
import app.gallery.DialogStateCallback;
import app.ui.dialog.AppBottomDialogBuilder;
import app.ui.dialog.TagChangeListener;
import app.story.adapter.StoryContentAdapterDelegate;
import app.story.adapter.StoryContentType2Delegate;
import app.story.adapter.StoryContentListDelegate;
import app.story.adapter.TaskWrapper;
import app.wrapper.ActionWrapper;
import reply.EditTextFocusTask;
import reply.EditTextFocusState;
import d2.SystemMessageDelegate;
import navigation.BackClickListener;
import app.callbacks.ResultCallback;
import app.setting.RedDotConfirmListener;
import collection.ListUtils;
import util.StringUtils;
import account.ToastUtil;

import java.util.List;

/**
 * 通用点击监听：按 action 编号分派到不同的界面操作，target 为宿主对象，payload 为附带数据。
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the chosen operation works on; its required type depends on the action.
     */
    public final Object target;
    public final int action;
    /**
     * Not final, and left null by the BottomStickActionBar constructor. Action 7 casts it to
     * String, so null reaches f_2.g unless it is assigned later.
     */
    public Object payload;

    /**
     * General form: the action number first, then target, then payload.
     */
    public ActionClickListener(final int action, final Object o, final Object o1) {
        this.action = action;
        this.target = o;
        this.payload = o1;
    }

    /**
     * Fixes the action at 7 for the reply bar; payload stays null.
     */
    public ActionClickListener(final BottomStickActionBar bottomStickActionBar) {
        this.action = 7;
        this.target = bottomStickActionBar;
    }

    /**
     * Fixes the action at 3, with the clicked media item as payload.
     */
    public ActionClickListener(final BaseRecyclerMediaHolder baseRecyclerMediaHolder, final int n, final LocalMedia media) {
        this.action = 3;
        this.target = baseRecyclerMediaHolder;
        this.payload = media;
    }

    /**
     * Argument order differs from the general form: payload, then target, then action.
     */
    public ActionClickListener(final Object payload, final Object target, final int action, final boolean b) {
        this.action = action;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Reads the fields into locals once, so every case works on the same pair of objects.
        final Object target = this.target;
        final Object payload = this.payload;
        switch (this.action) {
            // Reached for every action number from 29 upward, for negatives and for any other
            // number without a case. target must be a MessageSettingFragment and payload a
            // MessageLocalSet.
            default:
                final Context context = ((MessageSettingFragment) target).getContext();
                final AppBottomDialogBuilder appBottomDialogBuilder = new AppBottomDialogBuilder(context);
                appBottomDialogBuilder.title = "红点消息设置";
                // Boolean.TRUE.equals treats a null flag as off. So null or false offers to turn
                // red dots on and passes 1 to RedDotConfirmListener, while true offers to turn
                // them off and passes 0.
                if (Boolean.TRUE.equals(((MessageLocalSet) payload).getFlag())) {
                    appBottomDialogBuilder.content = "是否关闭红点消息提醒，关闭后系统将不会显示红点。";
                    appBottomDialogBuilder.okClickListener = new RedDotConfirmListener(this, appBottomDialogBuilder, 0);
                    appBottomDialogBuilder.okText = "确认关闭";
                } else {
                    appBottomDialogBuilder.content = "是否开启红点消息提醒，开启后如果有新通知将显示红点提醒。";
                    appBottomDialogBuilder.okClickListener = new RedDotConfirmListener(this, appBottomDialogBuilder, 1);
                    appBottomDialogBuilder.okText = "开启通知";
                }
                appBottomDialogBuilder.show();
                break;
            case 28:
                // Only the id is copied into a fresh UserVO, so a list row model can open the user
                // screen.
                final BaseVO baseVO = new UserVO();
                baseVO.setId(((UserListVO) payload).getId());
                d_2.h((Context) target, baseVO, UserInfoActivity.class);
                break;
            case 27:
                final BaseVO baseVO2 = new UserVO();
                baseVO2.setId(((StoryInviteUserVO) payload).getId());
                d_2.h((Context) target, baseVO2, UserInfoActivity.class);
                break;
            case 26:
                // Same flow as action 24, except the story content item wraps this listener in an
                // ActionWrapper instead of a TaskWrapper.
                final Context context2 = ((StoryContentListDelegate)target).getContext();
                final ActionWrapper actionWrapper = new ActionWrapper(this);
                AppUtilsKt.showPostOperationDialog(context2, new StoryContentItem((StoryContentVO) payload, context2, actionWrapper));
                break;
            case 25:
                d_2.h(((StoryContentType2Delegate)target).getContext(), (StoryVO) payload, StoryInfoActivity.class);
                break;
            case 24:
                final Context context3 = ((StoryContentAdapterDelegate)target).getContext();
                final TaskWrapper taskWrapper = new TaskWrapper(this);
                AppUtilsKt.showPostOperationDialog(context3, new StoryContentItem((StoryContentVO) payload, context3, taskWrapper));
                break;
            case 23:
                // target holds both the editor and the callback; payload is the dialog that this
                // click always dismisses.
                final EditTextFocusTask focusTask = (EditTextFocusTask) target;
                final MultiCallback multiCallback = focusTask.callback;
                final String s = focusTask.editText.getText().toString();
                // getClass() throws NullPointerException here if the callback is null, before the
                // text is acted on.
                multiCallback.getClass();
                // Empty text skips adding a tag and closing the inner dialog, but the payload
                // dialog below is still dismissed.
                if (!StringUtils.isEmpty(s)) {
                    final TagChangeListener tagChangeListener = (TagChangeListener) multiCallback.payload;
                    if (tagChangeListener != null) {
                        tagChangeListener.onTagAdded(s);
                    }
                    final BottomDialog dialog = ((EditTextFocusState)multiCallback.target).dialog;
                    if (dialog != null) {
                        // The lifecycle callback is attached before dismiss, so it is in place
                        // when the dialog closes.
                        dialog.setDialogLifecycleCallback(new DialogStateCallback(2));
                        dialog.dismiss();
                    }
                }
                ((BottomDialog) payload).dismiss();
                break;
            case 22:
                // Toggles the history area and stores the new state in TagCache under a null key.
                // If the area is visible, it is hidden, the label becomes "显示历史" and FALSE is
                // stored. Otherwise the reverse happens and TRUE is stored.
                final DialogTagSelectBinding dialogTagSelectBinding = (DialogTagSelectBinding) payload;
                final View historyArea = dialogTagSelectBinding.historyArea;
                if (historyArea.getVisibility() == View.VISIBLE) {
                    dialogTagSelectBinding.historyToggle.setText("显示历史");
                    historyArea.setVisibility(View.GONE);
                    LocalTagSetting data = (LocalTagSetting)((TagCache)target).get(null);
                    // A missing setting is replaced by a new one, so the flag is always written
                    // back.
                    if (data == null) {
                        data = new LocalTagSetting();
                    }
                    data.setShowTagArea(Boolean.FALSE);
                    ((TagCache)target).put(null, data);
                    break;
                }
                dialogTagSelectBinding.historyToggle.setText("隐藏历史");
                historyArea.setVisibility(View.VISIBLE);
                LocalTagSetting data2 = (LocalTagSetting)((TagCache)target).get(null);
                if (data2 == null) {
                    data2 = new LocalTagSetting();
                }
                data2.setShowTagArea(Boolean.TRUE);
                ((TagCache)target).put(null, data2);
                break;
            case 21:
                // target must be a SystemMessageDelegate; the message's target URL is opened in
                // the web view activity.
                WebViewActivity.start(((SystemMessageDelegate)target).getContext(), ((MessageListVO) payload).getTargetUrl());
                break;
            case 20:
                // Actions 14 to 20 share one shape: the context of the clicked view, payload as
                // the model, and the activity class to open.
                d_2.h(((UserHeaderView)target).getContext(), (CurrentUserInfo) payload, UserInfoActivity.class);
                break;
            case 19:
                d_2.h(((FromAuthorView)target).getContext(), (UserVO) payload, UserInfoActivity.class);
                break;
            case 18:
                d_2.h(((AuthorView)target).getContext(), (UserVO) payload, UserInfoActivity.class);
                break;
            case 17:
                d_2.h(((StoryIntroView)target).getContext(), (StoryVO) payload, StoryInfoActivity.class);
                break;
            case 16:
                d_2.h(((StoryInnerView)target).getContext(), (StoryVO) payload, StoryInfoActivity.class);
                break;
            case 15:
                d_2.h(((QuestionReplyMemberView)target).getContext(), (QuestionVO) payload, QuestionEchoSubmitActivity.class);
                break;
            case 14:
                d_2.h(((QuestionInlineView)target).getContext(), (QuestionVO) payload, QuestionInfoActivity.class);
                break;
            case 13:
                final StoryContentUpdateActivity storyContentUpdateActivity = (StoryContentUpdateActivity) target;
                // Empty content shows a toast and stops before any upload or request.
                final String text2 = ((ActivityStoryContentUpdateBinding) storyContentUpdateActivity.binding).contentEditor.getText();
                if (StringUtils.isEmpty(text2)) {
                    ToastUtil.show("内容不能为空");
                    break;
                }
                final StoryContentUpdateDTO storyContentUpdateDTO = new StoryContentUpdateDTO();
                storyContentUpdateDTO.setText(text2);
                storyContentUpdateDTO.setTitle(((ActivityStoryContentUpdateBinding) storyContentUpdateActivity.binding).titleEditor.getText());
                final List<LocalMedia> localMediaList2 = ((ActivityStoryContentUpdateBinding) storyContentUpdateActivity.binding).contentEditor.getLocalMediaList();
                // With local images, the images are uploaded first. The DTO goes to
                // EchoImageUploadCallback in mode 1, and no update is submitted from this click.
                if (localMediaList2 != null && !localMediaList2.isEmpty()) {
                    WaitDialog.show("正在上传图片");
                    MediaUploader.uploadAll(localMediaList2, new EchoImageUploadCallback(this, storyContentUpdateDTO, 1));
                    break;
                }
                WaitDialog.show("正在修改回答");
                // Without local images, only the editor's URL images are attached before the
                // update is submitted with the content id from payload.
                storyContentUpdateDTO.setImages(((ActivityStoryContentUpdateBinding) storyContentUpdateActivity.binding).contentEditor.getURLImageList());
                StoryContentUpdateActivity.submitUpdate(storyContentUpdateActivity, ((StoryContentVO) payload).getId(), storyContentUpdateDTO);
                break;
            case 12:
                final SearchActivity searchActivity = (SearchActivity) target;
                // payload is the DAO for recent searches; an empty keyword does nothing at all.
                final SearchDao searchDao = (SearchDao) payload;
                final String value = ((ActivitySearchBinding) searchActivity.binding).searchInput.getText().toString();
                if (!StringUtils.isEmpty(value)) {
                    // 同一关键词只保留最新的一条搜索记录
                    final SearchRecent recent = searchDao.getRecent(value);
                    if (recent != null) {
                        searchDao.deleteData(recent.getId());
                    }
                    final SearchRecent searchRecent = new SearchRecent();
                    searchRecent.setKeyword(value);
                    // The row id is the current time in milliseconds.
                    searchRecent.setId(System.currentTimeMillis());
                    searchDao.insertDataOne(searchRecent);
                    final SearchFragment searchFragment = searchActivity.searchFragment;
                    // The fragment's recent list is refreshed right away. An empty result removes
                    // the recent adapter; otherwise its items and a new click listener are set and
                    // it is added to the concat adapter.
                    final List<SearchRecent> recentItem = searchFragment.searchDao.getRecentItem(10);
                    if (!ListUtils.isEmpty(recentItem)) {
                        final SearchRecentAdapter recentAdapter = searchFragment.recentAdapter;
                        recentAdapter.setItem(recentItem);
                        recentAdapter.clickListener = new BackClickListener(14, searchFragment);
                        searchFragment.concatAdapter.addAdapter(recentAdapter);
                    }
                    else {
                        searchFragment.concatAdapter.removeAdapter(searchFragment.recentAdapter);
                    }
                    // The result screen for the keyword replaces the current fragment only after
                    // history is saved.
                    searchActivity.replaceFragment(new SearchResultFragment(value));
                    break;
                }
                break;
            case 11:
                final QuestionVO questionVO = (QuestionVO) payload;
                final QuestionInfoActivity questionInfoActivity = (QuestionInfoActivity) target;
                // The activity is passed both as context and as the third QuestionItem argument.
                AppUtilsKt.showPostOperationDialog(questionInfoActivity, new QuestionItem(questionVO, questionInfoActivity, questionInfoActivity));
                break;
            case 10:
                final int no_FLAG = QuestionEchoUpdateActivity.NO_FLAG;
                final QuestionEchoUpdateActivity questionEchoUpdateActivity = (QuestionEchoUpdateActivity) target;
                // Same order as action 13: empty text shows a toast, local images go to upload
                // with the text in mode 0, and otherwise the update goes out with URL images only.
                final String text3 = ((ActivityQuestionEchoUpdateBinding) questionEchoUpdateActivity.binding).echoEditor.getText();
                if (StringUtils.isEmpty(text3)) {
                    ToastUtil.show("回答不能为空");
                    break;
                }
                final List<LocalMedia> localMediaList = ((ActivityQuestionEchoUpdateBinding) questionEchoUpdateActivity.binding).echoEditor.getLocalMediaList();
                if (localMediaList != null && !localMediaList.isEmpty()) {
                    WaitDialog.show("正在上传图片");
                    MediaUploader.uploadAll(localMediaList, new EchoImageUploadCallback(this, text3, 0));
                    break;
                }
                WaitDialog.show("正在修改回答");
                final QuestionEchoUpdateDTO questionEchoUpdateDTO = new QuestionEchoUpdateDTO();
                questionEchoUpdateDTO.setImages(((ActivityQuestionEchoUpdateBinding) questionEchoUpdateActivity.binding).echoEditor.getURLImageList());
                // The answer text is passed to submitUpdate separately from the DTO, which here
                // carries only the images.
                QuestionEchoUpdateActivity.submitUpdate(questionEchoUpdateActivity, ((QuestionEchoVO) payload).getId(), text3, questionEchoUpdateDTO);
                break;
            case 9:
                // Maps the delivery state to a message. Null reports an abnormal state, 0 to 5
                // each have their own text, and any other value reports an unknown state; for
                // example, 3 shows the partial-success message. Integer.valueOf(n).equals compares
                // values, so boxed Integers are matched correctly.
                final Integer state = ((QuestionEchoRemindInfoVO) payload).getState();
                final QuestionEchoUpdateActivity questionEchoUpdateActivity2 = (QuestionEchoUpdateActivity) target;
                if (state == null) {
                    e_2.d(questionEchoUpdateActivity2, "提醒状态异常");
                    break;
                }
                if (Integer.valueOf(0).equals(state)) {
                    e_2.d(questionEchoUpdateActivity2, "当前任务正在等待投递");
                    break;
                }
                if (Integer.valueOf(1).equals(state)) {
                    e_2.d(questionEchoUpdateActivity2, "当前任务正在投递排队中");
                    break;
                }
                if (Integer.valueOf(2).equals(state)) {
                    e_2.d(questionEchoUpdateActivity2, "当前任务已经全部投递成功");
                    break;
                }
                if (Integer.valueOf(3).equals(state)) {
                    e_2.d(questionEchoUpdateActivity2, "当前任务部分投递成功");
                    break;
                }
                if (Integer.valueOf(4).equals(state)) {
                    e_2.d(questionEchoUpdateActivity2, "当前任务全部投递失败");
                    break;
                }
                if (Integer.valueOf(5).equals(state)) {
                    e_2.d(questionEchoUpdateActivity2, "当前任务已经主动取消");
                    break;
                }
                e_2.d(questionEchoUpdateActivity2, "投递状态未知");
                break;
            case 8:
                final int default_MODE = QuestionEchoSubmitActivity.DEFAULT_MODE;
                final QuestionEchoSubmitActivity questionEchoSubmitActivity = (QuestionEchoSubmitActivity) target;
                // Unlike actions 10 and 13, the wait dialog is shown before the image check. With
                // images, its message is changed to the upload text instead of opening a second
                // dialog.
                final String text4 = ((ActivityQuestionEchoSubmitBinding) questionEchoSubmitActivity.binding).echoEditor.getText();
                if (StringUtils.isEmpty(text4)) {
                    ToastUtil.show("回答不能为空");
                    break;
                }
                WaitDialog.show("正在发表回答");
                final List<LocalMedia> localMediaList3 = ((ActivityQuestionEchoSubmitBinding) questionEchoSubmitActivity.binding).echoEditor.getLocalMediaList();
                if (ListUtils.isEmpty(localMediaList3)) {
                    // With no local images, the answer is published at once with an empty
                    // QuestionEchoDTO.
                    QuestionEchoSubmitActivity.publishEcho(questionEchoSubmitActivity, ((QuestionVO) payload).getId(), text4, new QuestionEchoDTO());
                    break;
                }
                WaitDialog.setMessage("正在上传图片");
                // With images, MultiCallback in mode 4 receives this listener and the text once
                // the upload finishes.
                MediaUploader.uploadAll(localMediaList3, new MultiCallback(4, this, text4));
                break;
            case 7:
                final BottomStickActionBar bottomStickActionBar = (BottomStickActionBar) target;
                bottomStickActionBar.getContext();
                // getContext() above is called but its value is not used. The reply title view,
                // the payload string and a TaggedCallback tagged 7 go to f_2.g.
                f_2.g(bottomStickActionBar.replyTitle, (String) payload, null, new TaggedCallback(7, this));
                break;
            case 6:
                // Actions 4 to 6 take the same interaction record's tid as the id. They differ
                // only in the model type and the screen opened: story, story content or question
                // answer.
                final BaseVO baseVO3 = new StoryVO();
                baseVO3.setId(((MessageInteractionListVO) payload).getTid());
                d_2.h(((StorySubscribeMessageViewHolder)target).getContext(), baseVO3, StoryInfoActivity.class);
                break;
            case 5:
                final BaseVO baseVO4 = new StoryContentVO();
                baseVO4.setId(((MessageInteractionListVO) payload).getTid());
                d_2.h(((StoryContentMessageViewHolder)target).getContext(), baseVO4, StoryContentInfoActivity.class);
                break;
            case 4:
                final BaseVO baseVO5 = new QuestionEchoVO();
                baseVO5.setId(((MessageInteractionListVO) payload).getTid());
                d_2.h(((QuestionEchoMessageViewHolder)target).getContext(), baseVO5, QuestionEchoInfoActivity.class);
                break;
            case 3:
                final BaseRecyclerMediaHolder baseRecyclerMediaHolder = (BaseRecyclerMediaHolder) target;
                // The served PictureSelector runs its own copy of this click on the holder's check view; a click on that
                // view is the public way to it.
                baseRecyclerMediaHolder.btnCheck.performClick();
                break;
            case 2:
                // target is a ResultCallback whose own target must be the idea-talk fragment that
                // supplies the context.
                final StoryContentIdeaTalkListFragment storyContentIdeaTalkListFragment = (StoryContentIdeaTalkListFragment) ((ResultCallback)target).target;
                final Context context4 = storyContentIdeaTalkListFragment.getContext();
                final StoryIdeaItem storyIdeaItem = new StoryIdeaItem((StoryContentIdeaVO) payload, context4, storyContentIdeaTalkListFragment);
                AppUtilsKt.showPostOperationDialog(context4, storyIdeaItem);
                break;
            case 1:
                // Actions 0 and 1 match except for the payload's cast. If the layout has a web
                // view, the payload view is made unclickable so repeated taps do nothing during
                // the reload; if it has none, nothing happens.
                final WebView webView = ((WebParentLayout) target).getWebView();
                if (webView != null) {
                    ((FrameLayout) payload).setClickable(false);
                    webView.reload();
                    break;
                }
                break;
            case 0:
                // Same as action 1, but the payload only needs to be a View rather than a
                // FrameLayout.
                final WebView webView2 = ((WebParentLayout) target).getWebView();
                if (webView2 != null) {
                    ((View) payload).setClickable(false);
                    webView2.reload();
                    break;
                }
                break;
        }
    }
}
