package app.ads.mediation;

import android.app.Activity;

/** Holds a loaded full-screen ad until it is shown over an activity. */
public final class AdShowWrapper {
    public interface ShowableAd {
        void show(Activity activity);
    }

    public ShowableAd ad;
}
