/*
 * Callable that also reports whether it is const or lateinit.
 */
package kotlin.reflect.types;

public interface ReflectProperty extends ReflectCallable {
    @Override
    Object call(Object... args);

    boolean isConst();

    boolean isLateinit();
}
