package cache;

import android.content.Context;

import java.util.concurrent.Callable;

import request.ValueRequest;

/** Answers a value request with the value read through the context. */
public final class RequestValueSource implements Callable<String> {
    public final ValueRequest request;
    public final Context context;

    public RequestValueSource(ValueRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public String call() {
        return new ContextValueSource(context).call();
    }
}
