package dispatch;

import org.json.JSONObject;

import event.EventKind;
import report.EventReport;

/** Receives events handed on from a listener: their kind, the report and a comment. */
public interface EventForwarder {
    void onEvent(EventKind kind, EventReport report, JSONObject comment);
}
