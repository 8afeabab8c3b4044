package settings;

/**
 * Switches of the pay flow: enabled picks how a finished pay record is consumed, reportEnabled
 * lets a flow that could not start its activity report the failure to its callback.
 */
public final class GlobalConfig {
    private static final GlobalConfig INSTANCE = new GlobalConfig();

    public boolean enabled = false;
    public boolean reportEnabled = true;

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }
}
