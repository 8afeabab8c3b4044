package app.collections

/**
 * Adds all elements of the given [elements] collection to this MutableCollection.
 */
public fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>) {
    if (elements is Collection) {
        this.addAll(elements)
        return
    }
    for (item in elements) this.add(item)
}

/**
 * Adds all elements of the given [elements] array to this MutableCollection.
 */
public inline fun <T> MutableCollection<in T>.addAll(elements: Array<out T>) {
    this.addAll(elements.asList())
}
