/*
 * Draws indicator dots for a pager as circles, with one selected mark moved, stretched or
 * recoloured by the options' animation type and scroll progress. All normal dots are painted
 * first, then the selected shape is drawn on top. Every shape is shifted by 3 on both axes, and
 * getDrawSize widens the reported size to fit that margin. The base class's itemWidth,
 * selectedWidth and optional ArgbEvaluator feed the geometry and colour blending.
 */
package app.indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF

class WormDrawer(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer(indicatorOptions) {

    private val rect: RectF = RectF()

    override fun getDrawSize(): Int {
        // Adds the 3-unit offset that drawCircle applies, once on each side.
        return itemWidth.toInt() + 6 //3*2
    }

    override fun drawIndicator(canvas: Canvas) {
        val count = mIndicatorOptions.count
        if (count <= 1) {
            return
        }

        val radius = mIndicatorOptions.itemSize.toFloat()
        paint.color = mIndicatorOptions.normalColor
        for (i in 0 until count) {
            // Dot i is centred at i × (itemSize + spacing) + itemWidth / 2 with radius itemSize /
            // 2.
            drawCircle(canvas, i * (radius + mIndicatorOptions.spacing) + itemWidth / 2, itemWidth / 2, radius / 2)
        }
        paint.color = mIndicatorOptions.selectedColor

        when (mIndicatorOptions.animationType) {
            3 -> {
                val progress = mIndicatorOptions.progress
                val position = mIndicatorOptions.currentPosition
                val spacing = radius + mIndicatorOptions.spacing
                val coordinateX = position * spacing + itemWidth / 2

                // Uses the same stretch as ScaleDrawer's type 3, plus the 3-unit offset, drawn as
                // a round rect with corner radius itemSize so the ends look circular.
                var left = (progress - 0.5f) * spacing * 2f
                if (left < 0) {
                    left = 0f
                }
                left = left + coordinateX - radius / 2 + 3f

                var right = progress * spacing * 2f
                if (right > spacing) {
                    right = spacing
                }
                right = radius / 2 + (right + coordinateX) + 3f

                rect.set(left, 3f, right, radius + 3f)
                canvas.drawRoundRect(rect, radius, radius, paint)
            }

            4 -> {
                val progress = mIndicatorOptions.progress
                val position = mIndicatorOptions.currentPosition

                val coordinateY = itemWidth / 2
                val coordinateX = (radius + mIndicatorOptions.spacing) * position + coordinateY

                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }

                // The current dot shrinks from selectedItemSize / 2 to itemSize / 2 while fading
                // to the normal colour.
                if (progress < 1) {
                    argbEvaluator?.let {
                        paint.color = it.evaluate(progress, mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                    }
                    val maxRadius = mIndicatorOptions.selectedItemSize / 2f
                    val minRadius = mIndicatorOptions.itemSize / 2f
                    val gradientRadius = maxRadius - ((maxRadius - minRadius) * progress)
                    drawCircle(canvas, coordinateX, coordinateY, gradientRadius)
                }

                if (position == mIndicatorOptions.count - 1) {
                    // The evaluator was created just above, so evaluate yields a colour. From the
                    // last page the growing dot is drawn at the first slot, x = itemWidth / 2.
                    paint.color = argbEvaluator?.evaluate(progress, mIndicatorOptions.normalColor, mIndicatorOptions.selectedColor) as Int
                    val minRadius = itemWidth / 2
                    val maxRadius = selectedWidth / 2
                    val gradientRadius = androidx.activity.a_2.a(minRadius, maxRadius, progress, maxRadius)
                    drawCircle(canvas, minRadius, coordinateY, gradientRadius)
                } else if (progress > 0) {
                    // The next dot grows from itemSize / 2 toward selectedItemSize / 2 as its
                    // colour moves toward the selected one.
                    paint.color = argbEvaluator?.evaluate(progress, mIndicatorOptions.normalColor, mIndicatorOptions.selectedColor) as Int
                    val itemSize = mIndicatorOptions.itemSize
                    val minRadius = itemSize / 2f
                    val maxRadius = (mIndicatorOptions.selectedItemSize / 2f - minRadius) * progress + minRadius

                    drawCircle(canvas, coordinateX + mIndicatorOptions.spacing + itemSize, coordinateY, maxRadius)
                }
            }

            0, 2 -> {
                val slideAmount = radius + mIndicatorOptions.spacing
                val position = mIndicatorOptions.currentPosition
                val coordinateX = itemWidth / 2 + slideAmount * position
                // The modulo wraps the target to page 0, so from the last page the dot slides back
                // leftward. For count 3, pitch 16, itemWidth 10 and position 2 the width is 5 − 37
                // = −32, so at progress 0.5 the dot sits at x = 21.
                val nextPosition = (position + 1) % mIndicatorOptions.count
                val nextOffset = slideAmount * nextPosition
                val indicatorWidth = nextOffset + itemWidth / 2 - coordinateX
                val coordinateXFinal = (indicatorWidth * mIndicatorOptions.progress) + coordinateX
                val coordinateY = itemWidth / 2
                drawCircle(canvas, coordinateXFinal, coordinateY, mIndicatorOptions.selectedItemSize / 2f)
            }

            5 -> {
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                val position = mIndicatorOptions.currentPosition
                val progress = mIndicatorOptions.progress

                val coordinateY = itemWidth / 2
                val coordinateX = (radius + mIndicatorOptions.spacing) * position + coordinateY

                // selected => normal
                argbEvaluator?.let {
                    // The colours cross-fade while both dots keep fixed sizes: the current one at
                    // selectedItemSize and the next one at itemSize.
                    paint.color = it.evaluate(progress, mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                }
                drawCircle(canvas, coordinateX, coordinateY, mIndicatorOptions.selectedItemSize / 2f)

                // normal => selected
                argbEvaluator?.let {
                    paint.color = it.evaluate(1 - progress, mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                }
                val nextX = if (position == mIndicatorOptions.count - 1) {
                    // the last item wraps to the first position
                    (mIndicatorOptions.itemSize + mIndicatorOptions.spacing) * 0 + itemWidth / 2
                } else {
                    coordinateX + mIndicatorOptions.spacing + mIndicatorOptions.itemSize
                }
                drawCircle(canvas, nextX, coordinateY, mIndicatorOptions.itemSize / 2f)
            }
        }
    }

    private fun drawCircle(canvas: Canvas, x: Float, y: Float, radius: Float) {
        val radAdded = 3f
        // Every circle is offset by 3 on both axes, matching the padding added in getDrawSize and
        // the type 3 rectangle.
        canvas.drawCircle(x + radAdded, y + radAdded, radius, paint)
    }
}
