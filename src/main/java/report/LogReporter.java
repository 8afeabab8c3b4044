package report;

import app.logging.ChannelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps the uploader's quality logs, one JSON line each with the token it was made under; at most MAX_LINES are kept, the oldest dropped first.
 */
public final class LogReporter {
    public static final LogReporter INSTANCE = new LogReporter();
    static final int MAX_LINES = 100;
    public final List<String[]> lines = new ArrayList<>();

    public synchronized void report(ChannelAdapter log, String token) {
        if (log == null || token == null) {
            return;
        }
        if (lines.size() >= MAX_LINES) {
            lines.remove(0);
        }
        lines.add(new String[]{token, new JSONObject((HashMap) log.target).toString()});
    }
}
