package headerreader;

import java.io.IOException;

/** Thrown by the image header readers when the data ends before the requested bytes. */
public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpected end of data");
    }
}
