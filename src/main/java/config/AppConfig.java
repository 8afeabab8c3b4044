package config;

/** Process-wide switches of the app; the cached value loader of d_2.d runs only when enabled. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public volatile boolean enabled;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
