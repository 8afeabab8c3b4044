/*
 * Dispatches clicks on the story profile edit screen by mode: 0 closes the screen, 1 asks before
 * deleting the story, 2 saves the title, detail and cover, and any other value opens preview-type
 * selection. Saving writes into the activity's StoryUpdateDTO. If no new cover was picked it
 * updates at once; otherwise it first uploads the cover through MediaUploader with a
 * DispatchHandler wrapping this listener.
 */
package app.story.listener;

import android.view.View;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.ActivityStoryUpdateBinding;
import com.fenvania.caldetra.datasource.model.story.StoryUpdateDTO;
import com.fenvania.caldetra.platform.activity.story.StoryUpdateProfileActivity;
import com.luck.picture.lib.entity.LocalMedia;
import app.callback.DispatchHandler;
import app.ui.dialog.AppBottomDialogBuilder;
import app.dispatch.ViewClickHandler;
import app.listener2.MultiListener;
import holder.ActivityHolder;
import util.StringUtils;
import account.ToastUtil;
import app.imageupload.MediaUploader;

public final class StoryUpdateClickListener implements View.OnClickListener {

    public final int mode;
    public final StoryUpdateProfileActivity activity;

    public StoryUpdateClickListener(StoryUpdateProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        final StoryUpdateProfileActivity outerActivity = this.activity;

        switch (this.mode) {
            case 0:
                outerActivity.finish();
                return;
            case 1:
                // 删除专辑点击逻辑
                final AppBottomDialogBuilder builder = new AppBottomDialogBuilder(outerActivity);
                builder.title = "提示";
                builder.content = "是否删除本专辑？删除后不可恢复，且专辑内的语记将一并删除。";
                builder.okText = "删除";
                // Deletion runs only from the ok button, whose handler is given this listener.
                final ViewClickHandler deleteClickHandler = new ViewClickHandler(7, this);
                builder.okClickListener = deleteClickHandler;
                builder.cancelText = "取消";
                builder.show();
                return;
            case 2:
                final String title = ((ActivityStoryUpdateBinding) outerActivity.binding).titleInput.getText();
                final String detailStr = ((ActivityStoryUpdateBinding) outerActivity.binding).detailInput.getText();
                // An empty title stops here, before the DTO changes or the wait dialog appears;
                // the detail may be empty.
                if (StringUtils.isEmpty(title)) {
                    ToastUtil.show("请专辑输入标题");
                    return;
                }

                // The DTO belongs to the activity, so the new title and detail stay on it whatever
                // happens to the upload below.
                final StoryUpdateDTO updateDTO = outerActivity.storyUpdate;
                updateDTO.setDetail(detailStr);
                updateDTO.setTitle(title);

                // The wait dialog is shown for both paths below, and nothing in this method closes
                // it.
                WaitDialog.show("正在上传封面");
                final LocalMedia localMedia = ((ActivityStoryUpdateBinding) outerActivity.binding).coverPicker.getLocalMedia();
                // With no picked cover there is nothing to upload, so updateAlbum runs at once
                // with null.
                if (localMedia == null) {
                    StoryUpdateProfileActivity.updateAlbum(outerActivity, null);
                    return;
                }

                final DispatchHandler dispatchHandler = new DispatchHandler(12, this);
                MediaUploader.prepareMedia(localMedia, dispatchHandler);
                return;
            default: {
                ActivityHolder.selectPreviewType(outerActivity.getContext(), outerActivity.previewMode, new MultiListener(11, this));
            }
        }
    }
}
