package runtime;

import android.app.Application;
import android.content.Context;

/** The running application, set first thing in Application.onCreate. */
public final class AppRuntime {
    public static Application application;

    public static Context getContext() {
        return application;
    }
}
