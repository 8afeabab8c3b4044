package app.ads.mediation;

import android.content.Context;

/** Reports a finished ad task; kept with the other task records. */
public final class TaskReporter {
    private TaskReporter() {
    }

    public static void report(Context context, String taskName) {
        ContextTracker.record(context, taskName);
    }
}
