package app.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.xuexiang.xui.widget.tabbar.VerticalTabLayout;

/**
 * The selection bar beside a VerticalTabLayout: drawn at indicatorLeft with the layout's indicator
 * width (tabLayout.e); DelayedTask kind 5 places it for right or fill gravity.
 */
public final class SlideIndicatorView extends View {
    public final VerticalTabLayout tabLayout;
    public float indicatorLeft;
    public float indicatorTop;
    public float indicatorBottom;
    public int lastIndicatorWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlideIndicatorView(Context context, VerticalTabLayout tabLayout) {
        super(context);
        this.tabLayout = tabLayout;
        setWillNotDraw(false);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(indicatorLeft, indicatorTop, indicatorLeft + tabLayout.e, indicatorBottom, paint);
    }
}
