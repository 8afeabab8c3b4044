package app.coroutine;

import O6.d_2;
import O6.i_2;
import O6.j_2;
import Q6.a_2;

/**
 * 受限挂起的协程实现，只允许使用空上下文
 */
public abstract class RestrictedCoroutine extends a_2 {
    public RestrictedCoroutine(d_2 continuation) {
        super(continuation);
        // A null continuation skips this check. Any other continuation must carry the empty
        // context, or construction throws.
        if (continuation != null && continuation.getContext() != j_2.a) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    // restricted suspension coroutines always have the empty context
    @Override
    public i_2 getContext() {
        return j_2.a;
    }
}
