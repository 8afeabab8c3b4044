package upload;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * An upload token "accessKey:sign:base64url(policy)": the access key (appKey) and the bucket named
 * by the policy's scope "bucket[:key]" are read from it.
 */
public final class AppIdentity {
    public final String token;
    public final String appKey;
    public final String bucket;
    public final long deadline;

    public AppIdentity(String token, String appKey, String bucket) {
        this(token, appKey, bucket, 0L);
    }

    public AppIdentity(String token, String appKey, String bucket, long deadline) {
        this.token = token;
        this.appKey = appKey;
        this.bucket = bucket;
        this.deadline = deadline;
    }

    /** Null for a token that is not three parts, has no readable policy, no bucket or no deadline. */
    public static AppIdentity fromToken(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split(":");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] policyBytes = Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP);
            JSONObject policy = new JSONObject(new String(policyBytes, StandardCharsets.UTF_8));
            String bucket = policy.optString("scope").split(":")[0];
            long deadline = policy.optLong("deadline");
            if (bucket.isEmpty() || deadline == 0L) {
                return null;
            }
            return new AppIdentity(token, parts[0], bucket, deadline);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isValid() {
        return appKey != null && !appKey.isEmpty() && bucket != null && !bucket.isEmpty();
    }
}
