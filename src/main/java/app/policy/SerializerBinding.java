/*
 * Pairs a class with the GifEncodeCallback that serializes it; both fields are final.
 */
package app.policy;

import encode.GifEncodeCallback;

public final class SerializerBinding {
  public final Class type;

  public final GifEncodeCallback serializer;

  public SerializerBinding(Class type, GifEncodeCallback serializer) {
    this.type = type;
    this.serializer = serializer;
  }
}
