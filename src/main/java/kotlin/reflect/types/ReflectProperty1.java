/*
 * Property read from one object, through get, its delegate or a getter function.
 */
package kotlin.reflect.types;

import kotlin.jvm.functions.Function1;

public interface ReflectProperty1 extends ReflectProperty, Function1 {
    @Override
    Object call(Object... args);

    Object get(Object obj);

    Object getDelegate(Object obj);

    ReflectPropertyGetter1 getGetter();
}
