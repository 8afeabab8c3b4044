/*
 * Reacts to a MediaPlayer finishing preparation. Type 0 does nothing here. Any other type starts
 * playback and then goes through every holder in the shared VideoPreviewList: it hides the loading
 * indicator, play button and cover image, and shows the player view.
 */
package app.preview;

import android.media.MediaPlayer;
import android.view.View;

import com.fenvania.caldetra.R;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

import player.VideoPreviewList;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Object holder;

    public MediaPreparedListener(int type, Object holder) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (type) {
            case 0:
                // pictureselector's own audio prepared-listener, never built here: the served holder keeps its player state private and runs its own
                return;
            default:
                // Playback starts before any view is switched. With an empty list, playback still
                // starts but no view changes.
                mediaPlayer.start();
                // For any non-zero type, holder must be a VideoPreviewList or this cast throws
                // ClassCastException.
                VideoPreviewList videoPreviewList = (VideoPreviewList) holder;
                for (int i2 = 0; i2 < videoPreviewList.items.size(); i2++) {
                    // Each item must be a VideoHolderRef; its wrapped holder supplies the views to
                    // switch.
                    PreviewVideoHolder preview_video_holder = ((VideoHolderRef) videoPreviewList.items.get(i2)).holder;
                    preview_video_holder.progress.setVisibility(View.GONE);
                    preview_video_holder.ivPlayButton.setVisibility(View.GONE);
                    preview_video_holder.coverImageView.setVisibility(View.GONE);
                    preview_video_holder.videoPlayer.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
