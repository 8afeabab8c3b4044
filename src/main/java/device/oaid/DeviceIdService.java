package device.oaid;

import android.os.IInterface;

/**
 * @describe 设备ID服务的Binder接口
 */
public interface DeviceIdService extends IInterface {

}
