package app.idservice;

import android.os.IInterface;
import android.os.RemoteException;

/** The device id service: the advertising id (OAID) and whether the device supports it. */
public interface DeviceIdInterface extends IInterface {
    String getOAID() throws RemoteException;

    boolean isSupport() throws RemoteException;
}
