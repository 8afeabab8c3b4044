package handlers;

import android.content.Context;

import dialog.ContextDialogs;

/**
 * Statistic record sender of the pay SDK, in mode 2 (GlobalConfig enabled) or 3. The pay SDK's
 * collection server cannot be had here, so no record is taken in either mode: execute answers
 * null and the record stays stored for a later try.
 */
public final class ModeContextDialogs extends ContextDialogs {
    public ModeContextDialogs(int mode) {
    }

    @Override
    public Object execute(Object extra, Context context, String data) {
        return null;
    }
}
