/*
 * Starts an activity by class from any context. A context that is not an activity adds
 * FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity outside an activity context.
 */
package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static void start(Context context, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
