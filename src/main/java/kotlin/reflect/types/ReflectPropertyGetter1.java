/*
 * Getter that is both a reflected function and a one-argument function.
 */
package kotlin.reflect.types;

import kotlin.jvm.functions.Function1;

public interface ReflectPropertyGetter1 extends ReflectFunctionAlias, Function1 {
}
