package app.ads.bridge;

/** Whether the ad config subscription of the shared handler has been set up. */
public class ConfigState {
    public boolean initialized;
}
