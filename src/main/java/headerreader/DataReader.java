package headerreader;

/** Reads an image header from a stream, big-endian; -1 at the end of data. */
public interface DataReader {
    /** Two bytes as an unsigned 16-bit value. */
    int readInt();

    short readUnsignedByte();

    /** Up to length bytes into buffer; the count read. */
    int read2(byte[] buffer, int length);

    long skip(long n);
}
