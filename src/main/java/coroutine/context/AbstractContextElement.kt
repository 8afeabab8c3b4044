/*
 * Base for a context element that acts as its own one-element context; lookup, removal and
 * combining are delegated to helper methods.
 */
package coroutine.context

import statusbar.StatusBarUtils
import log.AppLogger

abstract class AbstractContextElement(key: ContextKey) :
    ContextElement {
    override val key: ContextKey

    /**
     * A single element folds by applying operation once, to initial and itself.
     */
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
        return operation(initial, this)
    }

    override fun get(key: ContextKey): ContextElement? {
        return AppLogger.weaveCoroutine(this, key)
    }

    override fun minusKey(key: ContextKey): CoroutineContext {
        return AppLogger.bindCoroutine(this, key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return StatusBarUtils.preparePath(this, context)
    }

    init {
        this.key = key
    }
}
