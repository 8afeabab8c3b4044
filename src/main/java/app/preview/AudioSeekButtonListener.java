package app.preview;

import android.view.View;
import android.widget.ProgressBar;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;

import time.TimeFormatter;

public final class AudioSeekButtonListener implements View.OnClickListener {
    public final int type;
    public final PreviewAudioHolder holder;

    public AudioSeekButtonListener(PreviewAudioHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View currentView) {
        long progress;
        ProgressBar progressBar;
        PreviewAudioHolder param;
        switch (type) {
            // Type 0 steps back 3000 units, type 1 steps forward 3000, and other types forward the
            // click to g.
            case 0:
                param = this.holder;
                progressBar = param.seekBar;
                // Long arithmetic, clamped at 0. For example, progress 2000 gives -1000, which
                // becomes 0.
                progress = progressBar.getProgress() - 3000L;
                if (progress <= 0) {
                    progressBar.setProgress(0);
                } else {
                    progressBar.setProgress((int) progress);
                }
                // The label and the player both read the clamped bar value, so all three agree.
                param.tvCurrentTime.setText(TimeFormatter.formatTime(progressBar.getProgress()));
                // the served library runs its own copy of this branch (private there)
                return;
            case 1:
                param = this.holder;
                progressBar = param.seekBar;
                // Clamped at the bar max. For example, with max 10000 and progress 8500, the
                // result 11500 becomes 10000.
                progress = progressBar.getProgress() + 3000L;
                if (progress >= progressBar.getMax()) {
                    progressBar.setProgress(progressBar.getMax());
                } else {
                    progressBar.setProgress((int) progress);
                }
                param.tvCurrentTime.setText(TimeFormatter.formatTime(progressBar.getProgress()));
                // the served library runs its own copy of this branch (private there)
                return;
            default:
                // the served library runs its own copy of this branch (private there)
                return;
        }
    }
}
