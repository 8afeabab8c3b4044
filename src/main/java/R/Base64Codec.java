/*
 * Converts between byte arrays and standard Base64 text with '=' padding, using two lookup tables
 * that the static initializer fills once. encode walks the input three bytes at a time, splits
 * each 24-bit group into four 6-bit indexes into encodeTable, and then pads a one- or two-byte
 * tail. decode strips spaces, tabs, CR and LF in place and requires a multiple of four characters.
 * It turns each quartet back into three bytes through decodeTable and trims the result for
 * padding. Malformed input gives null rather than an exception.
 */
package R;

/**
 * Base64 编解码，解码时忽略空白字符
 */
public abstract class Base64Codec {
    /**
     * Maps an ASCII code to its 6-bit value, or to -1 for any character outside the alphabet,
     * including '='. Callers must screen indexes above 127 with isBase64Char first.
     */
    public static final byte[] decodeTable = new byte[128];
    /**
     * Maps a 6-bit value 0..63 to its alphabet character, the inverse of decodeTable.
     */
    public static final char[] encodeTable = new char[64];

    static {
        // Every slot starts as -1, so any character not set below is rejected.
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = (byte) -1;
        }
        // 'A'..'Z' (65..90) map to 0..25, 'a'..'z' map to 26..51 via i-71, and '0'..'9' map to
        // 52..61 via i+4.
        for (int i = 90; i >= 65; i--) {  // uppercase
            decodeTable[i] = (byte) (i - 65);
        }
        for (int i = 122; i >= 97; i--) {
            decodeTable[i] = (byte) (i - 71);
        }
        for (int i = 57; i >= 48; i--) {
            decodeTable[i] = (byte) (i + 4);
        }
        // '+' (43) is 62 and '/' (47) is 63, which completes the 64 values.
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;

        // build translate table
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Returns null for null input and an empty string for an empty array; any other output length
     * is a multiple of four.
     */
    public static String encode(byte[] byteArray) {
        int size;
        if (byteArray == null) {
            return null;
        } else if ((size = byteArray.length * 8) == 0) {
            return "";
        }

        // n is the bit count of the tail left after whole 3-byte groups: 0, 8 (one byte left) or
        // 16 (two bytes left). Any tail needs one more 4-character block.
        int n = size % 24;
        int numTriplets = size / 24;
        char[] dataChars = new char[(n != 0 ? numTriplets + 1 : numTriplets) * 4];
        int i = 0;
        int j = 0;
        for (int k = 0; k < numTriplets; k++) {
            byte byte1 = byteArray[i++];
            byte byte2 = byteArray[i++];
            byte byte3 = byteArray[i++];

            byte b4 = (byte) (byte2 & 0xf);
            byte b1 = (byte) (byte1 & 0x3);

            // Java's >> sign-extends negative bytes, so the xor clears the copied sign bits and
            // the byte cast keeps the index in 0..63. For example, byte1 = -1 gives temp = -1, and
            // (byte)(-1 ^ 0xc0) = 63.
            int temp = byte1 >> 2;
            byte b2 = (byte) (((byte1 & 0x80) != 0) ? (temp ^ 0xc0) : temp);

            temp = byte2 >> 4;
            byte b3 = (byte) (((byte2 & 0x80) != 0) ? (temp ^ 0xf0) : temp);

            temp = byte3 >> 6;
            byte b5 = (byte) (((byte3 & 0x80) != 0) ? (temp ^ 0xfc) : temp);

            // Example: "Man" (77, 97, 110) gives the indexes 19, 1<<4|6 = 22, 1<<2|1 = 5 and
            // 110&63 = 46, which encode as "TWFu".
            dataChars[j++] = encodeTable[b2];
            dataChars[j++] = encodeTable[b1 << 4 | b3];
            dataChars[j++] = encodeTable[b4 << 2 | b5];
            dataChars[j++] = encodeTable[byte3 & 0x3f];
        }
        // One leftover byte yields two characters plus "==". For example, "M" becomes "TQ==" from
        // the indexes 19 and 1<<4 = 16.
        if (n == 8) {
            byte byte1 = byteArray[i];
            byte b1 = (byte) (byte1 & 0x3);
            int temp = byte1 >> 2;
            byte b2 = (byte) (((byte1 & 0x80) != 0) ? (temp ^ 0xc0) : temp);
            dataChars[j++] = encodeTable[b2];
            dataChars[j++] = encodeTable[b1 << 4];
            dataChars[j++] = '=';
            dataChars[j] = '=';
        } else if (n == 16) {
            // Two leftover bytes yield three characters plus one '='. For example, "Ma" becomes
            // "TWE=", whose third index is 1<<2 = 4.
            byte byte1 = byteArray[i++];
            byte byte2 = byteArray[i];
            byte b1 = (byte) (byte1 & 0x3);
            byte b4 = (byte) (byte2 & 0xf);
            int temp = byte1 >> 2;
            byte b2 = (byte) (((byte1 & 0x80) != 0) ? (temp ^ 0xc0) : temp);
            temp = byte2 >> 4;
            byte b3 = (byte) (((byte2 & 0x80) != 0) ? (temp ^ 0xf0) : temp);
            dataChars[j++] = encodeTable[b2];
            dataChars[j++] = encodeTable[b1 << 4 | b3];
            dataChars[j++] = encodeTable[b4 << 2];
            dataChars[j] = '=';
        }

        return new String(dataChars);
    }

