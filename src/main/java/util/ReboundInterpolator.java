package util;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * The refresh layout's viscous-fluid rebound interpolator, with the scroll checks of the library's
 * SmartUtil under the names the app's refresh helpers use.
 */
public class ReboundInterpolator extends SmartUtil {
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    /** Offset of the normalised viscous-fluid curve; it already ends at 1, so none. */
    public static float bias = 0f;

    public ReboundInterpolator() {
        super(SmartUtil.INTERPOLATOR_VISCOUS_FLUID);
    }

    public static boolean isPointInChild(ViewGroup group, View child, float x, float y, PointF outLocalPoint) {
        return SmartUtil.isTransformedTouchPointInView(group, child, x, y, outLocalPoint);
    }

    public static boolean isScrollView(View view) {
        return SmartUtil.isScrollableView(view);
    }

    /** Content can still scroll towards its top, so a pull-down belongs to it, not to the refresh header. */
    public static boolean canScrollDown(View content, PointF touch) {
        return SmartUtil.canRefresh(content, touch);
    }

    public static boolean canScrollUp(View content, PointF touch, boolean whenContentNotFull) {
        return SmartUtil.canLoadMore(content, touch, whenContentNotFull);
    }
}
