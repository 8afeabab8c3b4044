/*
 * Handles clicks on the story creation screen. Action 0 finishes the activity. Action 1 opens the
 * preview type selector with a ChannelAdapter tagged 12 that holds this listener. Any other action
 * validates the form and starts the cover upload. The checks run in order: an empty title stops
 * first, then a missing cover. Only when both pass is the wait dialog shown and the cover handed
 * to MediaUploader.prepareMedia.
 */
package app.story.listener;

import android.view.View;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.ActivityStoryCreateBinding;
import com.fenvania.caldetra.platform.activity.story.StoryCreateActivity;
import com.luck.picture.lib.entity.LocalMedia;

import util.StringUtils;
import account.ToastUtil;
import app.imageupload.MediaUploader;
import app.logging.ChannelAdapter;
import event.EventListener2;
import holder.ActivityHolder;

public final class StoryCreateClickListener implements View.OnClickListener {
    public final int action;
    public final StoryCreateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoryCreateActivity context = this.activity;
        switch (this.action) {
            case 0:
                context.finish();
                return;
            case 1: {
                int code = StoryCreateActivity.DEFAULT_CODE;
                ActivityHolder.selectPreviewType(context.getContext(), context.previewType, new ChannelAdapter(12, this));
                return;
            }
            default: {
                int code = StoryCreateActivity.DEFAULT_CODE;
                // Both fields are read, but only the title is required, so desc may be empty.
                String title = ((ActivityStoryCreateBinding) context.binding).titleInput.getText();
                String desc = ((ActivityStoryCreateBinding) context.binding).descInput.getText();
                if (StringUtils.isEmpty(title)) {
                    ToastUtil.showWarning("请专辑输入标题");
                    return;
                }
                LocalMedia media = ((ActivityStoryCreateBinding) context.binding).coverPicker.getLocalMedia();
                if (media == null) {
                    ToastUtil.showWarning("请选择专辑封面");
                    return;
                } else {
                    WaitDialog.show("正在上传封面");
                    // The EventListener2 captures title and desc with this listener and tag 6. The
                    // values used after the upload are therefore the ones read at this tap, not
                    // later edits.
                    MediaUploader.prepareMedia(media, new EventListener2(this, title, desc, 6, false));
                    return;
                }
            }
        }
    }

    public StoryCreateClickListener(StoryCreateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
