/*
 * Interface for a child that reports and accepts a scroll offset and range, and can be reset or
 * stopped.
 */
package app.linkage;

public interface LinkageChild {
    boolean canScrollDirection(int i);

    int getScrollOffset();

    void reset();

    void setScrollOffset(int i);

    int getScrollRange();

    boolean isScrollable();

    void stopScroll();
}