    /**
     * The ch < 128 test keeps the table lookup in bounds; '=' and whitespace count as non-alphabet
     * characters.
     */
    public static boolean isBase64Char(char ch) {
        return ch < 128 && decodeTable[ch] != -1;
    }

    /**
     * Returns null for null input, for a length not divisible by four after whitespace removal,
     * for a non-alphabet character, or for padding that leaves nonzero unused bits. An empty or
     * whitespace-only string yields an empty array.
     */
    public static byte[] decode(String base64String) {
        if (base64String == null) {
            return null;
        }
        // remove whitespace, and check number of characters
        char[] base64Chars = base64String.toCharArray();
        int len = 0;
        if (base64Chars != null) {
            char char0, char1;
            int count = base64Chars.length, count2 = 0;
            // Compacts the accepted characters to the front of the same array, so only the first
            // len entries are meaningful afterwards.
            for (int i = 0; i < count; i++) {
                if ((char0 = base64Chars[i]) != ' ' && (char1 = base64Chars[i]) != '\r'
                        && char0 != '\n' && char1 != '\t') {
                    base64Chars[count2++] = char0;
                }
            }
            len = count2;
        }
        if (len % 4 != 0) {
            return null;//should be divisible by four
        }

        int dataLen = len / 4;
        if (dataLen == 0) {
            return new byte[0];
        }
        // Sized for unpadded input; the padded branches copy into a shorter array instead.
        byte[] decodedData = new byte[dataLen * 3];
        byte temp1;
        byte temp2;
        byte temp3;
        byte temp4;
        int dataPassed = 0;
        int currentIndex = 0;
        // Every quartet except the last is decoded here and may contain no '='. The last quartet
        // is handled separately because only it may carry padding.
        for (int i = 0; i < dataLen - 1; i++) {
            char char0 = base64Chars[currentIndex++];
            char char1 = base64Chars[currentIndex++];
            char char2 = base64Chars[currentIndex++];
            char char3 = base64Chars[currentIndex++];
            if (isBase64Char(char0) && isBase64Char(char1)
                    && isBase64Char(char2) && isBase64Char(char3)) {
                temp1 = decodeTable[char0];
                temp2 = decodeTable[char1];
                temp3 = decodeTable[char2];
                temp4 = decodeTable[char3];

                // The quartet's 6-bit values a, b, c and d pack into the bytes a<<2|b>>4,
                // (b&15)<<4|c>>2 and c<<6|d.
                decodedData[dataPassed++] = (byte) (temp1 << 2 | temp2 >> 4);
                decodedData[dataPassed++] = (byte) (((temp2 & 0xf) << 4) | ((temp3 >> 2) & 0xf));
                decodedData[dataPassed++] = (byte) (temp3 << 6 | temp4);
            } else {
                return null;
            }
        }
        char char0 = base64Chars[currentIndex++];
        char char1 = base64Chars[currentIndex++];
        byte[] bytes;
        // The first two characters of the last quartet must be real alphabet characters, because
        // padding may occupy only the third and fourth positions.
        if (isBase64Char(char0) && isBase64Char(char1)) {
            temp1 = decodeTable[char0];
            temp2 = decodeTable[char1];
            char char2 = base64Chars[currentIndex++];
            char char3 = base64Chars[currentIndex];
            if (isBase64Char(char2) && isBase64Char(char3)) {
                temp3 = decodeTable[char2];
                temp4 = decodeTable[char3];
                decodedData[dataPassed++] = (byte) (temp1 << 2 | temp2 >> 4);
                decodedData[dataPassed++] = (byte) (((temp2 & 0xf) << 4) | ((temp3 >> 2) & 0xf));
                decodedData[dataPassed++] = (byte) ((temp3 << 6) | temp4);
                bytes = decodedData;
            } else {
                if (char2 == '=' && char3 == '=') { //last two padded with equal signs
                    // Verify that the last 4 bits are indeed 0.
                    if ((temp2 & 0xf) != 0) {
                        return null;
                    } else {
                        // Example: "TQ==" gives 19 and 16. The check 16&15 = 0 passes, and the
                        // single byte is 19<<2|16>>4 = 77.
                        bytes = new byte[dataPassed + 1];
                        System.arraycopy(decodedData, 0, bytes, 0, dataPassed);
                        bytes[dataPassed] = (byte) (temp1 << 2 | temp2 >> 4);
                    }
                } else if (isBase64Char(char2) && char3 == '=') {//last one padded with an equal sign
                    // Verify that the last 2 bits are indeed 0.
                    temp3 = decodeTable[char2];
                    if ((temp3 & 3) != 0) {
                        return null;
                    } else {
                        // Example: "TWE=" gives 19, 22 and 4. The check 4&3 = 0 passes, and the
                        // bytes are 76|1 = 77 and (6<<4)|1 = 97.
                        bytes = new byte[dataPassed + 2];
                        System.arraycopy(decodedData, 0, bytes, 0, dataPassed);
                        bytes[dataPassed] = (byte) (temp1 << 2 | temp2 >> 4);
                        bytes[dataPassed + 1] = (byte) (((temp2 & 0xf) << 4) | ((temp3 >> 2) & 0xf));
                    }
                } else {
                    return null;
                }
            }
            return bytes;
        } else {
            return null;
        }
    }
}
