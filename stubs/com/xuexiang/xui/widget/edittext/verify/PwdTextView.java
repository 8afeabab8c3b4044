// Stand-in for the unserved XUI library's PwdTextView: one cell of a code input; in password mode
// (c) it draws a dot instead of its digit.
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class PwdTextView extends AppCompatTextView {
    public boolean c;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PwdTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (c) {
            paint.setColor(getCurrentTextColor());
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getTextSize() / 4f, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
