/*
 * Maps action codes to SDK calls: 0 resume, 1 pause video, 2 destroy, 3 pause and 4 resume the app
 * download, 5 send a win notification with the holder's CPM, and any other value sends negative
 * feedback. adData is read from the holder when run, not when constructed, so the call targets
 * whatever ad the holder has at that moment.
 */
package app.ads.mediation;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Runs one SDK call on holder.adData, chosen by action; every branch does nothing while
 * adData is null.
 */
public final class NativeAdActionRunnable implements Runnable {

    public final int action;
    public final AdHolder holder;

    public NativeAdActionRunnable(AdHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        NativeUnifiedADData adData;
        switch (action) {
            case 0:
                adData = this.holder.adData;
                if (adData != null) {
                    adData.resume();
                }
                break;
            case 1:
                adData = this.holder.adData;
                if (adData != null) {
                    adData.pauseVideo();
                }
                break;
            case 2:
                adData = this.holder.adData;
                if (adData != null) {
                    adData.destroy();
                }
                break;
            case 3:
                adData = this.holder.adData;
                if (adData != null) {
                    adData.pauseAppDownload();
                }
                break;
            case 4:
                adData = this.holder.adData;
                if (adData != null) {
                    adData.resumeAppDownload();
                }
                break;
            case 5:
                adData = this.holder.adData;
                if (adData != null) {
                    // The cast to int drops any fraction of getCpm(): a CPM of 12.9 is sent as 12.
                    adData.sendWinNotification((int) holder.getCpm());
                }
                break;
            // Every unmatched value, negative ones included, lands here.
            default:
                adData = this.holder.adData;
                if (adData != null) {
                    adData.negativeFeedback();
                }
        }

    }
}
