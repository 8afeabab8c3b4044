// Stand-in for the unserved GroMore mediation MediationAdSlot: the mediation extras of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder writes into one slot, which build() returns. setExtraObject with a repeated key replaces
 * the earlier value.
 */
public final class MediationAdSlot {
    public final Map<String, Object> extras = new HashMap<>();
    public boolean splashPreLoad;
    public boolean splashShakeButton;
    public MediationSplashRequestInfo splashRequestInfo;

    public static final class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            slot.extras.put(key, value);
            return this;
        }

        public Builder setSplashPreLoad(boolean preLoad) {
            slot.splashPreLoad = preLoad;
            return this;
        }

        public Builder setSplashShakeButton(boolean shakeButton) {
            slot.splashShakeButton = shakeButton;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            slot.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
