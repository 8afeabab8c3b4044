package kotlin.reflect.types;

import java.util.List;

/** A reflected element that carries annotations. */
public interface ReflectAnnotated {
    List getAnnotations();
}
