/*
 * Adds function-only modifier queries to a callable that is also a Kotlin Function.
 */
package kotlin.reflect.types;

import kotlin.Function;

public interface ReflectFunction extends ReflectCallable, Function {
    @Override
    Object call(Object... args);

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
