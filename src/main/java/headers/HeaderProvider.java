/*
 * Holds a fixed set of headers for Glide image URLs. The map is copied and made unmodifiable, so
 * later changes to the caller's map do not reach it.
 */
package headers;

import com.bumptech.glide.load.model.Headers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Fixed headers Glide sends with an image request. */
public final class HeaderProvider implements Headers {
    public final Map<String, String> headers;

    public HeaderProvider(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash go by header contents, so two providers with the same headers are
        // equal.
        return o instanceof HeaderProvider && headers.equals(((HeaderProvider) o).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }
}
