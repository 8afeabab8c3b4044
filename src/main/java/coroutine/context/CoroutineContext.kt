package coroutine.context

/** An indexed set of elements, each found by its key. */
interface CoroutineContext {
    fun get(key: ContextKey): ContextElement?

    fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R

    fun plus(context: CoroutineContext): CoroutineContext

    fun minusKey(key: ContextKey): CoroutineContext
}
