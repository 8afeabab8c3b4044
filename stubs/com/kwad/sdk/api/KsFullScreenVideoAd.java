// Stand-in for the unserved Kuaishou ad SDK's KsFullScreenVideoAd (never served by the stand-in).
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
}
