// Stand-in for the unserved Kuaishou ad SDK's KsInterstitialAd (a placeholder ad from the stand-in's
// load manager, shown in a dialog): the interaction listener and the show call.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    interface AdInteractionListener {
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
