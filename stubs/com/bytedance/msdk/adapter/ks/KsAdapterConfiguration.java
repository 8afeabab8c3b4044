// Stand-in for the unserved GroMore Kuaishou adapter's KsAdapterConfiguration: records the outcome
// and timing of the network's start-up.
package com.bytedance.msdk.adapter.ks;

public class KsAdapterConfiguration {
    public boolean initSuccess;
    public String failMessage;
    public long initMillis;

    public void notifyInitTime(int status, long start, long end) {
        initMillis = end - start;
    }

    public void setInitSuccess(boolean initSuccess) {
        this.initSuccess = initSuccess;
    }

    public void notifySuccess() {
        failMessage = null;
    }

    public void notifyFail(String message) {
        initSuccess = false;
        failMessage = message;
    }
}
