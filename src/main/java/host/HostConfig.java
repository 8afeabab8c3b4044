package host;

/**
 * Hosts the upload SDK asks for its config, in order of trial. That server is not available to
 * this build, so none is set: a request without a host ends with -9 and nothing is sent.
 */
public final class HostConfig {
    public static String primaryHost = "";
    public static String secondaryHost = "";
    public static String backupHost = "";

    private HostConfig() {
    }
}
