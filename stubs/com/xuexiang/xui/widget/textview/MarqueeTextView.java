// Stand-in for the unserved XUI library's MarqueeTextView: runs its items (d) one after another
// from right to left. The handler (m, message 1, the app's MessageDispatcher kind 1) moves the text
// by j pixels every 30 ms; h is the text's x offset, g its width, e the item shown; c(item) shows an
// item, a() starts over, c (the flag) pauses.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import app.listener.MessageDispatcher;
import marquee.MarqueeItem;

public class MarqueeTextView extends AppCompatTextView {
    public boolean c;
    public final ArrayList<MarqueeItem> d = new ArrayList<>();
    public int e;
    public float g;
    public float h;
    public float j;
    public final Handler m;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        j = 2 * context.getResources().getDisplayMetrics().density;
        m = new Handler(Looper.getMainLooper(), new MessageDispatcher(1, this));
    }

    /** Starts over with the first item. */
    public void a() {
        e = 0;
        c(d.isEmpty() ? null : d.get(0));
    }

    /** Shows an item, entering from the right edge. */
    public void c(MarqueeItem item) {
        m.removeMessages(1);
        setText(item == null ? "" : item.toString());
        g = getPaint().measureText(getText().toString());
        h = getWidth();
        if (item != null && !c) {
            m.sendEmptyMessage(1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setColor(getCurrentTextColor());
        canvas.drawText(getText().toString(), h, getBaseline(), getPaint());
    }

    @Override
    protected void onDetachedFromWindow() {
        m.removeMessages(1);
        super.onDetachedFromWindow();
    }
}
