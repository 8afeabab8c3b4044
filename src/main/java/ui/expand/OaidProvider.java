package ui.expand;

import android.content.Context;

/**
 * Gives the device's advertising id (OAID) from the maker's id service; null when it has none.
 */
public interface OaidProvider {
    String getOaid(Context context);
}
