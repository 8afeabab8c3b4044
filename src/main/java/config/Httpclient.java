package config;

import account.ConfigCallbackWrapper;
import sdk.ServerConfigHandler;

/** Hands the server config answer to its ServerConfigHandler. */
public final class Httpclient extends ConfigCallbackWrapper {
    public Httpclient(ServerConfigHandler handler) {
        super(handler);
    }
}
