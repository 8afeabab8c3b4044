package app.listener;

import android.content.Context;
import android.webkit.GeolocationPermissions;

import java.lang.ref.WeakReference;

/** A page's pending request for the location permission, answered once the user decided. */
public final class GeoPermissionHolder {
    public final WeakReference<Context> contextRef;
    public final WeakReference<AbstractWebUiHandler> uiHandlerRef;
    public GeolocationPermissions.Callback callback;
    public String origin;

    public GeoPermissionHolder(Context context, AbstractWebUiHandler uiHandler) {
        this.contextRef = new WeakReference<>(context);
        this.uiHandlerRef = new WeakReference<>(uiHandler);
    }
}
