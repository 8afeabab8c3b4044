/*
 * Read-only contract describing a single network request along with its session, addressing and
 * attached metadata.
 */
package app.monitor;

import java.util.List;
import java.util.Map;

public interface NetworkInfo2 {
    String getSessionId();

    String getHost();

    List getIpList();

    Map getHeaders();

    Map getCookies();

    String getUrl();

    Map getExtras();
}
