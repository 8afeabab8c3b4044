/*
 * Base continuation for restricted-suspension coroutines that pins the context to
 * EmptyCoroutineContext. The constructor throws IllegalArgumentException for a non-null completion
 * whose context is anything else. getContext ignores the completion and returns the empty context.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * 受限挂起的协程实现，只允许使用空上下文
 */
public abstract class RestrictedCoroutine extends BaseContinuationImpl {
    public RestrictedCoroutine(Continuation<Object> continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    // restricted suspension coroutines always have the empty context
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
