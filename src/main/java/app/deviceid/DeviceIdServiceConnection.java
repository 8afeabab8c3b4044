/*
 * Receives the binding to the device-id service and publishes a DeviceIdInterface onto the shared
 * listener's deviceIdInterface field. A successful connect stores either the service's in-process
 * interface or a proxy built around the binder. A disconnect sets the field back to null. Callers
 * must read the field after onServiceConnected has run, because the field stays null until then
 * and also after a disconnect.
 */
package app.deviceid;

import app.idservice.DeviceIdConstants;
import app.idservice.DeviceIdInterface;
import app.idservice.DeviceIdProxy;
import app.listener.EventListener2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final EventListener2 listener;

    public DeviceIdServiceConnection(EventListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The method is synchronized, so two connect callbacks on this object cannot interleave
        // their writes to the listener.
        EventListener2 target = this.listener;
        int firstTransaction = DeviceIdConstants.FIRST_TRANSACTION;
        DeviceIdInterface deviceIdInterface;
        // With a null binder the listener's field is set to null rather than left unchanged.
        if (iBinder == null) {
            deviceIdInterface = null;
        } else {
            // Use the local implementation if present, otherwise wrap the binder in a proxy
            IInterface localInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // queryLocalInterface returns an object only when the service lives in the same
            // process. The instanceof check means the cast below cannot throw.
            if (localInterface != null && localInterface instanceof DeviceIdInterface) {
                deviceIdInterface = (DeviceIdInterface) localInterface;
            } else {
                // For a remote service, calls go through a proxy that holds the raw binder in its
                // remote field.
                DeviceIdProxy proxy = new DeviceIdProxy();
                proxy.remote = iBinder;
                deviceIdInterface = proxy;
            }
        }
        target.deviceIdInterface = deviceIdInterface;
        this.listener.getClass();
        this.listener.getClass();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        EventListener2 target = this.listener;
        // Clearing the field leaves readers with null until the next connect.
        target.deviceIdInterface = null;
        target.getClass();
    }
}
