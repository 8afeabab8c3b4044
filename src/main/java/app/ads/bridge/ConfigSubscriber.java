package app.ads.bridge;

import android.os.Handler;
import android.os.Looper;

import security.trace.TaskRunnable;

/**
 * Follows the ad config of one ConfigState. An update request is taken at most once a second:
 * scheduled stays set until TaskRunnable kind 28 clears it.
 */
public final class ConfigSubscriber {
    public final ConfigState state;
    public boolean scheduled;

    public ConfigSubscriber(ConfigState state) {
        this.state = state;
        requestUpdate();
    }

    public void requestUpdate() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(28, this), 1000L);
    }
}
