/*
 * Static lookup table indexed by the ordinals of EnumOrdinals.values(6), sized to that array's
 * length. It is filled once when the class initializes.
 */
package app.enummap;

import app.util.EnumOrdinals;

public abstract class EnumIndexMap {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[EnumOrdinals.values(6).length];
        ordinalMap = iArr;
        try {
            // Ordinal 4 maps to 1, 2 to 2, 3 to 3, 5 to 4 and 1 to 5. Ordinal 0 and any unlisted
            // slot keep the default 0.
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[1] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
