/*
 * Uploads a file larger than one piece in resumable form, one piece at a time. prepare splits the
 * file for the current region into multipart parts (resumeVersion 1) or blocks, and builds the
 * ResultHandler that holds them. upload opens a multipart upload when no uploadId is known yet,
 * then hands off to retry. retry sends the first unsent piece and calls itself again from that
 * piece's answer, so only one piece is in flight. A failed piece or opening request may lead to
 * handleFailure, which switches region, calls prepare again and restarts, so every piece is sent
 * again there.
 */
package storage;

import java.io.IOException;
import java.util.HashMap;

import app.cache.timeline.TimelineSegment;
import app.callback.DispatchHandler;
import event.EventListener2;
import app.listener2.MultiListener;
import app.net.NetworkRequest;

import auth.AuthConfig;

import client.ClientState;

import model.PolicyEntry;

import org.json.JSONObject;

import request.JsonRequest;

import result.ResultListener;

import transfer.ProgressState;

import upload.AppIdentity;
import upload.ItemSession;
import upload.PartSession;
import upload.ResultHandler;

/**
 * Resumable upload of a file, one piece after another: with resumeVersion 1 it opens a multipart
 * upload and PUTs 4 MiB parts, otherwise it sends 4 MiB blocks with "mkblk"; the finishing
 * request ("complete_part" or "mkfile") is DispatchHandler.startUpload. The first failed piece is
 * kept in file and result; it ends the upload unless another region can take it over.
 */
public final class ServiceConnection2 extends app.upload.UploadTask {
    public final FileSource source;
    public final String recorderKey;
    /** The key, as the upload's log lines name it. */
    public final String context;
    public final String activity;
    public ResultHandler handler;
    public JsonRequest file;
    public JSONObject result;

    public ServiceConnection2(FileSource source, String key, AppIdentity identity, RequestSession session,
                              Settings config, String recorderKey, EventListener2 callback) {
        // The task name passed up tells the protocol: "resumable_v2" for multipart parts,
        // "resumable_v1" for blocks.
        super(config.resumeVersion == 1 ? "resumable_v2" : "resumable_v1", key, source.file.getName(), identity,
                session, config, callback);
        this.source = source;
        this.recorderKey = recorderKey;
        this.context = key;
        this.activity = key;
    }

    /** Splits the file into pieces for the current region. */
    @Override
    public int prepare() {
        int code = super.prepare();
        long size = source.file.length();
        // An empty file is never split; it ends with code -6. A non-zero code from the base
        // prepare is passed on unchanged.
        if (code != 0 || size == 0) {
            return code != 0 ? code : -6;
        }
        AuthConfig info;
        if (config.resumeVersion == 1) {
            PartSession parts = new PartSession(size);
            // Example: a 10 MiB file with 4 MiB chunks gives pieces at offsets 0, 4 MiB and 8 MiB,
            // sized 4, 4 and 2 MiB, with part indexes 0, 1 and 2.
            for (long offset = 0; offset < size; offset += config.chunkSize) {
                parts.parts.add(new ProgressState(parts.parts.size(), offset, (int) Math.min(config.chunkSize, size - offset)));
            }
            info = parts;
        } else {
            ItemSession blocks = new ItemSession(size);
            for (long offset = 0; offset < size; offset += config.chunkSize) {
                // A block stores no offset. retry finds its offset by counting the blocks before
                // it, and a null description marks it as unsent.
                blocks.items.add(new PolicyEntry());
            }
            info = blocks;
        }
        handler = new ResultHandler(config.resumeVersion == 1 ? 1 : 0, info, fileName, key, identity, session, config,
                currentRegion());
        // Clears the kept failure, so a run in a new region starts with no failure recorded from
        // the old one.
        file = null;
        result = null;
        return 0;
    }

    @Override
    public void upload() {
        // Only the multipart protocol needs an uploadId, and it is fetched once per prepare, since
        // prepare makes a new PartSession.
        if (handler.kind == 1 && ((PartSession) handler.payload).uploadId == null) {
            NetworkRequest request = handler.newRequest();
            send(request, "POST", "/buckets/" + identity.bucket + "/objects/" + NetworkRequest.urlEncode(key) + "/uploads",
                    null, (response, json) -> {
                        if (response.isOk() && json != null && json.optString("uploadId").length() != 0) {
                            ((PartSession) handler.payload).uploadId = json.optString("uploadId");
                            post(() -> retry(new DispatchHandler(0, new MultiListener(0, this))));
                        } else {
                            // A failed opening request is kept first, so that when no region can
                            // take over, finish reports it.
                            reportFailure(this, response, json);
                            if (!handleFailure(response)) {
                                notifyFailure(response, json);
                            }
                        }
                    });
        } else {
            retry(new DispatchHandler(0, new MultiListener(0, this)));
        }
    }

