package calendar;

/** Month indexes of a calendar range: first and last selectable, start and end shown; -1 when unset. */
public final class MonthSelection {
    public int firstIndex;
    public int lastIndex;
    public int startIndex;
    public int endIndex;
}
