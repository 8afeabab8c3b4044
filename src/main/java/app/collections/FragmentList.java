/*
 * Keeps Fragment pages in a growable array: addLast appends, doubling the capacity when it is
 * full, and get reads a page by position, checked against size.
 */
package app.collections;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

/** The pages of a pager adapter, in the order they were added. */
public final class FragmentList {
    private Fragment[] elements = new Fragment[4];
    public int size;

    public void addLast(Fragment fragment) {
        if (size == elements.length) {
            // For example, the fifth add grows the capacity from 4 to 8.
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = fragment;
    }

    public Fragment get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return elements[index];
    }
}
