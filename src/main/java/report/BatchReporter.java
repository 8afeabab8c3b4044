package report;

import app.logging.ChannelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import task.TaskDispatcher;

/**
 * Collects the sign-in SDK's trace reports and sends them as one batch on its executor; the batch
 * run clears pendingReports afterwards.
 */
public final class BatchReporter extends TaskDispatcher {
    public final Object pendingReports = new ArrayList();

    /** The batch's post parameters: the pending reports as a JSON array under "data"; null when none. */
    public HashMap buildParams() {
        List reports = (List) pendingReports;
        if (reports.isEmpty()) {
            return null;
        }
        JSONArray data = new JSONArray();
        for (Object report : reports) {
            data.put(report instanceof Map ? new JSONObject((Map) report) : report);
        }
        HashMap params = new HashMap();
        params.put("data", data.toString());
        return params;
    }

    /** Logs one request's outcome: result code, start time, bytes sent and bytes received. */
    public static void reportStat(String name, String detail, int resultCode, long startTime, long sent, long received) {
        ChannelAdapter.logVerbose("openSDK_LOG.ReportManager", "-->reportStat, name: " + name + " detail: " + detail + " resultCode: " + resultCode
                + " costTime: " + (android.os.SystemClock.elapsedRealtime() - startTime) + " reqSize: " + sent + " rspSize: " + received);
    }
}
