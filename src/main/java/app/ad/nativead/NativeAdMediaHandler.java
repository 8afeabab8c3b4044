package app.ad.nativead;

/** Passes a native ad's video events (start, pause, complete, click, ...) to the mediation side. */
public final class NativeAdMediaHandler extends NativeAdEventHandler {
}
