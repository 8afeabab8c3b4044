package app.preview;

import android.view.View;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.entity.LocalMedia;

public final class AudioLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final PreviewAudioHolder holder;

    /**
     * The media argument is not kept.
     */
    public AudioLongClickListener(PreviewAudioHolder holder, LocalMedia media, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View currentView) {
        switch (type) {
            // Every type, unknown ones included, forwards to g when it is set. Returns false, so
            // the long press is not consumed.
            default:
            case 0:
                // the served library runs its own copy of this branch (private there)
                return false;
            case 1:
                // the served library runs its own copy of this branch (private there)
                return false;
        }
    }
}
