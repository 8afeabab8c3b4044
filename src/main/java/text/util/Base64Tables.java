package text.util;

/**
 * Tables of the standard Base64 alphabet: encodeTable maps 0..63 to its character; decodeTable
 * maps a byte (0..255) to its value, -2 for the padding '=' and -1 for any byte to skip.
 */
public final class Base64Tables {
    public static final byte[] encodeTable = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    public static final int[] decodeTable = new int[256];

    static {
        java.util.Arrays.fill(decodeTable, -1);
        for (int i = 0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = i;
        }
        decodeTable['='] = -2;
    }

    private Base64Tables() {
    }
}
