/*
 * Picks one concrete drawer from the options' drawerType and forwards each draw call to it. Type 2
 * gives a square-cornered ScaleDrawer, type 4 a rounded one, and anything else a WormDrawer.
 */
package app.indicator

import android.graphics.Canvas

class DrawerHolder(indicatorOptions: IndicatorOptions) : IndicatorDrawer {

    lateinit var mIDrawer: BaseIndicatorDrawer

    init {
        createDrawer(indicatorOptions)
    }

    fun createDrawer(indicatorOptions: IndicatorOptions) {
        mIDrawer =
            when (indicatorOptions.drawerType) {
                2 ->
                    ScaleDrawer(indicatorOptions, 0)
                4 ->
                    ScaleDrawer(indicatorOptions, 1)
                else -> WormDrawer(indicatorOptions)
            }
    }

    override fun drawIndicator(canvas: Canvas) {
        mIDrawer.drawIndicator(canvas)
    }
}
