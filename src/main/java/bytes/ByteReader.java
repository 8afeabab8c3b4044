package bytes;

/** Reads an image header from a byte buffer, big-endian. */
public interface ByteReader {
    int readUnsignedShort();

    short readUnsignedByte();

    /** Up to length bytes into buffer; the count read. */
    int read(byte[] buffer, int length);

    long skip(long n);
}
