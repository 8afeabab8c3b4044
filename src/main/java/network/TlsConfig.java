package network;

import app.region.RegionQueryListener;
import upload.AppIdentity;

/**
 * The upload region (the hosts files are sent to) that an upload Settings carries.
 */
public abstract class TlsConfig {
    /** Finds the regions the identity's bucket may upload to and answers through onRegionResolved. */
    public abstract void query(AppIdentity identity, RegionQueryListener listener);
}
