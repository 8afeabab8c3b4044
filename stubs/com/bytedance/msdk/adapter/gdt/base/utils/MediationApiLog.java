// Stand-in for the unserved GroMore GDT adapter's log (R8 name i for info).
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag == null ? "TMe" : tag, message);
    }
}
