package taltevex;

import android.view.View;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsDrawAd;

/**
 * A loaded Kuaishou draw ad and its view as the mediation side holds it, dropped when the wrapper is
 * destroyed.
 */
public final class DrawTask extends MediationBaseAdBridge {
    public KsDrawAd drawAd;
    public View drawView;

    public void release() {
        drawAd = null;
        drawView = null;
    }
}
