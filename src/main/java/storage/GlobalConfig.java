package storage;

/**
 * Process-wide switches of the upload client: DNS prefetch, how long a failing host (or every
 * host) stays frozen, and the two switches the server's user config may turn.
 */
public final class GlobalConfig {
    public static final GlobalConfig instance = new GlobalConfig();

    public boolean enabled = true;
    public boolean featureEnabled = true;
    public int hostFreezeSeconds = 300;
    public int globalFreezeSeconds = 10;
    public boolean primarySwitch = true;
    public boolean secondarySwitch = false;
}
