/*
 * Presents either another CharSequence or a char array through the CharSequence interface, with
 * the mode fixed at construction and data assigned afterwards. Mode 0 reports the wrapped
 * sequence's length but answers every charAt with '*'; any other mode reads a char[] directly.
 */
package ui.text;

public final class CharSequenceWrapper implements CharSequence {
    /**
     * Must be assigned before use, as a CharSequence in mode 0 and a char[] otherwise, or the
     * casts fail.
     */
    public Object data;
    public final int mode;

    public CharSequenceWrapper(int i) {
        this.mode = i;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int index) {
        switch (this.mode) {
            case 0:
                return '*';
            default:
                return ((char[]) this.data)[index];
        }
    }

    @Override // java.lang.CharSequence
    public final int length() {
        switch (this.mode) {
            case 0:
                return ((CharSequence) this.data).length();
            default:
                return ((char[]) this.data).length;
        }
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int start, int end) {
        switch (this.mode) {
            case 0:
                return ((CharSequence) this.data).subSequence(start, end);
            default:
                // end is exclusive, so start 2 and end 5 copy three chars.
                return new String((char[]) this.data, start, end - start);
        }
    }
}
