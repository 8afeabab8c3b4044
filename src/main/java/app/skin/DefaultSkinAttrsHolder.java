/*
 * Provider that owns one empty SimpleArrayMap, created at construction and returned as the same
 * instance by every getDefaultSkinAttrs call.
 */
package app.skin;

import androidx.collection.SimpleArrayMap;

public final class DefaultSkinAttrsHolder implements DefaultSkinAttrsProvider {
    public final SimpleArrayMap defaultSkinAttrs;

    public DefaultSkinAttrsHolder() {
        defaultSkinAttrs = new SimpleArrayMap<>();
    }

    @Override
    public SimpleArrayMap getDefaultSkinAttrs() {
        return defaultSkinAttrs;
    }
}
