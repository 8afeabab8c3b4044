package engine;

import java.util.ArrayList;
import java.util.List;

/** The requests registered with one load job. */
public final class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>(2);
}
