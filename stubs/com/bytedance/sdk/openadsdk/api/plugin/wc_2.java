// Stand-in for the unserved Pangle SDK's plugin storage helper (R8 name wc): the app's files folder,
// private folders and shared preferences, as the SDK plugin sees them.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class wc_2 {
    private wc_2() {
    }

    public static File zw(Context context) {
        return context.getFilesDir();
    }

    public static File zw(Context context, String name, int mode) {
        return context.getDir(name, mode);
    }

    public static SharedPreferences wc(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
