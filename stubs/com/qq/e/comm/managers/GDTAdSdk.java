// Stand-in for the unserved GDT SDK's GDTAdSdk: start() succeeds on the main thread; the manager has
// no pending app download to offer, so it shows no open-or-install dialog.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import standin.PlaceholderAd;

public final class GDTAdSdk {
    private static final Manager MANAGER = new Manager();

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static final class Manager {
        /** Returns 0: no dialog was shown and the listener is not called. */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }

    public static void start(OnStartListener listener) {
        PlaceholderAd.post(listener::onStartSuccess);
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }
}
