/*
 * ReflectFunction subtype that adds no members of its own.
 */
package kotlin.reflect.types;

public interface ReflectFunctionAlias extends ReflectFunction {
}
