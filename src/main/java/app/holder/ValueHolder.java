package app.holder;

/** Holds one value for a callback that is created before the value exists. */
public final class ValueHolder {
    public Object value;
}
