// Stand-in for the unserved GroMore Kuaishou adapter's interstitial loader.
package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;

public class KsInterstitialLoader extends MediationAdLoaderBaseFunction {
}
