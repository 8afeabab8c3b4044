/*
 * One-argument property that also exposes a setter as a two-argument function.
 */
package kotlin.reflect.types;

public interface ReflectMutableProperty1 extends ReflectProperty1, ReflectMutableProperty {
    @Override
    Object call(Object... args);

    ReflectFunction2 getSetter();
}
