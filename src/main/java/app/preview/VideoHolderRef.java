/*
 * Wraps one PreviewVideoHolder so that VideoPreviewList items can carry it to the media listeners.
 */
package app.preview;

import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

public final class VideoHolderRef {
    public final PreviewVideoHolder holder;

    public VideoHolderRef(PreviewVideoHolder holder) {
        this.holder = holder;
    }
}
