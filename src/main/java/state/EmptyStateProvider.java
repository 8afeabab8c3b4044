package state;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

import org.json.JSONObject;

import app.net.callback.JsonResultHandler;
import request.JsonRequest;

/**
 * Small setting object picked by kind: the item view type of a single-type list adapter (always
 * 0), the retry test of the upload server's config request (21), and a plain marker for the
 * picker's image engine (27) and the cached loaders (15).
 */
public final class EmptyStateProvider implements BaseMultiItemAdapter.OnItemViewTypeListener, JsonResultHandler {
    public final int kind;

    public EmptyStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int onItemViewType(int position, List list) {
        return 0;
    }

    /** An answer that failed is tried again. */
    @Override
    public boolean handle(JsonRequest request, JSONObject json) {
        return request == null || !request.isOk();
    }
}
