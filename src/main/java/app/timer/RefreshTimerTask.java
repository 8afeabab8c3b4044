package app.timer;

/** Something refreshed on a timer; timer.scheduled is true while a refresh is pending. */
public abstract class RefreshTimerTask {
    public final Schedule timer = new Schedule();

    public abstract void refresh();

    public static final class Schedule {
        public boolean scheduled;
    }
}
