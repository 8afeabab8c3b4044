/*
 * Property subtype that redeclares call and adds no other members.
 */
package kotlin.reflect.types;

public interface ReflectMutableProperty extends ReflectProperty {
    @Override
    Object call(Object... args);
}
