/*
 * Reserves space for, and draws, a faint line below a list item only when the next adapter item
 * has the same view type. getItemOffsets and onDraw both use hasDivider, so the space left for a
 * line and the line drawn always agree. The line runs between the list's left and right padding.
 */
package com.fenvania.caldetra.utils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin line under each item whose next item has the same view type, so headers, footers and
 * items of other types get no divider.
 */
public class MultiTypeDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public MultiTypeDividerItemDecoration(Context context) {
        // Half a dp, truncated, with a minimum of 1 px. Density 3 gives 1 px and density 4 gives 2
        // px.
        height = Math.max(1, (int) (0.5f * context.getResources().getDisplayMetrics().density));
        // Black at alpha 20 of 255, about 8% opacity.
        paint.setColor(Color.argb(20, 0, 0, 0));
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // No divider for a view with no adapter position, for the last item, or when there is no
        // adapter.
        if (adapter == null || position == RecyclerView.NO_POSITION || position + 1 >= adapter.getItemCount()) {
            return false;
        }
        return adapter.getItemViewType(position) == adapter.getItemViewType(position + 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // Adding translationY keeps the line attached to a child that is moving during an
                // item animation.
                float top = child.getBottom() + child.getTranslationY();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            }
        }
    }
}
