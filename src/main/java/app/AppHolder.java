package app;

import android.content.Context;

/** The application context for helpers that are not handed one; set when the app starts. */
public final class AppHolder {
    public static Context context;

    private AppHolder() {
    }
}
