/*
 * Returns the app to the login screen: it starts LoginActivity, finishes the tracked activities
 * still running except LoginActivity, and empties the task set. Both registries are static, so all
 * callers share them.
 */
package app.session;

import android.app.Activity;
import android.content.Intent;

import com.fenvania.caldetra.platform.activity.login.LoginActivity;

import holder.ActivityHolder;

import java.util.HashSet;
import java.util.Iterator;

public abstract class LoginRedirector {

    public static final HashSet activities = new HashSet<>();
    public static final HashSet<Class> tasks = new HashSet<>();

    public static void returnToLogin(){
        Intent intent = new Intent(ActivityHolder.context, LoginActivity.class);
        // NEW_TASK is required when ActivityHolder.context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityHolder.context.startActivity(intent);
        Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = (Activity) iterator.next();
            // Null entries are skipped and stay in the set. A running LoginActivity is kept, while
            // finishing ones are removed without another finish call.
            if (activity != null) {
                if (!activity.isFinishing()) {
                    if (activity.getClass() == LoginActivity.class) {
                        continue;
                    }
                    activity.finish();
                }
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                iterator.remove();
            }
        }
        tasks.clear();
    }
}
