// Stand-in for the unserved XUI library's RecyclerViewBannerBase: a RecyclerView banner (g) of i
// items that the handler (k, message 1000, the app's MessageDispatcher kind 3) moves on every h ms
// to item j + 1; when d is set the dots (b) follow.
package com.xuexiang.xui.widget.banner.recycler;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.MessageDispatcher;

public class RecyclerViewBannerBase extends FrameLayout {
    /** The dots under the banner: a is the selected one. */
    public class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int a;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View dot = new View(parent.getContext());
            int size = (int) (6 * parent.getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            return new RecyclerView.ViewHolder(dot) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(position == a ? 0xFFFFFFFF : 0x88FFFFFF);
            holder.itemView.setBackground(shape);
        }

        @Override
        public int getItemCount() {
            return i;
        }
    }

    public final IndicatorAdapter b = new IndicatorAdapter();
    public boolean d = true;
    public final RecyclerView g;
    public int h = 4000;
    public int i;
    public int j;
    public final Handler k;

    public RecyclerViewBannerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        g = new RecyclerView(context);
        addView(g, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        k = new Handler(Looper.getMainLooper(), new MessageDispatcher(3, this));
    }
}
