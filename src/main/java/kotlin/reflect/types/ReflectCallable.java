/*
 * Reflective callable: invoked with positional arguments or a parameter map, reporting its
 * parameters, return type, type parameters, visibility and modifier flags.
 */
package kotlin.reflect.types;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends ReflectAnnotated {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    ReflectVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
