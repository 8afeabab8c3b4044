package app.preview;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.xuexiang.xui.R$string;
import com.xuexiang.xui.widget.imageview.preview.ui.VideoPlayerActivity;

import player.VideoPreviewList;

/**
 * Type 0 takes an audio holder, 1 a VideoPreviewList, any other a VideoPlayerActivity.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int type;
    public final Object holder;

    public MediaErrorListener(int type, Object holder) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int errorCode, int extra) {
        switch (type) {
            case 0:
                // the served library runs its own copy of this branch (private there)
                // Returning false means MediaPlayer also calls its completion listener after this.
                return false;
            case 1:
                VideoPreviewList videoPreviewList = (VideoPreviewList) holder;
                // n() runs on every holder in the list, not only on the one whose player failed.
                for (int i2 = 0; i2 < videoPreviewList.items.size(); i2++) {
                    PreviewVideoHolder preview_video_holder = ((VideoHolderRef) videoPreviewList.items.get(i2)).holder;
                    // the served library runs its own copy of this branch (private there)
                }
                return false;
            default:
                // The activity is the Toast context.
                Toast.makeText((VideoPlayerActivity) holder, R$string.xui_preview_play_failed, Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
