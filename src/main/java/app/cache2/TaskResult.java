/*
 * Plain mutable container for a value, a value list, an error and a success flag.
 */
package app.cache2;

import java.util.ArrayList;

public final class TaskResult {
    public Object value;
    public ArrayList values;
    public Exception error;
    public boolean success;
}
