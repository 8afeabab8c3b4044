package app.policy;

import codec.Converter;

/**
 * This class pairs a class with the Converter registered for it. Both fields are fixed once it is
 * constructed.
 */
public final class ConverterBinding {
  public final Class type;

  public final Converter converter;

  public ConverterBinding(Class type, Converter converter) {
    this.type = type;
    this.converter = converter;
  }
}
