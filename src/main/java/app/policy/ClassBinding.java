/*
 * Groups a source class and a target class with the TypedConverter between them, all in final
 * fields.
 */
package app.policy;

import codec.TypedConverter;

public final class ClassBinding {
  public final Class type;

  public final Class targetType;

  public final TypedConverter converter;

  public ClassBinding(Class type, Class targetType, TypedConverter converter) {
    this.type = type;
    this.targetType = targetType;
    this.converter = converter;
  }
}
