package launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drake.statelayout.StateLayout;

import ui.StateLayoutStyler;

/**
 * Starts activities by class. Screens, fragments, holders and adapters implement it with their
 * context; the static forms serve code that only holds a context.
 */
public interface ActivityLauncher {
    Context getContext();

    default void startActivity(Class<?> cls) {
        launch(getContext(), cls);
    }

    /** A context that is not an activity starts the screen in a new task. */
    static void launch(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static void start(Context context, Class<?> cls) {
        launch(context, cls);
    }

    static void startActivity(Context context, Class<?> cls) {
        launch(context, cls);
    }

    /** Gives a screen's state layout the app's loading, empty and error views. */
    static void bindStateLayout(StateLayout stateLayout) {
        StateLayoutStyler.setup(stateLayout);
    }

    static void setupStateLayout(StateLayout stateLayout) {
        StateLayoutStyler.setup(stateLayout);
    }

    static void initStateLayout(StateLayout stateLayout) {
        StateLayoutStyler.setup(stateLayout);
    }
}
