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
                // Audio: if the player is already playing, the progress bar max is set to the
                // duration and r is posted. Otherwise r is removed and p() and o(true) run, as on
                // completion.
                boolean isPlaying = mediaPlayer.isPlaying();
                PreviewAudioHolder preview_audio_holder = (PreviewAudioHolder) holder;
                if (isPlaying) {
                    preview_audio_holder.m.setMax(mediaPlayer.getDuration());
                    preview_audio_holder.h.post(preview_audio_holder.r);
                    preview_audio_holder.h.post(preview_audio_holder.r);
                    preview_audio_holder.q(true);
                    preview_audio_holder.i.setImageResource(R.drawable.ps_ic_audio_stop);
                } else {
                    int i = PreviewAudioHolder.v;
                    preview_audio_holder.h.removeCallbacks(preview_audio_holder.r);
                    preview_audio_holder.p();
                    preview_audio_holder.o(true);
                }
                return;
            default:
                // Playback starts before the views change. Every holder in the list gets i, h and
                // f hidden and j shown.
                mediaPlayer.start();
                VideoPreviewList videoPreviewList = (VideoPreviewList) holder;
                for (int i2 = 0; i2 < videoPreviewList.items.size(); i2++) {
                    PreviewVideoHolder preview_video_holder = ((VideoHolderRef) videoPreviewList.items.get(i2)).holder;
                    preview_video_holder.i.setVisibility(View.GONE);
                    preview_video_holder.h.setVisibility(View.GONE);
                    preview_video_holder.f.setVisibility(View.GONE);
                    preview_video_holder.j.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
