/*
 * Mutable holder for one ValueListener reference, which starts null.
 */
package app.cache2;

public final class ListenerHolder {
    public ValueListener listener;
}
