/*
 * Gives access to a map of default skin attributes.
 */
package app.skin;

import androidx.collection.SimpleArrayMap;

public interface DefaultSkinAttrsProvider {
    SimpleArrayMap getDefaultSkinAttrs();
}
