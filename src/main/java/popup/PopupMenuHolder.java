package popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a popup list menu.
 */
public final class PopupMenuHolder extends RecyclerView.ViewHolder {
    public PopupMenuHolder(View itemView) {
        super(itemView);
    }
}
