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
        // the served library runs its own copy of this branch (private there)
    }
}
