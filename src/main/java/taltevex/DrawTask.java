package taltevex;

import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

/**
 * A loaded Kuaishou draw ad and its view, dropped when the wrapper is destroyed.
 */
public final class DrawTask {
    public KsDrawAd drawAd;
    public View drawView;

    public void release() {
        drawAd = null;
        drawView = null;
    }
}
