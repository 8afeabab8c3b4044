/*
 * Returns the Kuaishou SDK version string, or "0.0" when the version query throws.
 */
package taltevex;

import com.kwad.sdk.api.KsAdSDK;

import java.util.concurrent.Callable;

public final class KsSdkVersionCallable implements Callable {
    @Override
    public final Object call() {
        String ksSdkVersion = "0.0";
        try {
            ksSdkVersion = KsAdSDK.getSDKVersion();
        } catch (Throwable ignored) {}
        return ksSdkVersion;
    }
}
