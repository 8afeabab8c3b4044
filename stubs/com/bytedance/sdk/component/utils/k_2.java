// Stand-in for the unserved Pangle SDK's logging helper (R8 name k): logs a caught exception.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class k_2 {
    private k_2() {
    }

    public static void zw(Throwable error) {
        Log.w("TTAdSdk", error);
    }
}
