package coroutine.context

/** One element of a context; a context of itself alone. */
interface ContextElement : CoroutineContext {
    val key: ContextKey
}
