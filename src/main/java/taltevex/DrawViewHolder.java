package taltevex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

/**
 * Renders a Kuaishou draw ad into its container: the ad's view, once made, is put in the container
 * and the rendered size kept.
 */
public final class DrawViewHolder {
    public final WeakReference<Context> contextRef;
    public final View containerView;
    public KsDrawAd drawAd;
    public View drawView;
    public int renderedWidth;
    public int renderedHeight;

    public DrawViewHolder(Context context, View containerView, KsDrawAd drawAd) {
        this.contextRef = new WeakReference<>(context);
        this.containerView = containerView;
        this.drawAd = drawAd;
    }

    public void notifyRenderSuccess(int width, int height) {
        renderedWidth = width;
        renderedHeight = height;
        if (drawView != null && drawView.getParent() == null && containerView instanceof ViewGroup) {
            ((ViewGroup) containerView).addView(drawView);
        }
    }
}
