/*
 * Runs one of two jobs, chosen by its constructor. Mode 0 passes a fixed title, the current query,
 * the name and a kind-3 DispatchHandler wrapping this task to f_2.g. Mode 1 calls
 * RequestService.fetch and records the outcome on an AuthError that several tasks share as both
 * lock and tally.
 */
package app.callbacks;

import app.listener.AuthError;

import app.callback.DispatchHandler;

import com.fenvania.caldetra.platform.fragment.story.StoryContentIdeaListFragment;

import java.io.IOException;

import request.RequestResult;
import request.RequestService;

public final class RequestTask implements Runnable {

    /**
     * Set to 0 or 1 by the constructors; run treats any value other than 0 as mode 1.
     */
    public final int mode;

    public final Object source;

    public final Object callback;

    /**
     * Left mutable because the fragment constructor never sets it, and ResultCallback kind 1
     * clears it after a successful post, so a later mode 0 run passes null.
     */
    public String query;
    public final String name;

    public final Object lock;

    public RequestTask(StoryContentIdeaListFragment fragment, String name, String data, String tag) {
        this.mode = 0;
        this.source = fragment;
        this.name = name;
        this.callback = data;
        this.lock = tag;
    }

    public RequestTask(RequestService service, DispatchHandler callback, String type, String name, AuthError lock) {
        this.mode = 1;
        this.source = service;
        this.callback = callback;
        this.query = type;
        this.name = name;
        this.lock = lock;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                StoryContentIdeaListFragment fragment = (StoryContentIdeaListFragment) source;
                fragment.getContext();
                String bottomTitle = query;

                DispatchHandler replyHandler = new DispatchHandler(3, this);
                com.bumptech.glide.f_2.g("留个想法", bottomTitle, name, replyHandler);
                return;
            default:
                RequestResult return_array = null;
                IOException error;
                try {
                    // Any exception, not just IOException, is caught and wrapped, which leaves a
                    // null result for this source.
                    return_array = ((RequestService) source).fetch((DispatchHandler) callback, query, name);
                    error = null;

                } catch (Exception e) {
                    e.printStackTrace();
                    error = new IOException(e);
                    return_array = null;
                }

                // Record the first result and first error; wake the waiter once all are done or one succeeded
                synchronized (((AuthError) this.lock)) {
                    AuthError authError = (AuthError) this.lock;
                    // Example with three sources: if all fail, counts 1 and 2 find no result and
                    // only count 3 wakes the waiter; if the second succeeds, count 2 wakes it and
                    // the third task notifies again.
                    int count = ++authError.count;
                    if (((RequestResult) authError.result) == null) {
                        authError.result = return_array;
                    }
                    if (((IOException) authError.error) == null) {
                        authError.error = error;
                    }
                    if (count == ((RequestService) source).sources.length) {
                        authError.notify();
                    } else if (((RequestResult) authError.result) != null) {
                        authError.notify();
                    }
                }
                return;
        }
    }
}
