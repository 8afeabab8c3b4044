// Stand-in for the unserved GDT SDK's NativeUnifiedADData: the data of a self-rendered native ad.
// NativeUnifiedAD serves placeholder ones.
package com.qq.e.ads.nativ;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

public interface NativeUnifiedADData extends LADI {
    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);

    void resume();

    void pauseVideo();

    void destroy();

    void pauseAppDownload();

    void resumeAppDownload();

    void negativeFeedback();

    void sendWinNotification(int price);
}
