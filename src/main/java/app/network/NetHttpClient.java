/*
 * Posts a UTF-8 form-encoded body with OkHttp and returns the result as a ConnectionInfo whose
 * getters carry the status, the sizes and the body text. The client starts with 15 s connect and
 * 30 s read timeouts, and setTimeouts swaps in a rebuilt client with new values in milliseconds.
 * execute blocks the calling thread until the body has been read.
 */
package app.network;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The open SDK's OkHttp client: posts a form-encoded body with the SDK's user agent and answers
 * with the status, the sizes and the body text.
 */
public final class NetHttpClient implements HttpClient {
    private OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15000, TimeUnit.MILLISECONDS).readTimeout(30000, TimeUnit.MILLISECONDS).build();
    private String userAgent;

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void setTimeouts(long connectTimeout, long readTimeout) {
        // A new client replaces the field, so calls already running keep their old timeouts.
        client = client.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS).build();
    }

    /** getHost gives the body text, getReadTimeout the status, getConnectTimeout and getPort the sent and received sizes. */
    @Override
    public ConnectionInfo execute(String url, String body) {
        byte[] sent = body.getBytes(StandardCharsets.UTF_8);
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), sent));
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            final int status = response.code();
            final String text = response.body() != null ? response.body().string() : "";
            final int sentSize = sent.length;
            // The received size is counted after decoding the body to text and encoding it again
            // as UTF-8, so it can differ from the bytes on the wire, e.g. for a compressed or
            // non-UTF-8 answer.
            final int receivedSize = text.getBytes(StandardCharsets.UTF_8).length;
            return new ConnectionInfo() {
                public String getHost() { return text; }
                public int getPort() { return receivedSize; }
                public int getConnectTimeout() { return sentSize; }
                public int getReadTimeout() { return status; }
            };
        } catch (IOException e) {
            // Transport failures leave as unchecked exceptions, so callers get no ConnectionInfo
            // for them.
            throw new UncheckedIOException(e);
        }
    }
}
