/*
 * Handles clicks on the story content publish screen, with five behaviours chosen by action.
 * Action 0 calls initOtherToolbar. Action 1 shows the title field and turns the toolbar's other
 * button into a close icon. Action 2 validates the draft and submits it. Action 3 opens the
 * preview type selector. Any other action opens story selection in a full screen dialog. The
 * handlers for the asynchronous steps are each built with tag 11 and this listener.
 */
package app.story.listener;

import android.view.View;

import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryContentPublishBinding;
import com.fenvania.caldetra.datasource.model.story.StoryContentDTO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;
import com.fenvania.caldetra.platform.fragment.story.StorySelectFragment;

import session.UserSession;
import util.StringUtils;
import account.ToastUtil;
import app.callback.DispatchHandler;
import app.gallery.DialogBindCallback;
import app.imageupload.MediaUploader;
import app.ads.bridge.AdCallbackHandler;
import app.bridge.TaggedCallback;
import holder.ActivityHolder;
import dialog.DialogLifecycleCallback2;
import host.AvatarHost;
import theme.ThemeUtils;

public final class StoryContentPublishClickListener implements View.OnClickListener {
    public final int action;
    public final StoryContentPublishActivity activity;

    public StoryContentPublishClickListener(StoryContentPublishActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoryContentPublishActivity context = this.activity;
        switch (this.action) {
            case 0: {
                int code = StoryContentPublishActivity.DEFAULT_CODE;
                context.initOtherToolbar();
                return;
            }
            case 1: {
                int code = StoryContentPublishActivity.DEFAULT_CODE;
                ((ActivityStoryContentPublishBinding) context.binding).titleEdit.setVisibility(View.VISIBLE);
                // After the swap, the next tap on the other button runs a new action 0 listener,
                // which calls initOtherToolbar.
                StoryContentPublishClickListener viewListener = new StoryContentPublishClickListener(context, 0);
                ((ActivityStoryContentPublishBinding) context.binding).toolbar.setOtherIcon(R.drawable.ic_preview_close);
                ((ActivityStoryContentPublishBinding) context.binding).toolbar.setOtherClickListener(viewListener);
                return;
            }
            case 2:
                // The story comes from the view model, and submission is refused until one is
                // selected, for example through the default action's dialog.
                StoryVO storyVO = (StoryVO) context.viewModel.getIncludeStoryLiveData().getValue();
                if (storyVO == null) {
                    ToastUtil.showWarning("请先选择专辑");
                    return;
                }
                String content = ((ActivityStoryContentPublishBinding) context.binding).contentEdit.getText().toString();
                String title = ((ActivityStoryContentPublishBinding) context.binding).titleEdit.getText().toString();
                // Only the content is checked; the title is copied as read, even when it is empty.
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showWarning("内容不能为空");
                    return;
                } else {
                    WaitDialog.show("正在发表");
                    String storyId = storyVO.getId();
                    // The values go onto the activity's own draftDto, not a new object, so they
                    // remain there after this method returns.
                    StoryContentDTO storyContentDTO = context.draftDto;
                    storyContentDTO.setText(content);
                    storyContentDTO.setTitle(title);
                    storyContentDTO.setStoryId(storyId);
                    // The preview value comes from the activity's current previewType, which
                    // action 3 lets the user change.
                    storyContentDTO.setPreview(UserSession.getPreview(context.previewType));
                    // The media list of the content editor goes to uploadAll, together with an
                    // AdCallbackHandler tagged 11 that holds this listener.
                    MediaUploader.uploadAll(((ActivityStoryContentPublishBinding) context.binding).contentEdit.getLocalMediaList(), new AdCallbackHandler(11, this));
                    return;
                }
            case 3: {
                int code = StoryContentPublishActivity.DEFAULT_CODE;
                ActivityHolder.selectPreviewType(context.getContext(), context.previewType, new TaggedCallback(11, this));
                return;
            }
            default:
                DispatchHandler callback = new DispatchHandler(11, this);
                FullScreenDialog showDialog = FullScreenDialog.build();
                StorySelectFragment selectFragment = new StorySelectFragment(new AvatarHost(callback, showDialog, 11, false));
                // The background and the mask both take the theme's appBackgroundColor, resolved
                // against the activity.
                int color = ThemeUtils.getAttrColor(R.attr.appBackgroundColor, context);
                showDialog.setBackgroundColor(color);
                showDialog.setMaskColor(color);
                showDialog.setCustomView(new DialogBindCallback(selectFragment, 5));
                // The same DispatchHandler goes to AvatarHost and to the lifecycle callback, so
                // the fragment and the dialog lifecycle both report to one handler.
                showDialog.setDialogLifecycleCallback(new DialogLifecycleCallback2(1, callback));
                showDialog.show();
                return;
        }
    }
}
