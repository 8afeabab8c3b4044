/*
 * Decorates a vertical grid. getItemOffsets reserves the divider's intrinsic width to the right of
 * every cell except those in the last column, and its intrinsic height below every cell.
 * onDrawOver paints one divider strip only under the first visible child. Both methods load the
 * theme's list divider lazily through getDivider and then reuse that cached drawable.
 */
package com.fenvania.caldetra.utils.menu;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// 垂直等列数的RecyclerView的分隔符效果-设置分割线
public class GridMenuDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    //设置分隔符样式
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (childCount <= 0){
            return;
        }
        final View firstChild = parent.getChildAt(0);
        int left = firstChild.getLeft();
        int right = firstChild.getRight();
        int bottom = firstChild.getBottom();
        getDivider(parent).setBounds(left, bottom, right, bottom + mDivider.getIntrinsicHeight());
        mDivider.draw(canvas);
    }

    //设置分隔符间隔效果(item之间的间隔)
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int right;
        final int bottom;
        final int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Positions are made 1-based so that a multiple of the span count marks the last column:
        // with 3 spans, adapter positions 2, 5 and 8 become 3, 6 and 9.
        final int currentPosition = parent.getChildAdapterPosition(view) + 1;//获取当前位置
        // Called for its side effect of filling mDivider before its sizes are read below.
        getDivider(parent);
        if (currentPosition % spanCount == 0){//当前位置位于最后一列
            right = 0;//停靠标志为最右,不需要右分隔符
        } else {
            right = mDivider.getIntrinsicWidth();//右分隔符的宽度为默认创建drawable时的设置宽度
        }
        bottom = mDivider.getIntrinsicHeight();
        outRect.set(0, 0, right, bottom);
    }

    private Drawable getDivider(RecyclerView parent) {
        if (mDivider == null) {
            final TypedArray a = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            mDivider = a.getDrawable(0);
            a.recycle();
        }
        return mDivider;
    }

}
