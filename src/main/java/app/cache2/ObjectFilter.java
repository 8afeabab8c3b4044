/*
 * Predicate over arbitrary objects; CopyableVector.forEachUntil stops at the first true.
 */
package app.cache2;

public interface ObjectFilter {
    boolean matches(Object obj);
}
