package app.preview;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import java.io.IOException;

import app.callback.DispatchHandler;
import com.luck.picture.lib.config.SelectorConfig;
import price.PriceFormatter;
import player.VideoPlayerEngine;
import player.VideoPreviewList;

/**
 * Type 0 starts video playback; other types forward the click to g.
 */
public final class VideoPlayClickListener implements View.OnClickListener {
    public final int type;
    public final PreviewVideoHolder holder;

    public VideoPlayClickListener(PreviewVideoHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View currentView) {
        switch (type) {
            case 0:
                // pictureselector's own play-button click, never built here: the served holder's public call starts playback
                this.holder.startPlay();
                return;
            default:
                // pictureselector's own preview click, never built here: the served holder keeps its event listener protected and runs its own
                return;
        }
    }
}
