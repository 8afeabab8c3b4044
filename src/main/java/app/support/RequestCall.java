package app.support;

/**
 * An ad request whose id for a given gid is recorded by CommonUtils.recordAndSync.
 */
public interface RequestCall {
    String getRequestId(String gid);
}
