package upload;

/**
 * One entry of a lookup; result() is null until the entry has been answered.
 */
public final class LookupEntry {
    public Object value;

    public Object result() {
        return value;
    }
}
