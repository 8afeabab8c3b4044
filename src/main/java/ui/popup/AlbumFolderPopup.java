/*
 * Popup that lists album folders in a recycler view and fades an anchor view in and out with it.
 * setFolders hands the adapter a copied list and sizes the list; showAsDropDown opens only when
 * folders exist and tags folders holding selected media. dismiss fades the anchor out, sets
 * dismissing so repeat calls are ignored, and posts a task on the anchor; dismissNow performs the
 * superclass dismissal directly.
 */
package ui.popup;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import account.ConfigCallbackWrapper;

import com.luck.picture.lib.config.SelectorConfig;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

import security.trace.TaskRunnable;

public final class AlbumFolderPopup extends PopupWindow {
    public View anchor;
    public RecyclerView recyclerView;
    /**
     * Set by dismiss and cleared by a successful show; while set, further dismiss calls do
     * nothing.
     */
    public boolean dismissing;
    public int maxHeight;
    public PictureAlbumAdapter adapter;
    public SelectorConfig picker;
    public ConfigCallbackWrapper listener;

    /**
     * Goes past the overridden dismiss to close the window at once.
     */
    public static void dismissNow(AlbumFolderPopup popup) {
        popup.superDismiss();
    }

    public final void setFolders(List list) {
        PictureAlbumAdapter pictureAlbumAdapter = this.adapter;
        pictureAlbumAdapter.getClass();
        pictureAlbumAdapter.bindAlbumData(new ArrayList(list));
        this.adapter.notifyDataSetChanged();
        // More than 8 folders fix the height at maxHeight; up to 8 use -2, wrap content. For
        // example, 9 folders give maxHeight and 8 wrap to fit.
        this.recyclerView.getLayoutParams().height = list.size() > 8 ? this.maxHeight : -2;
    }

    /**
     * Returns null when the adapter holds no folders.
     */
    public final LocalMediaFolder getFirstFolder() {
        if (this.adapter.getAlbumList().size() > 0 && this.adapter.getAlbumList().size() > 0) {
            return (LocalMediaFolder) this.adapter.getAlbumList().get(0);
        }
        return null;
    }

    @Override // android.widget.PopupWindow
    public final void dismiss() {
        if (!this.dismissing) {
            this.anchor.setAlpha(0.0f);
            ConfigCallbackWrapper configCallbackWrapper = this.listener;
            if (configCallbackWrapper != null) {
                configCallbackWrapper.owner.getClass(); // pictureselector's own popup (never built here) only null-checks its protected config
            }
            this.dismissing = true;
            this.anchor.post(new TaskRunnable(3, this));
        }
    }

    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View view) {
        this.adapter.getAlbumList();
        // With no folders nothing is shown and dismissing keeps its value.
        if (this.adapter.getAlbumList().size() == 0) {
            return;
        }
        // On API 24 the popup is placed in window coordinates at the view's bottom edge rather
        // than through showAsDropDown.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] iArr = new int[2];
            view.getLocationInWindow(iArr);
            showAtLocation(view, 0, 0, iArr[1] + view.getHeight());
        } else {
            super.showAsDropDown(view);
        }
        this.dismissing = false;
        ConfigCallbackWrapper configCallbackWrapper = this.listener;
        if (configCallbackWrapper != null) {
            configCallbackWrapper.owner.getClass(); // pictureselector's own popup (never built here) only null-checks its protected config
        }
        this.anchor.animate().alpha(1.0f).setDuration(250L).setStartDelay(250L).start();
        List listA = this.adapter.getAlbumList();
        // Each folder is cleared, then tagged when any selected item's parent folder name equals
        // its name; a folder with bucket id -1 is tagged whenever any item is selected.
        for (int i = 0; i < listA.size(); i++) {
            LocalMediaFolder localMediaFolder = (LocalMediaFolder) listA.get(i);
            localMediaFolder.setSelectTag(false);
            this.adapter.notifyItemChanged(i);
            for (int i2 = 0; i2 < this.picker.selectedResult.size(); i2++) {
                LocalMedia localMedia = (LocalMedia) this.picker.getSelectedResult().get(i2);
                if (TextUtils.equals(localMediaFolder.getFolderName(), localMedia.getParentFolderName()) || localMediaFolder.getBucketId() == -1) {
                    localMediaFolder.setSelectTag(true);
                    this.adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    private void superDismiss() {
        super.dismiss();
    }
}
