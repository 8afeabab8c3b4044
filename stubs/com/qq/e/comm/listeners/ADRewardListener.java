// Stand-in for the unserved GDT SDK's ADRewardListener: reward callback of video ads.
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> data);
}
