package app.upload;

import java.util.ArrayList;

import app.ads.bridge.AdCallbackHandler;
import app.cache.timeline.CacheBucket;
import app.cache.timeline.TimelineSegment;
import event.EventListener2;

import client.ClientState;

import org.json.JSONObject;

import request.JsonRequest;

import storage.RequestSession;
import storage.Settings;

import upload.AppIdentity;

/**
 * One upload of a file or bytes to key: asks the zone of the settings for the regions the token
 * may use (the answer comes to AdCallbackHandler.onRegionResolved, which fills regions and calls
 * prepare and upload), sends in the first region and moves to the next one while a failure allows
 * it, then hands the answer, the key and the metrics (timeline) to the callback once.
 */
public abstract class UploadTask implements Runnable {
    public final String key;
    public final String fileName;
    public final AppIdentity identity;
    public final RequestSession session;
    public final Settings config;
    public final EventListener2 callback;
    public final CacheBucket timeline;
    /** Metrics of the requests made in the current region. */
    public TimelineSegment segment;
    public ArrayList regions;
    private int regionIndex;
    private boolean finished;

    protected UploadTask(String upType, String key, String fileName, AppIdentity identity, RequestSession session,
                         Settings config, EventListener2 callback) {
        this.key = key;
        this.fileName = fileName;
        this.identity = identity;
        this.session = session;
        this.config = config;
        this.callback = callback;
        this.timeline = new CacheBucket(upType);
    }

    @Override
    public void run() {
        timeline.markStart();
        config.tlsConfig.query(identity, new AdCallbackHandler(0, this));
    }

    /** 0 when the upload can start, else the error code it ends with. */
    public int prepare() {
        return regions == null || regions.isEmpty() ? -4 : 0;
    }

    /** Sends the data in the current region. */
    public abstract void upload();

    public ClientState currentRegion() {
        return (ClientState) regions.get(regionIndex);
    }

    /**
     * Moves to the next region when the failure is one another region may not have (network,
     * timeout, unreachable host, server error) and one is left.
     */
    public boolean switchRegion(JsonRequest response) {
        int c = response.statusCode;
        boolean regionFault = c == -1 || c == -1001 || c == -1003 || c == -1004 || c == -1005 || c == -1200
                || (c >= 500 && c < 600 && c != 579) || response.shouldFreezeHost();
        if (!regionFault || regions == null || regionIndex + 1 >= regions.size()) {
            return false;
        }
        timeline.addEntry(segment);
        segment = null;
        regionIndex++;
        return true;
    }

    public void finish(JsonRequest response, JSONObject json) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        timeline.addEntry(segment);
        timeline.markEnd();
        callback.onComplete(response, key, timeline, json);
    }
}
