/*
 * Stateless loading marker. Every LoadingState equals every other, so the constant hashCode agrees
 * with equals and INSTANCE can stand in for any new instance.
 */
package app.paging;

import com.bumptech.glide.c;

/**
 * 正在加载
 */
public final class LoadingState extends c {

    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=false)";
    }
}
