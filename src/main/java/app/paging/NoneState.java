/*
 * Stateless empty marker. Every NoneState equals every other, so the constant hashCode agrees with
 * equals and INSTANCE can replace any separately constructed instance.
 */
package app.paging;

import com.bumptech.glide.c;

/**
 * 空状态
 */
public final class NoneState extends c {

    public static final NoneState INSTANCE = new NoneState();

    public NoneState() {

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoneState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "None(endOfPaginationReached=false)";
    }
}
