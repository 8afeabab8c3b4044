/*
 * Type descriptor that takes all its members from ReflectAnnotated and adds none.
 */
package kotlin.reflect.types;

public interface ReflectType extends ReflectAnnotated {
}
