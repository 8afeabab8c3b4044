package counter;

/** Counts arrived results against the expected total; notified marks that completion was reported. */
public final class CompletionCounter {
    public final int total;
    public int count;
    public boolean notified;

    public CompletionCounter(int total) {
        this.total = total;
    }
}