    /** Sends the next piece not sent yet; when none is left, next finishes the upload. */
    public void retry(DispatchHandler next) {
        long offset = 0;
        Object piece = null;
        if (handler.kind == 1) {
            // Picks the first part whose status is not 4. The answer handler sets 4 only when an
            // etag came back, so parts that failed or are still marked sending count as unsent.
            for (Object part : ((PartSession) handler.payload).parts.snapshot()) {
                if (((ProgressState) part).status != 4) {
                    piece = part;
                    offset = ((ProgressState) part).offset;
                    break;
                }
            }
        } else {
            for (Object block : ((ItemSession) handler.payload).items.snapshot()) {
                if (((PolicyEntry) block).description == null) {
                    piece = block;
                    break;
                }
                // Adds one chunk for each block that already holds a ctx. Example: blocks 0 and 1
                // done and block 2 empty gives offset 8 MiB.
                offset += config.chunkSize;
            }
        }
        if (piece == null) {
            // No unsent piece is left, so the finishing request runs.
            next.startUpload();
            return;
        }
        // Only the last piece can be shorter than chunkSize. Example: 10 MiB at offset 8 MiB reads
        // 2 MiB.
        int size = (int) Math.min(config.chunkSize, source.file.length() - offset);
        byte[] data;
        try {
            data = source.read(size, offset);
        } catch (IOException e) {
            // A read error ends the whole upload with code -7 and does not try another region.
            finish(JsonRequest.error(-7, "read file error:" + e.getMessage()), null);
            return;
        }
        final Object current = piece;
        NetworkRequest request = handler.newRequest();
        String method = handler.kind == 1 ? "PUT" : "POST";
        String path = handler.kind == 1
                ? "/buckets/" + identity.bucket + "/objects/" + NetworkRequest.urlEncode(key) + "/uploads/"
                + ((PartSession) handler.payload).uploadId + "/" + (((ProgressState) current).partIndex + 1)
                : "/mkblk/" + size;
        if (handler.kind == 1) {
            ((ProgressState) current).setState(3);
        }
        send(request, method, path, data, (response, json) -> {
            boolean done = response.isOk() && json != null;
            // Stores the etag or ctx under the handler's lock. A missing value is stored as null,
            // so retry will pick that piece again.
            synchronized (handler.lock) {
                if (handler.kind == 1) {
                    String etag = done ? json.optString("etag") : "";
                    ((ProgressState) current).etag = etag.length() != 0 ? etag : null;
                    ((ProgressState) current).setState(etag.length() != 0 ? 4 : 2);
                    done = etag.length() != 0;
                } else {
                    String ctx = done ? json.optString("ctx") : "";
                    ((PolicyEntry) current).description = ctx.length() != 0 ? ctx : null;
                    done = ctx.length() != 0;
                }
            }
            if (!done) {
                // Keeps only the first failure, then still calls next.startUpload instead of
                // sending more pieces.
                handleError(this, response, json);
                next.startUpload();
                return;
            }
            // Reports that a piece is done, then sends the following piece from this answer, which
            // keeps the sending one piece at a time.
            handler.handle(Boolean.FALSE);
            retry(next);
        });
    }

    /** Takes the upload over to the next region when the failure allows it. */
    public boolean handleFailure(JsonRequest response) {
        // Returns false, with nothing restarted, when there is no response, no other region
        // accepts the failure, or the new region's prepare fails.
        if (response == null || !switchRegion(response) || prepare() != 0) {
            return false;
        }
        upload();
        return true;
    }

    public boolean isValid(JsonRequest response) {
        return handleFailure(response);
    }

    public void notifyFailure(JsonRequest response, JSONObject json) {
        finish(response, json);
    }

    public void post(Runnable task) {
        // Runs the task right away on the calling thread. It does not queue it.
        task.run();
    }

    /** Keeps the first failure of a piece. */
    public static void reportFailure(ServiceConnection2 connection, JsonRequest response, JSONObject json) {
        // Locks on the connection so that, of two failures, only the first is kept in file and
        // result.
        synchronized (connection) {
            if (connection.file == null) {
                connection.file = response;
                connection.result = json;
            }
        }
    }

    public static void handleError(ServiceConnection2 connection, JsonRequest response, JSONObject json) {
        reportFailure(connection, response, json);
    }

    private interface Answer {
        void on(JsonRequest response, JSONObject json);
    }

    private void send(NetworkRequest request, String method, String path, byte[] body, Answer answer) {
        HashMap headers = new HashMap();
        String token = identity.token;
        headers.put("Authorization", "UpToken " + (token != null ? token : ""));
        // Only the body-less multipart opening request is sent as JSON. Parts and mkblk bodies go
        // as raw bytes.
        headers.put("Content-Type", handler.kind == 1 && body == null ? "application/json" : "application/octet-stream");
        headers.put("User-Agent", (String) request.userAgent);
        NetworkRequest transaction = (NetworkRequest) request.task;
        TimelineSegment requestSegment = new TimelineSegment((ClientState) transaction.userAgent);
        // Each request gets a new timeline segment that starts now. The answer merges the region's
        // segment into the task's segment.
        transaction.task = requestSegment;
        requestSegment.markStart();
        transaction.sendRequest(transaction.pickAddress(null), path, true, body, headers, method, null, null,
                new ResultListener() {
                    @Override
                    public void onResult(JsonRequest response, TimelineSegment regionSegment, JSONObject json) {
                        // Removes the request from the handler before the answer runs, since the
                        // answer may start the next request.
                        handler.removeRequest(request);
                        if (regionSegment != null) {
                            if (segment == null) {
                                segment = regionSegment;
                            } else {
                                segment.merge(regionSegment);
                            }
                        }
                        answer.on(response, json);
                    }
                });
    }
}
