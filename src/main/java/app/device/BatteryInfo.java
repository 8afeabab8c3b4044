package app.device;

/** The last battery state broadcast (CallbackReceiver kind 1 fills it in). */
public final class BatteryInfo {
    public int level = -1;
    public int scale = -1;
    public int status;
    public int plugged;
    public int temperature;
}
