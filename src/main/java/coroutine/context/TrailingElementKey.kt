package coroutine.context

/** Key of the trailing element. */
object TrailingElementKey : ContextKey
