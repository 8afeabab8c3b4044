/*
 * Converts an IBinder into a DeviceIdService. A null binder stays null, and a same-process object
 * registered under the service descriptor is returned directly. Any other binder is wrapped in a
 * new DeviceIdServiceProxy.
 */
package device.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * @describe 将IBinder转换为DeviceIdService，非本地接口时使用代理
 */
public abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {

    public static DeviceIdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface obj = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (obj != null && (obj instanceof DeviceIdService)) {
            return (DeviceIdService)obj;
        }
        DeviceIdServiceProxy deviceIdServiceProxy = new DeviceIdServiceProxy();
        deviceIdServiceProxy.remote = iBinder;
        return deviceIdServiceProxy;
    }
}
