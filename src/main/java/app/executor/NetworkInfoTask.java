package app.executor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Callable;

/** Reads the active network; can block on some devices, hence run with a time limit. */
public final class NetworkInfoTask implements Callable<NetworkInfo> {
    public final Context context;

    public NetworkInfoTask(Context context) {
        this.context = context;
    }

    @Override
    public NetworkInfo call() {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
