package upload;

import java.util.ArrayList;

import app.net.NetworkRequest;

import auth.AuthConfig;


import client.ClientState;

import model.PolicyEntry;

import storage.RequestSession;
import storage.Settings;

import transfer.ProgressState;

/**
 * Runs the requests of a resumable upload in its current region: kind 0 sends blocks finished by
 * "mkfile" (payload an ItemSession), kind 1 sends parts finished by "complete_part" (payload a
 * PartSession). It keeps the live requests and reports the progress to the upload's handler.
 */
public final class ResultHandler {
    public final Object lock = new Object();
    public final int kind;
    public final AuthConfig payload;
    public final String fileName;
    public final String key;
    public final AppIdentity identity;
    public final RequestSession session;
    public final Settings settings;
    public ClientState targetRegion;
    public ClientState currentRegion;
    private final ArrayList<NetworkRequest> requests = new ArrayList<>();
    private double lastPercent;

    public ResultHandler(int kind, AuthConfig payload, String fileName, String key, AppIdentity identity,
                         RequestSession session, Settings settings, ClientState region) {
        this.kind = kind;
        this.payload = payload;
        this.fileName = fileName;
        this.key = key;
        this.identity = identity;
        this.session = session;
        this.settings = settings;
        this.targetRegion = region;
        this.currentRegion = region;
    }

    /** A transaction for the next request of this upload, kept until removeRequest. */
    public NetworkRequest newRequest() {
        NetworkRequest request = new NetworkRequest(settings, session, targetRegion, currentRegion, key, identity);
        synchronized (lock) {
            requests.add(request);
        }
        return request;
    }

    public void removeRequest(NetworkRequest request) {
        synchronized (lock) {
            requests.remove(request);
        }
    }

    public void complete(Boolean done) {
        handle(done);
    }

    /** Reports the share of the file sent; below 1 until done, and never going back. */
    public void handle(Boolean done) {
        if (session == null || session.progressHandler == null) {
            return;
        }
        double percent = 1.0;
        if (!Boolean.TRUE.equals(done)) {
            long total = payload instanceof PartSession ? ((PartSession) payload).size()
                    : payload instanceof ItemSession ? ((ItemSession) payload).size() : 0;
            long sent = 0;
            if (payload instanceof PartSession) {
                for (Object part : ((PartSession) payload).parts.snapshot()) {
                    sent += ((ProgressState) part).bytesDone;
                }
            } else if (payload instanceof ItemSession) {
                // a block counts once the server has given its context; each is one chunk (the last one less)
                for (Object block : ((ItemSession) payload).items.snapshot()) {
                    if (((PolicyEntry) block).description != null) {
                        sent += settings.chunkSize;
                    }
                }
            }
            percent = total > 0 ? Math.min(0.95, (double) sent / total) : 0;
        }
        synchronized (lock) {
            if (percent <= lastPercent && percent < 1.0) {
                return;
            }
            lastPercent = percent;
        }
        session.progressHandler.onProgress(percent);
    }
}
