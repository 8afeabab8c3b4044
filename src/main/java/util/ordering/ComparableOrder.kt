/*
 * A comparator for Comparable values, with two shared instances for natural and reverse order.
 */
package util.ordering

/** Natural (mode 0) or reversed (any other mode) ordering of [Comparable] elements. */
class ComparableOrder(val mode: Int) : Comparator<Comparable<Any?>> {
  override fun compare(o1: Comparable<Any?>, o2: Comparable<Any?>): Int {
    return when (mode) {
      0 -> o1.compareTo(o2)
      else -> o2.compareTo(o1)
    }
  }

  /**
   * Returns the opposite shared instance instead of wrapping this one, so reversing never builds a
   * new comparator.
   */
  override fun reversed(): Comparator<Comparable<Any?>> {
    return when (mode) {
      0 -> REVERSE
      else -> NATURAL
    }
  }

  companion object {
    @JvmField
    val NATURAL = ComparableOrder(0)

    @JvmField
    val REVERSE = ComparableOrder(1)
  }
}
