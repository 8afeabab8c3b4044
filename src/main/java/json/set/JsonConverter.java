package json.set;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Converts a parsed JSON value to the requested type: through the first TypeConverter that
 * supports the type, else numbers and strings by their Java type, else the value as it is.
 */
public final class JsonConverter {
    public static final TypeConverter[] converters = {new SetConverter()};

    private JsonConverter() {
    }

    public static <E> E convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> cls = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        for (TypeConverter converter : converters) {
            if (converter.supportsType(cls)) {
                return (E) converter.deserialize(value, type);
            }
        }
        if (cls == String.class) {
            return (E) value.toString();
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (cls == Integer.class || cls == int.class) return (E) Integer.valueOf(number.intValue());
            if (cls == Long.class || cls == long.class) return (E) Long.valueOf(number.longValue());
            if (cls == Double.class || cls == double.class) return (E) Double.valueOf(number.doubleValue());
            if (cls == Float.class || cls == float.class) return (E) Float.valueOf(number.floatValue());
        }
        return (E) value;
    }
}
