package openapi;

import android.os.Build;
import android.os.Bundle;

/**
 * Base of the open-platform API clients: holds the account holder and builds the common request
 * parameters.
 */
public class OpenApiClient {
    /** The account holder the client acts for (an ActivityAwareHolder). */
    public Object holder;

    public Bundle buildParams() {
        Bundle params = new Bundle();
        params.putString("format", "json");
        params.putString("status_os", Build.VERSION.RELEASE);
        params.putString("status_machine", Build.MODEL);
        params.putString("status_version", String.valueOf(Build.VERSION.SDK_INT));
        return params;
    }
}
