package upload;

import storage.GlobalConfig;

/** Where the upload code reads the process-wide {@link GlobalConfig}. */
public abstract class AppIdentityHolder {
    public static final GlobalConfig appIdentity = GlobalConfig.instance;
    public static final GlobalConfig global = appIdentity;
}
