package task;

/**
 * Owns the executor that the report handler's batch uploads run on.
 */
public class TaskDispatcher {
    public Object executor;
}
