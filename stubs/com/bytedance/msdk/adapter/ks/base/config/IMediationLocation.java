// Stand-in for the unserved GroMore Kuaishou adapter's location of the privacy config.
package com.bytedance.msdk.adapter.ks.base.config;

public interface IMediationLocation {
    double getLatitude();

    double getLongitude();
}
