// Stand-in for the unserved Pangle (CSJ) SDK's TTAdManager: makes ad loaders for a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
