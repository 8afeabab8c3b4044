package result;

import ads.AdCallback;

import app.upload.MultiCallback;

/**
 * Hands a rendered ad and its dismissal to the AdCallback that AdLoader.loadAd keeps as the
 * request's payload.
 */
public final class AdResultCallback {
    public final MultiCallback request;

    public AdResultCallback(MultiCallback request) {
        this.request = request;
    }

    public void onLoaded(Object ad) {
        ((AdCallback) this.request.payload).onLoaded(ad);
    }

    public void onDismissed(Object ad) {
        ((AdCallback) this.request.payload).onDismissed(ad);
    }
}
