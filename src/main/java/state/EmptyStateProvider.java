package state;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.luck.picture.lib.engine.ImageEngine;

import java.util.List;

import diff.DiffConfig;

import org.json.JSONObject;

import app.net.callback.JsonResultHandler;
import request.JsonRequest;

/**
 * Small setting object picked by kind: the item view type of a single-type list adapter (always
 * 0), the retry test of the upload server's config request (21), the picker's image engine (27,
 * through Glide) and a plain marker for the cached loaders (15).
 */
public final class EmptyStateProvider implements BaseMultiItemAdapter.OnItemViewTypeListener, JsonResultHandler, ImageEngine {
    public final int kind;

    public EmptyStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int onItemViewType(int position, List list) {
        return DiffConfig.isFeedAd(list.get(position)) ? 1001 : 0;
    }

    /** An answer that failed is tried again. */
    @Override
    public boolean handle(JsonRequest request, JSONObject json) {
        return request == null || !request.isOk();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
