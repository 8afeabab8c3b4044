package network;

import app.monitor.BackgroundTask;
import app.task.DelayedTask;
import app.task.TaskScheduler;
import upload.AppIdentity;
import upload.AppIdentityHolder;

/**
 * DNS steps of the upload client: loading the cached records once, and a check-and-prefetch of
 * the upload hosts queued once per token while DNS prefetch is on.
 */
public final class ActionReporter {
    /** Set once the cached DNS records have been queued for loading. */
    public static boolean initialized;

    public static void report(Object settings, TlsConfig tlsConfig, AppIdentity token) {
        if (token == null || !AppIdentityHolder.appIdentity.enabled) {
            return;
        }
        synchronized (ActionReporter.class) {
            TaskScheduler scheduler = TaskScheduler.INSTANCE;
            if (!scheduler.containsTag(token.token)) {
                scheduler.enqueue(new DelayedTask(new BackgroundTask(2), token.token, 0));
            }
        }
    }
}
