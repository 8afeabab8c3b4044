package app.indicator

import android.animation.ArgbEvaluator
import android.graphics.Paint

/**
 * base implementation for all indicator drawer type
 */
abstract class BaseIndicatorDrawer(val mIndicatorOptions: IndicatorOptions) : IndicatorDrawer {
    val paint: Paint = Paint()
    var itemWidth: Float = 0f
    var selectedWidth: Float = 0f
    val pathCache: PathCache = PathCache()
    var argbEvaluator: ArgbEvaluator? = null

    init {
        paint.isAntiAlias = true

        // the color animation types need the evaluator
        val animationType = mIndicatorOptions.animationType
        // Only animation types 4 and 5 blend colors; the drawers also create the evaluator on
        // first use.
        if (animationType == 4 || animationType == 5) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    /**
     * return the view width by indicator draw type
     *
     * @return view width
     */
    open fun getDrawSize(): Int {
        // 3 px beyond the largest item size.
        return mIndicatorOptions.getMaxSize().toInt() + 3
    }
}
