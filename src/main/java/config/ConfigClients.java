package config;

import app.net.NetworkRequest;

/** The upload SDK's config requests, at most one of each at a time, and the key they are made for. */
public final class ConfigClients {
    public static NetworkRequest configRequest;
    public static NetworkRequest userConfigRequest;
    public static String identityKey;

    private ConfigClients() {
    }
}
