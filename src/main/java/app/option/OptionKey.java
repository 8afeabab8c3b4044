package app.option;

/** Key of one request option; equal keys share a name. */
public final class OptionKey<T> {
    public final String key;
    public final T defaultValue;

    public OptionKey(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionKey && key.equals(((OptionKey<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
