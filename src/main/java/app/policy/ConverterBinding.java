/*
 * Pairs a class with the DataEncoder used for it; both fields are final.
 */
package app.policy;

import encoder.DataEncoder;

public final class ConverterBinding {
  public final Class type;

  public final DataEncoder converter;

  public ConverterBinding(Class type, DataEncoder converter) {
    this.type = type;
    this.converter = converter;
  }
}
