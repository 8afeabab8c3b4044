package app.preview;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import java.io.IOException;

import app.callback.DispatchHandler;
import app.callback.PictureConfig;
import price.PriceFormatter;
import player.VideoPlayerEngine;
import player.VideoPreviewList;
import event.PreviewCallback;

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
        PreviewCallback action;
        switch (type) {
            case 0:
                PreviewVideoHolder param = this.holder;
                param.e.getClass();
                PictureConfig config = param.e;
                config.getClass();
                MediaPlayerView mediaPlayerView = param.j;
                // A null player view throws NullPointerException naming VideoPlayerEngine. A null
                // videoPreviewList returns without playing.
                if (mediaPlayerView != null) {
                    if (config.videoPreviewList != null) {
                        String transferPath = param.d.e();
                        param.i.setVisibility(View.VISIBLE);
                        param.h.setVisibility(View.GONE);
                        param.g.onVideoPlay(param.d.B);
                        VideoPreviewList videoPreviewList = config.videoPreviewList;
                        LocalMedia mediaData = param.d;
                        videoPreviewList.getClass();
                        MediaPlayer mediaPlayer = mediaPlayerView.getMediaPlayer();
                        // Remote paths put the surface on top in z-order.
                        mediaPlayerView.getSurfaceView().setZOrderOnTop(PriceFormatter.isRemote(transferPath));
                        DispatchHandler.getInstance().getLastItem().getClass();
                        // Looping is off, so completion fires after a single run.
                        mediaPlayer.setLooping(false);
                        try {
                            // content paths need the context-based data source
                            if (PriceFormatter.isContent(transferPath)) {
                                mediaPlayerView.a.setDataSource(mediaPlayerView.getContext(), Uri.parse(transferPath));
                            } else {
                                mediaPlayerView.a.setDataSource(transferPath);
                            }
                            // prepareAsync returns at once; nothing plays until the prepared
                            // callback runs.
                            mediaPlayerView.a.prepareAsync();
                            return;
                        } catch (
                                IOException e) {
                            // An IO failure is only logged, and the visibility changes made above
                            // stay in place.
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                throw new NullPointerException(androidx.activity.a_2.k("VideoPlayer cannot be empty,Please implement ", VideoPlayerEngine.class));
            default:
                action = this.holder.g;
                if (action != null) {
                    action.onPreviewClick();
                    return;
                }
                return;
        }
    }
}
