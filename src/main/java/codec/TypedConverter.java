package codec;

import encode.EncodeOptions;
import resource.ResourceReference;

/** Turns a decoded resource into the type a request asked for. */
public interface TypedConverter {
    ResourceReference wrapResources(ResourceReference resource, EncodeOptions options);
}
