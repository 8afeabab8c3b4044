/*
 * Each call writes the interface token into a fresh Parcel, transacts on the remote binder with a
 * code counted from FIRST_TRANSACTION, rethrows any exception the service wrote back, then reads
 * the reply. remote must be set before any call.
 */
package app.idservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls the device id service in another process through its binder. */
public final class DeviceIdProxy implements DeviceIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getOAID() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DeviceIdConstants.DESCRIPTOR);
            // Offset 0 asks for the OAID; flags 0 make the call wait for the reply.
            remote.transact(DeviceIdConstants.FIRST_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isSupport() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DeviceIdConstants.DESCRIPTOR);
            // Offset 2 is the support query.
            remote.transact(DeviceIdConstants.FIRST_TRANSACTION + 2, data, reply, 0);
            reply.readException();
            // The answer arrives as an int: non-zero means true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
