package app.preview;

import android.media.MediaPlayer;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;

/**
 * Runs when audio playback reaches its end.
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PreviewAudioHolder holder;

    public AudioCompletionListener(PreviewAudioHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = PreviewAudioHolder.v;
        PreviewAudioHolder preview_audio_holder = this.holder;
        // r is removed from h before p() and o(true) run, so it does not fire again after playback
        // ends.
        preview_audio_holder.h.removeCallbacks(preview_audio_holder.r);
        preview_audio_holder.p();
        preview_audio_holder.o(true);
    }
}
