// Stand-in for the unserved Volcengine/Pangle security SDK's (mssdk) native entry point (R8 name
// pgla.a): every SDK command goes to a native engine that is not in the build. Without it, strings
// asked for come back empty (nothing is decoded), plugin registrations (67108865) are refused, no
// report handle (67108866) is given, and start-up and reports have no effect.
package com.volcengine.mobsecBiz.matrix;

public final class pgla {
    private pgla() {
    }

    public static Object a(int command, int arg, long handle, String text, Object extra) {
        switch (command) {
            case 16777217:
                return "";
            case 67108865:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
