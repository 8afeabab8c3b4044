package bars;

import android.view.View;

import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.platform.views.bar.EditorToolBar;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.imageupload.MediaUploader;
import picker.PickCallback;

/**
 * Editor toolbar buttons bound to one LabelInputView. kind 0: image button, picks images (the
 * view's current ones preselected) and shows them in the view; kind 1: topic button, opens the
 * view's tag dialog.
 */
public final class EditorInputClickListener implements View.OnClickListener, PickCallback {
    public final EditorToolBar toolBar;
    public final LabelInputView inputView;
    public final int kind;

    public EditorInputClickListener(EditorToolBar toolBar, LabelInputView inputView, int kind) {
        this.toolBar = toolBar;
        this.inputView = inputView;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            MediaUploader.openPicker(toolBar.getContext(), 9, 0, inputView.getLocalMediaList(), this);
        } else {
            inputView.enableTags();
            inputView.tagPanel.addView.performClick();
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Online images already shown stay; the picked device images replace the earlier picks.
        List<URLImage> images = inputView.getURLImageList();
        List<LocalMedia> selected = inputView.getLocalMediaList();
        selected.clear();
        selected.addAll(result);
        for (LocalMedia media : result) {
            String path = media.getAvailablePath();
            images.add(new URLImage(path, path, media.getWidth(), media.getHeight(), media.getMimeType(), media.getSize(), null));
        }
        inputView.setURLImageList(images);
    }

    @Override
    public void onCancel() {
    }
}
