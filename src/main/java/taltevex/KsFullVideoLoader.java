package taltevex;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * Keeps the full-screen video ad a Kuaishou load returned, until the loader is destroyed.
 */
public final class KsFullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
