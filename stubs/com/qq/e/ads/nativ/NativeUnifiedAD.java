// Stand-in for the unserved GDT SDK's NativeUnifiedAD: self-rendered native ads are not served, so
// loadData() reports "no ad".
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import standin.PlaceholderAd;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;
    public int minVideoDuration;
    public int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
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

    public void loadData(int count) {
        PlaceholderAd.post(() -> listener.onNoAD(new AdError(5004, "no ad: native self-render ads are not served")));
    }
}
