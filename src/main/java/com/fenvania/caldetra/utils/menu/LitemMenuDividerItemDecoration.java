/*
 * Paints the theme's list divider as one strip directly beneath the first visible child of a
 * single-column list, sized to that child's width and the drawable's intrinsic height, and adds no
 * spacing between items.
 */
package com.fenvania.caldetra.utils.menu;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 垂直单列的RecyclerView的分隔符效果-设置分割线
public class LitemMenuDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    //设置分隔符样式
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Drawing is skipped unless at least two children are attached, so a lone item gets no
        // line under it.
        if (childCount - 1 <= 0){
            return;
        }
        if (mDivider == null) {
            final TypedArray a = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            mDivider = a.getDrawable(0);
            a.recycle();
            // A theme without a list divider leaves mDivider null; returning here avoids drawing,
            // and the lookup is tried again on the next pass.
            if (mDivider == null) {
                return;
            }
        }
        View firstChild = parent.getChildAt(0);
        int left = firstChild.getLeft();
        int right = firstChild.getRight();
        int bottom = firstChild.getBottom();
        mDivider.setBounds(left, bottom, right, bottom + mDivider.getIntrinsicHeight());
        mDivider.draw(canvas);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //不设置额外的item间隔
    }

}
