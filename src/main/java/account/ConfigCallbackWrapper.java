package account;

import app.cache.timeline.TimelineSegment;
import request.JsonRequest;
import org.json.JSONObject;
import transport.SuccessListener;

/** Wraps the owner that waits for a result and hands the result on to it when the owner listens for it. */
public class ConfigCallbackWrapper implements SuccessListener {
    public final Object owner;

    public ConfigCallbackWrapper(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonRequest request, TimelineSegment segment, JSONObject json) {
        if (owner instanceof SuccessListener) {
            ((SuccessListener) owner).onSuccess(request, segment, json);
        }
    }
}
