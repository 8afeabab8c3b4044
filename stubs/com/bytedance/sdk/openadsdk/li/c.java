// Stand-in for the unserved Pangle SDK's native-library loader (R8 name c): loads a library by name.
package com.bytedance.sdk.openadsdk.li;

public final class c {
    private c() {
    }

    public static void zw(String libraryName) {
        System.loadLibrary(libraryName);
    }
}
