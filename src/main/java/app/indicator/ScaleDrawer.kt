/*
 * Paints a row of rectangular or rounded indicator slots from IndicatorOptions on each draw call.
 * All normal slots are painted first and then a selected overlay, or the per-slot widths and
 * colours are interpolated by the scroll progress. One shared RectF and the base Paint are mutated
 * before each shape, so each drawShape call draws whatever bounds were set just before it. The
 * itemWidth and selectedWidth fields come from the base class and must be set before drawing for
 * slots to have width.
 */
package app.indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF

/**
 * A shapeType of 0 draws plain rectangles. Any other value draws round rects whose corner radii
 * equal the maximum size, giving pill-shaped slots.
 */
class ScaleDrawer(indicatorOptions: IndicatorOptions, private val shapeType: Int) : BaseIndicatorDrawer(indicatorOptions) {

    private val rect: RectF = RectF()

    override fun drawIndicator(canvas: Canvas) {
        val count = mIndicatorOptions.count
        // With zero or one page nothing is drawn.
        if (count <= 1) {
            return
        }

        val radius = mIndicatorOptions.itemSize.toFloat()
        val selectedRadius = mIndicatorOptions.selectedItemSize.toFloat()
        val canvasRect = rect
        val painter = paint

        // When both sizes match and an animation is set, every slot is painted normal and the
        // selected slot is overlaid. Animation types other than 2, 3 and 5 leave only the normal
        // slots.
        if (radius == selectedRadius && mIndicatorOptions.animationType != 0) {
            var i = 0
            while (i < count) {
                painter.color = mIndicatorOptions.normalColor

                var left = i * itemWidth + i * mIndicatorOptions.spacing
                // For example, with itemWidth 20, selectedWidth 10, spacing 8 and i = 2, left =
                // 20·2 + 8·2 + (20 − 10) = 66 and right = 76.
                left += (itemWidth - selectedWidth)

                val right = left + selectedWidth
                canvasRect.set(left, 0f, right, mIndicatorOptions.getMaxSize().toFloat())
                drawShape(canvas, mIndicatorOptions.getMaxSize().toFloat(), mIndicatorOptions.getMaxSize().toFloat())
                i++
            }

            painter.color = mIndicatorOptions.selectedColor
            when (mIndicatorOptions.animationType) {
                3 -> {
                    val size = mIndicatorOptions.getMaxSize().toFloat()
                    val progress = mIndicatorOptions.progress
                    val position = mIndicatorOptions.currentPosition
                    val added = mIndicatorOptions.spacing + radius
                    val coordinateX = position * added + itemWidth / 2

                    // The head runs ahead at twice the progress rate and the tail follows after
                    // the halfway point. With added = 16, progress 0.25 gives start 0 and end 8,
                    // and progress 0.75 gives start 8 and end 16, capped at one slot pitch.
                    var start = (progress - 0.5f) * added * 2
                    var end = progress * added * 2

                    if (start < 0) {
                        start = 0f
                    }
                    if (end > added) {
                        end = added
                    }

                    canvasRect.set(start + coordinateX - radius / 2, 0f, radius / 2 + (end + coordinateX), size)
                    drawShape(canvas, size, size)
                }

                2 -> {
                    val position = mIndicatorOptions.currentPosition
                    val spacing = mIndicatorOptions.spacing.toFloat()
                    val size = mIndicatorOptions.getMaxSize().toFloat()

                    // Slides a slot-wide rectangle from the current slot toward the next by
                    // progress times one pitch (spacing + itemWidth).
                    val start = position * spacing + (position * itemWidth)
                    val left = mIndicatorOptions.progress
                    val end = start + (spacing + itemWidth) * left
                    canvasRect.set(end, 0f, end + itemWidth, size)
                    drawShape(canvas, size, size)
                }

                5 -> {
                    val position = mIndicatorOptions.currentPosition
                    val spacing = mIndicatorOptions.spacing.toFloat()
                    val progress = mIndicatorOptions.progress

                    // selected region
                    val start = position * spacing + position * selectedWidth

                    // The base init creates the evaluator only if the type was 4 or 5 at
                    // construction, so it is created here when missing.
                    if (argbEvaluator == null) {
                        argbEvaluator = ArgbEvaluator()
                    }

                    // draw current selected
                    if (progress < 0.99) {
                        argbEvaluator?.let {
                            painter.color = it.evaluate(progress, mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                        }
                        canvasRect.set(start, 0f, start + selectedWidth, mIndicatorOptions.getMaxSize().toFloat())
                        drawShape(canvas, mIndicatorOptions.getMaxSize().toFloat(), mIndicatorOptions.getMaxSize().toFloat())
                    }

                    // draw i + 1 selected - preview
                    var next = start + mIndicatorOptions.spacing + mIndicatorOptions.itemSize
                    if (position == mIndicatorOptions.count - 1) {
                        // if last item, so next position will be first
                        next = 0f
                    }
                    argbEvaluator?.let {
                        painter.color = it.evaluate(1 - progress, mIndicatorOptions.selectedColor, mIndicatorOptions.normalColor) as Int
                    }
                    canvasRect.set(next, 0f, next + selectedWidth, mIndicatorOptions.getMaxSize().toFloat())
                    drawShape(canvas, mIndicatorOptions.getMaxSize().toFloat(), mIndicatorOptions.getMaxSize().toFloat())
                }
            }

        } else {
            // make color transition for different radius
            if (mIndicatorOptions.animationType == 4) {
                // Each slot falls into one of four cases: before the current page, the current
                // page with its successor, the next slot already drawn, or a plain normal slot.
                for (i in 0 until count) {
                    val selectedColor = mIndicatorOptions.selectedColor
                    val spacing = mIndicatorOptions.spacing
                    val size = mIndicatorOptions.getMaxSize()
                    val position = mIndicatorOptions.currentPosition
                    val itemSize = mIndicatorOptions.itemSize
                    val selectedItemSize = mIndicatorOptions.selectedItemSize

                    if (argbEvaluator == null) {
                        argbEvaluator = ArgbEvaluator()
                    }

                    if (i < position) {
                        painter.color = mIndicatorOptions.normalColor
                        // When the last page is scrolling back to the first, earlier slots shift
                        // right by (selectedItemSize − itemSize) × progress; for sizes 10 and 20
                        // at progress 0.5 the shift is 5.
                        val left: Float = if (position == mIndicatorOptions.count - 1) {
                            (selectedItemSize - itemSize) * mIndicatorOptions.progress + (i * spacing + i * itemSize)
                        } else {
                            i * itemSize + i * spacing
                        }

                        canvasRect.set(left, 0f, left + itemSize, size.toFloat())
                        drawShape(canvas, size.toFloat(), size.toFloat())
                    } else if (i == position) {
                        painter.color = selectedColor
                        val progress = mIndicatorOptions.progress

                        if (position == mIndicatorOptions.count - 1) {
                            // selected => normal
                            argbEvaluator?.let {
                                painter.color = it.evaluate(progress, selectedColor, mIndicatorOptions.normalColor) as Int
                            }
                            // draw the last state
                            val right = (spacing + itemSize) * (mIndicatorOptions.count - 1) + selectedItemSize
                            canvasRect.set(androidx.activity.a_2.a(selectedItemSize, itemSize, progress, right - selectedItemSize), 0f, right, size.toFloat())
                            drawShape(canvas, size.toFloat(), size.toFloat())
                        } else {
                            // While progress < 1, the current slot keeps its left edge and is
                            // drawn with the colour fading from selected to normal.
                            if (progress < 1) {
                                // selected => normal
                                argbEvaluator?.let {
                                    painter.color = it.evaluate(progress, selectedColor, mIndicatorOptions.normalColor) as Int
                                }
                                // draw current state
                                val left = i * spacing + i * itemSize
                                val right = androidx.activity.a_2.a(1f, progress, selectedItemSize - itemSize, left + itemSize)
                                canvasRect.set(left, 0f, right, size.toFloat())
                                drawShape(canvas, size.toFloat(), size.toFloat())
                            }
                        }

                        // position + 1 => selected
                        if (position == mIndicatorOptions.count - 1) {
                            // When the current page is the last, the incoming slot is the first
                            // one, drawn from x = 0.
                            if (progress > 0) {
                                // unselected => selected
                                argbEvaluator?.let {
                                    painter.color = it.evaluate(1 - progress, selectedColor, mIndicatorOptions.normalColor) as Int
                                }
                                // draw next state
                                canvasRect.set(0f, 0f, androidx.activity.a_2.a(selectedItemSize, itemSize, progress, itemSize + 0f), size.toFloat())
                                drawShape(canvas, size.toFloat(), size.toFloat())
                            }
                        } else {
                            if (progress > 0) {
                                // unselected => selected
                                argbEvaluator?.let {
                                    painter.color = it.evaluate(1 - progress, selectedColor, mIndicatorOptions.normalColor) as Int
                                }
                                // draw the next state
                                val right = spacing + selectedItemSize + (i * spacing + i * itemSize + itemSize)
                                val left = right - itemSize - (selectedItemSize - itemSize) * progress
                                canvasRect.set(left, 0f, right, size.toFloat())
                                drawShape(canvas, size.toFloat(), size.toFloat())
                            }
                        }
                    } else if (position + 1 != i || mIndicatorOptions.progress == 0f) {
                        // the next position is drawn together with the current one while scrolling
                        painter.color = mIndicatorOptions.normalColor
                        // The selectedItemSize − selectedWidth term shifts later slots right by
                        // the difference between the two sizes.
                        val left = i * selectedWidth + i * mIndicatorOptions.spacing + (selectedItemSize - selectedWidth)
                        canvasRect.set(left, 0f, left + selectedWidth, size.toFloat())
                        drawShape(canvas, size.toFloat(), size.toFloat())
                    }
                }
            } else {
                // Static layout: the current slot is itemWidth wide and the others selectedWidth
                // wide. startX accumulates each width plus spacing, so slots after a wider one
                // move right.
                var startX = 0f
                for (i in 0 until count) {
                    val currentRect = if (i == mIndicatorOptions.currentPosition) itemWidth else selectedWidth
                    painter.color = if (i == mIndicatorOptions.currentPosition) mIndicatorOptions.selectedColor else mIndicatorOptions.normalColor

                    canvasRect.set(startX, 0f, startX + currentRect, mIndicatorOptions.getMaxSize().toFloat())
                    drawShape(canvas, mIndicatorOptions.getMaxSize().toFloat(), mIndicatorOptions.getMaxSize().toFloat())

                    startX += currentRect + mIndicatorOptions.spacing
                }
            }
        }
    }

    /**
     * Draws the shared rect, so callers must set its bounds first.
     */
    private fun drawShape(canvas: Canvas, rx: Float, ry: Float) {
        when (shapeType) {
            0 -> canvas.drawRect(rect, paint)
            else -> canvas.drawRoundRect(rect, rx, ry, paint)
        }
    }
}
