// Stand-in for the unserved Tencent QQ open SDK's JniInterface: tells (R8 name a) whether the SDK's
// native security library is loaded; there is none here.
package com.tencent.open.web.security;

public final class JniInterface {
    public static boolean a;

    private JniInterface() {
    }
}
