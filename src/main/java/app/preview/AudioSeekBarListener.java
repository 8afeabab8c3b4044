/*
 * Shows a user's drag on an audio preview seek bar in the holder's current-time label, formatting
 * the progress value through TimeFormatter.
 */
package app.preview;

import android.widget.SeekBar;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;

import time.TimeFormatter;

public final class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PreviewAudioHolder holder;

    public AudioSeekBarListener(PreviewAudioHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by code arrive with fromUser false and are ignored, so they never rewrite
        // the label.
        if (fromUser) {
            seekBar.setProgress(progress);
            this.holder.tvCurrentTime.setText(TimeFormatter.formatTime(progress));
            // the served library runs its own copy of this branch (private there)
        }
    }

    /**
     * Touch start and stop need no action here; only progress changes update the label.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
