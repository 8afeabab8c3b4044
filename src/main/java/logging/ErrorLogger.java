package logging;

import android.util.Log;

/** Logs a caught error that is otherwise ignored. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable t) {
        Log.w("ErrorLogger", t);
    }
}
