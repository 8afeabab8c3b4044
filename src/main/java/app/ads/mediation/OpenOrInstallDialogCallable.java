/*
 * Asks the GDT ad manager to show its open-or-install app dialog, passing a kind 14
 * DispatchHandler bound to the owner, and returns the manager's integer result.
 */
package app.ads.mediation;

import app.callback.DispatchHandler;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.concurrent.Callable;

public final class OpenOrInstallDialogCallable implements Callable {
    public final GdtAdWrapper owner;

    public OpenOrInstallDialogCallable(GdtAdWrapper gdtAdWrapper) {
        this.owner = gdtAdWrapper;
    }

    @Override
    public final Object call() {
        GdtAdWrapper gdtAdWrapper = this.owner;
        try {
            return Integer.valueOf(GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new DispatchHandler(14, gdtAdWrapper)));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return 0;
        }
    }
}
