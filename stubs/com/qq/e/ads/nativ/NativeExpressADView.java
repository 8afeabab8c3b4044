// Stand-in for the unserved GDT SDK's NativeExpressADView: holds a placeholder ad view; render()
// reports success, and it reports exposure on screen and clicks to the ad's listener.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.PlaceholderAd;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    public int winPrice = -1;

    NativeExpressADView(Context context, ADSize size, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        View ad = PlaceholderAd.view(context, posId);
        ad.setOnClickListener(v -> listener.onADClicked(this));
        addView(ad, new LayoutParams(size.width > 0 ? size.width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void render() {
        PlaceholderAd.post(() -> listener.onRenderSuccess(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void destroy() {
        removeAllViews();
    }
}
