package json.set;

import java.lang.reflect.Type;

/** Turns a parsed JSON value into a value of a Java type it supports. */
public interface TypeConverter {
    Object deserialize(Object value, Type type);

    boolean supportsType(Class cls);
}
