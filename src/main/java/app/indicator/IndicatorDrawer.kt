package app.indicator

import android.graphics.Canvas

/**
 * Draw Indicator
 *
 */
interface IndicatorDrawer {
    /**
     * Draw the indicator.
     *
     * @param canvas the canvas to draw on.
     */
    fun drawIndicator(canvas: Canvas)
}
