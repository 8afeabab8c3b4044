/*
 * Places a held ad view into a given container, first detaching it from any earlier parent.
 */
package app.ads.mediation;

import android.view.View;
import android.view.ViewGroup;

/** An ad view waiting to be placed in a container. */
public final class ContainerAdHolder {
    public View ad;

    public void render(ViewGroup container) {
        if (ad == null) {
            return;
        }
        // A view can have only one parent, and adding it while it still has one would throw.
        if (ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
