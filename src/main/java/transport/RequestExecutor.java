package transport;

import java.util.ArrayList;

import address.RequestParams;

import app.cache.timeline.CacheEntry;
import app.dialog2.FlagPair;
import app.net.body.UploadTask;
import app.net.callback.JsonResultHandler;
import app.net.callback.ProgressCallback;

import upload.AppIdentity;

import report.RequestMetrics;

import request.JsonRequest;

import result.ResultListener;

import storage.RequestSession;
import storage.Settings;

/**
 * Sends one request to one address, again up to retryMax times while the answer allows a retry
 * and the retry handler asks for one; each try is recorded in attempts. The caller's thread is
 * already a worker, so the request runs on it and completion gets the last answer.
 */
public final class RequestExecutor {
    /** Set when the upload is canceled by the user. */
    public static final class State {
        public volatile boolean canceled;
    }

    public final Settings settings;
    public final RequestSession session;
    public final AppIdentity identity;
    public final RequestMetrics metrics;
    public final FlagPair flags;
    public final State state = new State();
    /** The client of the try in progress. */
    public UploadTask uploadTask;
    public int retryCount;
    public ArrayList attempts = new ArrayList();

    public RequestExecutor(Settings settings, RequestSession session, AppIdentity identity, RequestMetrics metrics, FlagPair flags) {
        this.settings = settings;
        this.session = session;
        this.identity = identity;
        this.metrics = metrics;
        this.flags = flags;
    }

    public void execute(HttpRequest request, RequestParams address, boolean isAsync, JsonResultHandler shouldRetry,
                        ProgressCallback progress, ResultListener completion) {
        JsonRequest response;
        while (true) {
            if (state.canceled) {
                response = JsonRequest.error(-2, "user cancelled");
                break;
            }
            UploadTask client = new UploadTask();
            synchronized (this) {
                uploadTask = client;
            }
            response = client.send(request.url, request.method, request.headers, request.body, (String) address.host,
                    (String) address.ip, request.connectTimeout, request.readTimeout);
            CacheEntry attempt = new CacheEntry();
            attempt.copyFrom(new http.RequestParams(request.url, request.method, request.headers, request.body,
                    request.connectTimeout, request.readTimeout, request.writeTimeout));
            attempt.headSize = client.stats.requestHeadersSize;
            attempt.bodySize = client.stats.requestBodySize;
            attempt.extra = response;
            attempts.add(attempt);
            if (response.isOk() && progress != null && request.body != null) {
                progress.onProgress(request.body.length, request.body.length);
            }
            boolean again = shouldRetry != null ? shouldRetry.handle(response, response.response) : !response.isOk();
            if (!again || !couldRetry(response) || retryCount >= settings.retryMax) {
                break;
            }
            retryCount++;
            try {
                Thread.sleep(settings.retryInterval);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        synchronized (this) {
            uploadTask = null;
        }
        completion.onResult(response, null, response.response);
    }

    /** Cancels, local argument errors and the answers a second try cannot change are not retried. */
    private static boolean couldRetry(JsonRequest response) {
        int c = response.statusCode;
        return !(c == -2 || (c < -1 && c > -1000) || (c > 300 && c < 500 && c != 406) || c == 501 || c == 573
                || c == 579 || c == 608 || c == 612 || c == 614 || c == 616 || c == 619 || c == 630 || c == 631
                || c == 640 || c == 701);
    }
}
