package app.option;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

/** Option values of a request, keyed by OptionKey; equal when the maps are. */
public final class OptionSet {
    public final CachedHashCodeArrayMap<OptionKey<?>, Object> map = new CachedHashCodeArrayMap<>();

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionSet && map.equals(((OptionSet) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
