/*
 * A fold step used to build a context's text form (mode 0) or to add elements to a context (any
 * other mode).
 */
package coroutine.context

class FoldOperation(val mode: Int) : Function2<Any, ContextElement, Any> {
    override operator fun invoke(acc: Any, element: ContextElement): Any {
        when (mode) {
            0 -> {
                // Joins the elements into a comma separated text.
                val text = acc as String
                // The first element starts the text: folding A and then B from "" gives "A, B".
                return if (text.length == 0) {
                    element.toString()
                } else {
                    text.toString() + ", " + element
                }
            }
            else -> {
                // Adds the element to the context, keeping the trailing element last.
                val context = acc as CoroutineContext
                // An existing element with the same key is replaced. If a TrailingElementKey
                // element is present, it is moved back to the outermost position: (A, T) plus B
                // becomes ((A, B), T).
                val remaining = context.minusKey(element.key)
                if (remaining === EmptyCoroutineContext) {
                    return element
                }
                val trailing = remaining.get(TrailingElementKey) as TrailingElement?
                if (trailing == null) {
                    return CombinedContext(remaining, element)
                }
                val rest = remaining.minusKey(TrailingElementKey)
                // When the trailing element was the only other element, the result is just
                // (element, trailing).
                return if (rest === EmptyCoroutineContext) {
                    CombinedContext(element, trailing)
                } else {
                    CombinedContext(CombinedContext(rest, element), trailing)
                }
            }
        }
    }

    companion object {
        @JvmField
        val TO_STRING = FoldOperation(0)

        @JvmField
        val PLUS = FoldOperation(1)
    }
}
