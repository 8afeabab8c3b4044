// Stand-in for the unserved Pangle SDK's plugin context (R8 name zw): the context the SDK's
// databases are opened with; here the app's own context.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public final class zw_2 extends ContextWrapper {
    public zw_2(Context base) {
        super(base);
    }
}
