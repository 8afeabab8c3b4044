package app.collections

/**
 * Returns the index of the last item in the list, or -1 if the list is empty.
 */
public val List<*>.lastIndex: Int
    get() = this.size - 1

/**
 * Throws an exception indicating that one of the indexes is too big for an array, list or string size.
 */
public fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}
