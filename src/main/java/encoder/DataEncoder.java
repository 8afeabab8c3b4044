package encoder;

import java.io.File;

import encode.EncodeOptions;

/** Writes a decoded or fetched resource (data) to a cache file; false when it could not. */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
