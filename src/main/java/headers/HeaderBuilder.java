package headers;

import java.util.HashMap;
import java.util.Map;

/** Collects request headers; once frozen no more can be added. */
public final class HeaderBuilder {
    public final Map<String, String> headers = new HashMap<>();
    public boolean frozen;

    public void add(String name, String value) {
        if (frozen) {
            throw new UnsupportedOperationException("cannot add headers after the set was built");
        }
        headers.put(name, value);
    }
}
