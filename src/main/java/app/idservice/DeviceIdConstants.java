package app.idservice;

import android.os.IBinder;

/** Binder codes of the device id service: calls are numbered from FIRST_TRANSACTION. */
public final class DeviceIdConstants {
    public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
    public static final int FIRST_TRANSACTION = IBinder.FIRST_CALL_TRANSACTION;

    private DeviceIdConstants() {
    }
}
