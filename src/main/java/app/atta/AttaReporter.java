package app.atta;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects SDK usage events. Events reported before the app details are known wait in
 * pendingEvents; the SDK set-up fills them in and moves them to events.
 */
public final class AttaReporter {
    private static AttaReporter instance;

    public String appId;
    public String appName;
    public String appVersion;
    public String packageName;
    public String qqInstalled;
    public String qqVersion;
    public String openId = "";
    public final List<AttaEvent> pendingEvents = new ArrayList<>();
    public final List<AttaEvent> events = new ArrayList<>();

    public static synchronized AttaReporter getInstance() {
        if (instance == null) {
            instance = new AttaReporter();
        }
        return instance;
    }

    public synchronized void report(String name, String detail, String extra) {
        AttaEvent event = new AttaEvent(name, detail, extra);
        if (appName == null) {
            pendingEvents.add(event);
            return;
        }
        event.params.put("appid", appId);
        event.params.put("app_name", appName);
        event.params.put("app_ver", appVersion);
        event.params.put("pkg_name", packageName);
        event.params.put("qq_install", qqInstalled);
        event.params.put("qq_ver", qqVersion);
        event.params.put("openid", openId);
        events.add(event);
    }
}
