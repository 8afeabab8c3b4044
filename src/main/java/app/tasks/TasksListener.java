package app.tasks;

/** Hands the end of a TaskWorker's tasks to its loader. */
public final class TasksListener {
    public final Loader loader;

    public TasksListener(Loader loader) {
        this.loader = loader;
    }

    public interface Loader {
        void onTasksFinished();
    }
}
