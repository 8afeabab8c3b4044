/*
 * Client-side proxy that reads a device identifier from a remote Binder service. The stub's
 * asInterface stores the binder in remote, and getDeviceId sends transaction 1 with the interface
 * token and reads back one string.
 */
package device.oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * @describe 设备ID服务代理类
 */
public final class DeviceIdServiceProxy implements DeviceIdService {

    public IBinder remote;

    /**
     * 通过Binder事务1向远端服务读取设备ID
     *
     * @return String
     * @throws RemoteException 异常
     */
    public final String getDeviceId() throws RemoteException {
        Parcel parcelable = Parcel.obtain();
        Parcel parcelable2 = Parcel.obtain();
        try {
            // 写入接口描述符
            parcelable.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            remote.transact(1, parcelable, parcelable2, 0);
            // readException rethrows any exception the service wrote into the reply before the
            // string is read.
            parcelable2.readException();
            String result = parcelable2.readString();
            return result;
        } finally {
            parcelable2.recycle();
            parcelable.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
