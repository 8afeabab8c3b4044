package app.listener;

import android.graphics.PointF;

import webagent.WebAgent;

/**
 * Readiness of a page set-up (ready() marks the agent's set-up done) and, for scroll helpers,
 * whether tracking is on and the last touch point.
 */
public final class AgentWebBuilder {
    public WebAgent agentWeb;
    public boolean isReady;
    public boolean enabled;
    public final PointF point = new PointF();

    public void ready() {
        if (!isReady && agentWeb != null) {
            isReady = true;
        }
    }
}
