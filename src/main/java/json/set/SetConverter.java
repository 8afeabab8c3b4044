package json.set;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public final class SetConverter implements TypeConverter {

    @Override
    public final Object deserialize(Object obj, Type type) {
        // Only an object whose class is exactly org.json.alipay.a is accepted, and subclasses do
        // not count; any other input yields null rather than an exception.
        if (obj.getClass() != org.json.alipay.a.class) {
            return null;
        }

        org.json.alipay.a jsonArray = (org.json.alipay.a) obj;

        Set set = new HashSet();
        // A raw Set, or any type that is not parameterized, converts its elements as Object.
        // Otherwise the first type argument is used.
        Type type2 = type instanceof ParameterizedType ? (((ParameterizedType) type).getActualTypeArguments())[0] : Object.class;
        for (int i = 0; i < jsonArray.a(); i++) {
            // Because the target is a HashSet, elements that convert to equal values collapse into
            // one, and the source order is not kept.
            set.add(JsonConverter.convert(jsonArray.a(i), type2));
        }

        return set;

    }

    @Override
    public final boolean supportsType(Class cls) {
        // This is true for Set itself and for any class that implements or extends it.
        return Set.class.isAssignableFrom(cls);
    }

}
