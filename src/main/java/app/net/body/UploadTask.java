/*
 * Sends one request synchronously with OkHttp and turns the answer or the failure into a
 * JsonRequest. Each send derives a client from the shared BASE with its own timeouts and a
 * TimingListener writing into stats. When ip is given, a DNS override maps host to that address
 * while other names go through system DNS. The Call is stored under the instance lock before
 * execute, so another thread can cancel it, and errorCode then reports -2.
 */
package app.net.body;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import request.JsonRequest;

/**
 * The uploader's HTTP client for one request: sends it with OkHttp (to the resolved IP when one is
 * given), times it in stats and turns the answer or the failure into a JsonRequest.
 */
public final class UploadTask {
    /**
     * Shared base client; newBuilder keeps its connection pool and dispatcher while each send sets
     * its own timeouts and listener.
     */
    private static final OkHttpClient BASE = new OkHttpClient();

    /** Timings and sizes of the call, written by TimingListener. */
    public static final class Stats {
        public Date dnsStartTime, dnsEndTime, connectStartTime, connectEndTime;
        public Date secureConnectStartTime, secureConnectEndTime, requestHeadersStartTime;
        public Date requestBodyEndTime, responseHeadersStartTime, responseBodyEndTime, endTime;
        public String remoteAddress;
        public int remotePort;
        public long requestHeadersSize, requestBodySize, responseHeadersSize, responseBodySize;

        public void finish() {
            endTime = new Date();
        }
    }

    /**
     * Written by the TimingListener attached in each send, so a second request on the same
     * instance overwrites these values.
     */
    public final Stats stats = new Stats();
    public Call call;

    /** Blocks until the answer; a canceled call answers -2. */
    public JsonRequest send(String url, String method, Map headers, byte[] body, final String host, final String ip,
                            int connectTimeout, int readTimeout) {
        // Timeouts are in seconds, and the write timeout reuses readTimeout.
        OkHttpClient.Builder builder = BASE.newBuilder().eventListener(new TimingListener(this))
                .connectTimeout(connectTimeout, TimeUnit.SECONDS).readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(readTimeout, TimeUnit.SECONDS);
        // The override needs a non-empty ip and a host; the lookup of host then returns just that
        // address, and getByName on a literal IP does no lookup of its own.
        if (ip != null && ip.length() != 0 && host != null) {
            builder.dns(hostname -> hostname.equals(host)
                    ? Collections.singletonList(InetAddress.getByName(ip)) : Dns.SYSTEM.lookup(hostname));
        }
        Request.Builder request = new Request.Builder().url(url);
        // Default body type, replaced by the value of a Content-Type header matched without regard
        // to case.
        String contentType = "application/octet-stream";
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getKey() != null && e.getValue() != null) {
                    request.header(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                    if ("Content-Type".equalsIgnoreCase(String.valueOf(e.getKey()))) {
                        contentType = String.valueOf(e.getValue());
                    }
                }
            }
        }
        String verb = method != null ? method : "GET";
        // OkHttp forbids a body on GET and HEAD, so only other methods carry one, with an empty
        // array used when body is null.
        request.method(verb, verb.equals("GET") || verb.equals("HEAD") ? null
                : new ByteArrayRequestBody(MediaType.parse(contentType), body != null ? body : new byte[0]));
        Call current = builder.build().newCall(request.build());
        synchronized (this) {
            call = current;
        }
        // The response is closed once the body has been read into text.
        try (Response response = current.execute()) {
            HashMap<String, String> answerHeaders = new HashMap<>();
            for (String name : response.headers().names()) {
                answerHeaders.put(name.toLowerCase(), response.header(name));
            }
            String text = response.body() != null ? response.body().string() : "";
            int code = response.code();
            JSONObject json = null;
            String error = null;
            // An empty body leaves json null and the code untouched, so an empty 200 is a success
            // with no JSON.
            if (text.length() != 0) {
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // A 200 with a non-JSON body becomes -1015, and the error text carries the
                    // body, e.g. "response is not json: <html>".
                    if (code == 200) {
                        code = -1015;
                    }
                    error = "response is not json: " + text;
                }
            }
            if (code != 200 && error == null) {
                error = json != null && json.has("error") ? json.optString("error") : response.message();
            }
            // HTTP/2 maps to http_version_2, QUIC to http_version_3, and every other protocol to
            // http_version_1.1.
            String version = response.protocol() == Protocol.HTTP_2 ? "http_version_2"
                    : response.protocol() == Protocol.QUIC ? "http_version_3" : "http_version_1.1";
            return new JsonRequest(code, answerHeaders, json, error, version);
        } catch (IOException e) {
            return JsonRequest.error(errorCode(current, e), e.getMessage());
        }
    }

    private static int errorCode(Call call, IOException e) {
        // Cancellation is tested first because a canceled call fails with an ordinary IOException.
        // Socket timeouts and any other InterruptedIOException both give -1001, and an unmatched
        // IOException gives -1.
        if (call.isCanceled()) {
            return -2;
        } else if (e instanceof SocketTimeoutException) {
            return -1001;
        } else if (e instanceof UnknownHostException) {
            return -1003;
        } else if (e instanceof ConnectException) {
            return -1004;
        } else if (e instanceof SSLException) {
            return -1200;
        } else if (e instanceof InterruptedIOException) {
            return -1001;
        }
        return -1;
    }
}
