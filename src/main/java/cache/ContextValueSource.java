package cache;

import android.content.Context;
import android.provider.Settings;

import java.util.concurrent.Callable;

/** Reads the device's value (its Android id) through the given context; null without a context. */
public final class ContextValueSource implements Callable<String> {
    public final Context context;

    public ContextValueSource(Context context) {
        this.context = context;
    }

    @Override
    public String call() {
        if (context == null) return null;
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
