// Stand-in for an R8-renamed XUI utility class (b): its shared map (d).
package com.xuexiang.xui.utils;

import java.util.HashMap;

public final class b {
    public static final HashMap d = new HashMap();

    private b() {
    }
}
