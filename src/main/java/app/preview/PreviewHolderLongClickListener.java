package app.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.adapter.holder.PreviewImageHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.luck.picture.lib.entity.LocalMedia;


public final class PreviewHolderLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    /**
     * The media argument is not kept; only the holder and the type are stored.
     */
    public PreviewHolderLongClickListener(BasePreviewHolder holder, LocalMedia media, int type) {
        this.type = type;
        this.holder = holder;
    }

    /**
     * Type is always 0 here, whatever value is passed.
     */
    public PreviewHolderLongClickListener(BaseRecyclerMediaHolder holder, int type) {
        this.type = 0;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View currentView) {
        // Type 0 needs a BaseRecyclerMediaHolder, 1 a PreviewImageHolder, any other a
        // PreviewVideoHolder; a mismatched holder throws ClassCastException.
        switch (type) {
            case 0:
                // the served library runs its own copy of this branch (private there)
                break;
            case 1:
                // the served library runs its own copy of this branch (private there)
                break;
            default:
                // the served library runs its own copy of this branch (private there)
                break;
        }
        // Returns false in every case, so the long press is never consumed.
        return false;
    }
}
