package L6;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/**
 * A growable list that is sealed read-only once built (AppUtilsKt.finalizeBuffer): c_3 is the
 * length, d the read-only flag, e the list this one is a view of (a view cannot be built) and g
 * the shared empty list handed out for an empty build.
 */
public class b extends AbstractList<Object> {
    public static final b g = new b();

    static {
        g.d = true;
    }

    public Object[] array = new Object[10];
    public int c_3;
    public boolean d;
    public b e;

    /** Throws once the list has been built. */
    public final void g() {
        if (d) throw new UnsupportedOperationException();
    }

    @Override
    public Object get(int index) {
        return array[Objects.checkIndex(index, c_3)];
    }

    @Override
    public int size() {
        return c_3;
    }

    @Override
    public Object set(int index, Object element) {
        g();
        Object old = get(index);
        array[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        g();
        Objects.checkIndex(index, c_3 + 1);
        if (c_3 == array.length) array = Arrays.copyOf(array, c_3 * 2 + 1);
        System.arraycopy(array, index, array, index + 1, c_3 - index);
        array[index] = element;
        c_3++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        g();
        Object old = get(index);
        System.arraycopy(array, index + 1, array, index, c_3 - index - 1);
        array[--c_3] = null;
        modCount++;
        return old;
    }
}
