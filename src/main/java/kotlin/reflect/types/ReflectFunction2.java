/*
 * Reflected function that can also be invoked as a two-argument function.
 */
package kotlin.reflect.types;

import kotlin.jvm.functions.Function2;

public interface ReflectFunction2 extends ReflectFunctionAlias, Function2 {
}
