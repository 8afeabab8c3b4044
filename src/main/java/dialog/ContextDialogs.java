package dialog;

import android.content.Context;

/**
 * Sends one statistic record (data) of the pay SDK for a context; the answer is null when the
 * record was not taken, so it stays stored for a later try.
 */
public abstract class ContextDialogs {
    public abstract Object execute(Object extra, Context context, String data) throws Exception;
}
