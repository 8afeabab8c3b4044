package resource;

/**
 * A loaded resource (a drawable, bitmap or GIF) handed between decoders, transcoders and encoders.
 */
public interface ResourceReference {
    Object get();
}
