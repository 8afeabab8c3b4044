/*
 * Uploads bytes held in memory through one multipart form POST to the current region. upload
 * builds the whole body in memory: token, key, custom variables, metadata, an optional CRC32, and
 * the file part. On a failed response it may move to another region and build the whole request
 * again. Otherwise it reports the response through finish.
 */
package storage;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

import app.cache.timeline.TimelineSegment;
import event.EventListener2;
import app.net.NetworkRequest;

import client.ClientState;

import org.json.JSONObject;

import request.JsonRequest;

import result.ResultListener;

import upload.AppIdentity;

/**
 * Form upload of bytes held in memory: one multipart POST to the region's upload host with the
 * token, the key, the custom variables, the CRC32 when asked for and the file.
 */
public final class UploadTask extends app.upload.UploadTask {
    private final byte[] data;

    public UploadTask(byte[] data, String key, String fileName, AppIdentity identity, RequestSession session,
                      Settings config, EventListener2 callback) {
        super("form", key, fileName, identity, session, config, callback);
        this.data = data;
    }

    @Override
    public void upload() {
        ClientState region = currentRegion();
        NetworkRequest transaction = new NetworkRequest(config, session, region, region, key, identity);
        // A random UUID boundary is very unlikely to appear in the data. Each new attempt makes a
        // fresh boundary.
        String boundary = UUID.randomUUID().toString();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        field(body, boundary, "token", identity.token);
        // A null key is left out of the form, so no key field is sent.
        if (key != null) {
            field(body, boundary, "key", key);
        }
        for (Object entry : session.customVars.entrySet()) {
            field(body, boundary, (String) ((Map.Entry) entry).getKey(), String.valueOf(((Map.Entry) entry).getValue()));
        }
        for (Object entry : session.metaData.entrySet()) {
            field(body, boundary, (String) ((Map.Entry) entry).getKey(), String.valueOf(((Map.Entry) entry).getValue()));
        }
        if (session.checkCrc) {
            CRC32 crc = new CRC32();
            crc.update(data);
            // The CRC32 is sent as an unsigned decimal number of the whole byte array.
            field(body, boundary, "crc32", String.valueOf(crc.getValue()));
        }
        // An empty or null file name is sent as "?", so the filename attribute is never empty.
        String name = fileName != null && fileName.length() != 0 ? fileName : "?";
        write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\nContent-Type: " + session.mimeType + "\r\n\r\n");
        body.write(data, 0, data.length);
        write(body, "\r\n--" + boundary + "--\r\n");

        HashMap headers = new HashMap();
        headers.put("Content-Type", "multipart/form-data; boundary=" + boundary);
        headers.put("User-Agent", (String) transaction.userAgent);
        ((NetworkRequest) transaction.task).postRequest(null, true, body.toByteArray(), headers, null,
                (current, total) -> {
                    if (session.progressHandler != null && total > 0) {
                        // Sending counts only up to 95%, leaving the rest for the server's answer.
                        // Example: 50 of 100 bytes sent reports 0.475.
                        session.progressHandler.onProgress(0.95 * current / total);
                    }
                },
                new ResultListener() {
                    @Override
                    public void onResult(JsonRequest response, TimelineSegment regionSegment, JSONObject json) {
                        if (regionSegment != null) {
                            if (segment == null) {
                                segment = regionSegment;
                            } else {
                                segment.merge(regionSegment);
                            }
                        }
                        // When switchRegion accepts the failure, upload runs again in the new
                        // region with a new request and body. finish is not called for the failed
                        // attempt.
                        if (!response.isOk() && switchRegion(response)) {
                            upload();
                            return;
                        }
                        // Progress reaches 1.0 only for an OK response. A failed upload stays at
                        // its last progress value.
                        if (response.isOk() && session.progressHandler != null) {
                            session.progressHandler.onProgress(1.0);
                        }
                        finish(response, json);
                    }
                });
    }

    private static void field(ByteArrayOutputStream body, String boundary, String name, String value) {
        // A null value is written as an empty field, and the field is still sent.
        write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n"
                + (value != null ? value : "") + "\r\n");
    }

    private static void write(ByteArrayOutputStream body, String text) {
        // Form text is written as UTF-8, so non-ASCII names and values keep their bytes.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        body.write(bytes, 0, bytes.length);
    }
}
