package app.adapter.base;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a ConcatAdapter in the order headers, content, footers. The adapter given to the
 * constructor is the content.
 */
public class AdapterAttacher {

    public final ConcatAdapter concat;
    public final List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> headers = new ArrayList<>();
    public final List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> footers = new ArrayList<>();

    public AdapterAttacher(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> content, ConcatAdapter.Config config) {
        concat = new ConcatAdapter(config, content);
    }

    /** Inserted after the headers already added, before the content. */
    public void addHeader(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        if (!headers.contains(adapter)) {
            concat.addAdapter(headers.size(), adapter);
            headers.add(adapter);
        }
    }

    public void addFooter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        if (!footers.contains(adapter)) {
            concat.addAdapter(adapter);
            footers.add(adapter);
        }
    }

    public void removeFooter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        footers.remove(adapter);
        concat.removeAdapter(adapter);
    }

    /** Appends the adapter at the end; an adapter already attached is left where it is. */
    public void attach(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        concat.addAdapter(adapter);
    }

    public void detach(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        headers.remove(adapter);
        footers.remove(adapter);
        concat.removeAdapter(adapter);
    }

    public void addAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        attach(adapter);
    }

    public void removeAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        detach(adapter);
    }
}
