package app.support;

import android.util.Log;

import model.SessionInfo;

/** Writes an SDK session event (category, name, detail) to the log. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(SessionInfo info, String category, String event, String detail) {
        Log.i("EventLogger", category + "/" + event + " created=" + (info != null && info.activityCreated)
                + " failed=" + (info != null && info.failed) + (detail == null || detail.isEmpty() ? "" : " " + detail));
    }
}
