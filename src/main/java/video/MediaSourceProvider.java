package video;

import android.content.Context;

/**
 * Gives the device's advertising id (OAID) from the maker's id provider; null when it has none.
 */
public interface MediaSourceProvider {
    String getOaid(Context context);
}
