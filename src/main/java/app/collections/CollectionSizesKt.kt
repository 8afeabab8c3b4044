package app.collections

/**
 * Returns the size of this iterable if it is a collection, or 10 otherwise.
 */
public inline fun Iterable<*>.sizeOrDefault(): Int = if (this is Collection<*>) this.size else 10
