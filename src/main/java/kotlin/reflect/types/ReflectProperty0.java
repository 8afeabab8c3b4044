/*
 * Property that can also be invoked as a no-argument function.
 */
package kotlin.reflect.types;

import kotlin.jvm.functions.Function0;

public interface ReflectProperty0 extends ReflectProperty, Function0 {
    @Override
    Object call(Object... args);
}
