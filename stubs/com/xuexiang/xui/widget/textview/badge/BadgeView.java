// Stand-in for the unserved XUI library's BadgeView: a red dot or number over a target view. q is
// the point it is drawn at while dragged, l its state (4: gone), c(dragging) starts or ends a drag.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

public class BadgeView extends View {
    public final PointF q = new PointF(-1000f, -1000f);
    public int l;
    public String text = "";
    private boolean dragging;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BadgeView(Context context) {
        super(context);
    }

    public void c(boolean dragging) {
        this.dragging = dragging;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (l == 4) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float x = dragging ? q.x : getWidth() / 2f;
        float y = dragging ? q.y : getHeight() / 2f;
        paint.setColor(0xFFF44336);
        canvas.drawCircle(x, y, radius, paint);
        if (!text.isEmpty()) {
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(radius);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, x, y + radius / 3f, paint);
        }
    }
}
