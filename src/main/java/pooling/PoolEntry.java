package pooling;

/**
 * A reusable pool node: the pooled data and its description (e.g. size); cleared on recycle.
 */
public final class PoolEntry {
    public Object meta;
    public Object data;
}
