// Stand-in for the unserved GDT SDK's SDKStatus: reports the version of the SDK in the app, here the
// stand-in's.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        return "0-standin";
    }
}
