package kotlin.reflect.types;

/**
 * The four visibility levels a callable returns from getVisibility.
 */
public enum ReflectVisibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE;

    ReflectVisibility() {
    }
}
