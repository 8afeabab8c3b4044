/*
 * A context with no elements: lookups find nothing, fold returns initial unchanged and adding
 * another context yields that context, so it acts as the identity for plus.
 */
package coroutine.context

import java.io.Serializable

object EmptyCoroutineContext : CoroutineContext, Serializable {
    override fun get(key: ContextKey): ContextElement? {
        return null
    }

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
        return initial
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return context
    }

    override fun minusKey(key: ContextKey): CoroutineContext {
        return this
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "EmptyCoroutineContext"
    }
}
