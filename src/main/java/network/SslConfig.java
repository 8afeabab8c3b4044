/*
 * Runs the zone query on a new thread, times it with a TimelineSegment, and reports once through
 * listener.onRegionResolved. The HTTP answer becomes a JsonRequest holding the status, the parsed
 * JSON only for status 200, and the body text otherwise. The hosts array becomes a RegionResponse.
 * Any exception yields JsonRequest.error(-1, ...) with a null response.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cache.timeline.TimelineSegment;
import app.region.RegionInfo;
import app.region.RegionQueryListener;
import app.region.RegionResponse;
import com.fenvania.caldetra.datasource.retrofit2.api.ServiceAPI;
import request.JsonRequest;
import upload.AppIdentity;

/**
 * The region resolved automatically from the upload token; the uploader's default. The zone query
 * (GET /v4/query?ak=&bucket=) goes to the service host, whose answer lists the regions as "hosts".
 */
public final class SslConfig extends TlsConfig {
    @Override
    public void query(AppIdentity identity, RegionQueryListener listener) {
        // The blocking network call runs off the caller's thread, and the listener is called on
        // this new thread.
        new Thread(() -> {
            TimelineSegment segment = new TimelineSegment(null);
            segment.markStart();
            JsonRequest request;
            RegionResponse response = null;
            try {
                URL service = new URL(ServiceAPI.SERVICE_URL);
                // Both values are UTF-8 URL-encoded. The absolute path replaces any path that the
                // service URL carries.
                URL url = new URL(service, "/v4/query?ak=" + URLEncoder.encode(identity.appKey, "UTF-8")
                        + "&bucket=" + URLEncoder.encode(identity.bucket, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                int code;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(30000);
                    code = connection.getResponseCode();
                    // Statuses of 400 and above are read from the error stream, so a failure's
                    // body is still captured. A null stream leaves the body empty.
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    try {
                        byte[] buffer = new byte[4096];
                        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                String body = out.toString("UTF-8");
                // A non-200 status, for example 404, gives null json, the body as error text and
                // no RegionResponse. A 200 body that is not JSON throws and goes to the catch.
                JSONObject json = code == 200 ? new JSONObject(body) : null;
                request = new JsonRequest(code, null, json, code == 200 ? null : body, null);
                if (json != null) {
                    response = new RegionResponse();
                    JSONArray hosts = json.optJSONArray("hosts");
                    // A missing hosts array leaves an empty region list instead of a null
                    // response.
                    for (int i = 0; hosts != null && i < hosts.length(); i++) {
                        response.regions.add(new RegionInfo(hosts.getJSONObject(i)));
                    }
                }
            } catch (Exception e) {
                request = JsonRequest.error(-1, "region query failed: " + e);
                response = null;
            }
            segment.markEnd();
            listener.onRegionResolved(request, segment, response);
        }, "region-query").start();
    }
}
