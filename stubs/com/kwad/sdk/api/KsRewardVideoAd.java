// Stand-in for the unserved Kuaishou ad SDK's KsRewardVideoAd (never served by the stand-in).
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
}
