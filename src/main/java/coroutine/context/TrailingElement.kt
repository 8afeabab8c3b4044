package coroutine.context

/** The element that plus keeps last in a combined context. */
interface TrailingElement : ContextElement
