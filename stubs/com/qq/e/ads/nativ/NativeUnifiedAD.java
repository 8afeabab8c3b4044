// Stand-in for the unserved GDT SDK's NativeUnifiedAD: loadData() answers with placeholder
// self-rendered ads (their media view shows the placeholder view), or "no ad" for an empty position id.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.PlaceholderAd;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;
    public int minVideoDuration;
    public int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    /**
     * The minimum and maximum video durations set above are stored but never read here, whereas
     * the real SDK uses them to choose which video ads to return.
     */
    public void loadData(int count) {
        PlaceholderAd.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "no ad: empty position id"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new Placeholder(posId));
            }
            listener.onADLoaded(ads);
        });
    }

    /** A placeholder self-rendered ad, valid until destroyed. */
    private static final class Placeholder implements NativeUnifiedADData {
        private final String posId;
        private boolean destroyed;

        Placeholder(String posId) {
            this.posId = posId;
        }

        @Override
        public boolean isValid() {
            return !destroyed;
        }

        /**
         * The video option and media listener are ignored here, so no video callbacks ever arrive,
         * unlike the real SDK, which plays a video ad in the given view and reports its progress
         * to the listener.
         */
        @Override
        public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
            view.removeAllViews();
            view.addView(PlaceholderAd.view(view.getContext(), posId));
        }

        @Override
        public void resume() {
        }

        @Override
        public void pauseVideo() {
        }

        @Override
        public void destroy() {
            destroyed = true;
        }

        @Override
        public void pauseAppDownload() {
        }

        @Override
        public void resumeAppDownload() {
        }

        @Override
        public void negativeFeedback() {
        }

        @Override
        public void sendWinNotification(int price) {
        }
    }
}
