package app.ads.mediation;

/**
 * The GDT network as the mediation layer sees it; its SDK version and the open-or-install dialog
 * are read through SdkVersionCallable and OpenOrInstallDialogCallable.
 */
public final class GdtAdWrapper {
}
