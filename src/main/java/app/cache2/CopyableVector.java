/*
 * Vector subclass that adds a filtered early-exit scan and a compact snapshot copy. Both hold the
 * vector's lock and read the inherited backing array fields directly.
 */
package app.cache2;

public final class CopyableVector extends java.util.Vector {
    // stops at the first element the filter matches
    public final synchronized void forEachUntil(ObjectFilter objectFilter) {
        // Only the first elementCount slots are visited, so spare capacity past them is never
        // passed to the filter.
        Object[] elementData = this.elementData;
        int elementCount = this.elementCount;
        for (int i = 0; i < elementCount && !objectFilter.matches(elementData[i]); i++) {
        }
    }

    // returns a full copy regardless of the requested range
    @Override // java.util.Vector
    public final java.util.List subList(int i, int i2) {
        return snapshot();
    }

    /**
     * Copies exactly elementCount elements and drops spare capacity. If the backing array has a
     * narrower runtime type, it is converted to a plain Object[] so that later adds of any type
     * cannot raise ArrayStoreException.
     */
    public final synchronized CopyableVector snapshot() {
        CopyableVector vector;
        vector = new CopyableVector();
        if (this.elementData.getClass() != Object[].class) {
            Object[] newarray = java.util.Arrays.copyOf(this.elementData, this.elementCount, Object[].class);
            vector.elementData = newarray;
            vector.elementCount = newarray.length;
        } else {
            vector.elementData = java.util.Arrays.copyOf(this.elementData, this.elementCount);
            vector.elementCount = this.elementCount;
        }
        return vector;
    }

    public CopyableVector() {
    }

    public CopyableVector(int initialCapacity, int capacityIncrement) {
        super(initialCapacity, capacityIncrement);
    }
}
