package app.listener;

import app.idservice.DeviceIdInterface;

/**
 * Holds the device-id service interface while DeviceIdServiceConnection is bound; null when not
 * connected.
 */
public final class EventListener2 {
    public DeviceIdInterface deviceIdInterface;
}
