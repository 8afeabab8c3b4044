/*
 * A left-linked chain of context elements in which each node adds one element on top of left,
 * which is either another node or the innermost element. Lookup and removal walk from the newest
 * element leftward, while fold visits elements from the innermost to the newest.
 */
package coroutine.context

import java.io.Serializable
import statusbar.StatusBarUtils

class CombinedContext(val left: CoroutineContext, val element: ContextElement) :
    CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CombinedContext) {
            return false
        }
        // Two chains are equal when they have the same count and every element of this one is
        // found under its key in other, so element order does not matter.
        if (other.size() != size()) {
            return false
        }
        return isContainedIn(other)
    }

    /** Number of elements held by this chain. */
    private fun size(): Int {
        var current = this
        // The count starts at 2 because the innermost node holds two elements; for example, ((A,
        // B), C) counts 3.
        var count = 2
        while (true) {
            current = (current.left as? CombinedContext) ?: return count
            count++
        }
    }

    /** Whether every element of this chain is present in [other]. */
    private fun isContainedIn(other: CombinedContext): Boolean {
        var current = this
        while (true) {
            val currentElement = current.element
            if (other.get(currentElement.key) != currentElement) {
                return false
            }
            val next = current.left
            if (next !is CombinedContext) {
                val last = next as ContextElement
                return other.get(last.key) == last
            }
            current = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun get(key: ContextKey): ContextElement? {
        var current = this
        while (true) {
            val found = current.element.get(key)
            if (found != null) {
                return found
            }
            val next = current.left
            if (next !is CombinedContext) {
                return next.get(key)
            }
            current = next
        }
    }

    override fun hashCode(): Int {
        // The hash is a sum of element hashes, so chains that are equal regardless of order also
        // hash alike.
        return left.hashCode() + element.hashCode()
    }

    override fun minusKey(key: ContextKey): CoroutineContext {
        if (element.get(key) != null) {
            return left
        }
        val newLeft = left.minusKey(key)
        // An unchanged left keeps this node, and an emptied left leaves just element instead of a
        // one-element chain.
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return StatusBarUtils.preparePath(this, context)
    }

    override fun toString(): String {
        return "[" + (fold<Any>("", FoldOperation.TO_STRING) as String) + "]"
    }
}
