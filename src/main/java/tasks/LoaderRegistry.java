package tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The media loader tasks still running; a task leaves it when it has delivered its result.
 */
public final class LoaderRegistry {
    public static final Set<Object> running = ConcurrentHashMap.newKeySet();

    private LoaderRegistry() {
    }

    public static void unregister(Object task) {
        running.remove(task);
    }
}
