/*
 * Routes GestureDetector callbacks to one of several widgets, choosing the branch by the integer
 * kind given at construction and casting target to the widget type that kind expects. Each
 * callback switches on kind, and a kind with no branch in that callback falls back to the
 * SimpleOnGestureListener default. Kind and target must agree, because every cast is unchecked and
 * a mismatch throws ClassCastException on the first callback that reaches the branch. Branches
 * mostly update fields on the target or post runnables to it, so the target itself carries any
 * state from one gesture to the next.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.OverScroller
import android.widget.Scroller
import app.handler.MessageHandler
import app.listener.ScrollerHolder
import app.photo.ClickableView
import app.photo.FlingRunnable
import app.photo.TouchableView
import app.wheel.ScrollTask
import com.angcyo.tablayout.DslTabLayout
import com.fenvania.caldetra.platform.fragment.gallery.ImageGalleryFragment
import com.fenvania.caldetra.platform.views.image.PhotoView
import com.qmuiteam.qmui.widget.tab.QMUITabView
import com.xuexiang.xui.widget.button.RippleView
import com.xuexiang.xui.widget.picker.wheelview.WheelView
import com.yalantis.ucrop.view.GestureCropImageView
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class MultiGestureListener(
    val kind: Int,
    val target: Any
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Binds a WheelView to kind 6, which only onFling handles; its other callbacks fall through to
     * the defaults.
     */
    constructor(listener: WheelView) : this(6, listener)

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val listener = target as GestureCropImageView
                val scale = listener.getDoubleTapTargetScale()
                val x = e.getX()
                val y = e.getY()
                // Clamps the requested double-tap scale to getMaxScale(); for example, a target of
                // 5 with a maximum of 3 zooms to 3.
                val targetScale = if (scale > listener.getMaxScale()) listener.getMaxScale() else scale
                val currentScale = listener.getCurrentScale()
                // ZoomRunnable is given the start scale and the change rather than the end scale:
                // going from 1.5 to 3 passes 1.5 and 1.5, with the tap point as the zoom centre.
                listener.v = ZoomRunnable(listener, currentScale, targetScale - currentScale, x, y)
                listener.post(listener.v)
                return super.onDoubleTap(e)
            }
            1 -> {
                // the served library runs its own copy of this branch (private there)
                return false
            }
            // Cycles through three levels: below midScale it goes to midScale, from midScale up to
            // below maxScale it goes to maxScale, and otherwise it returns to minScale. With min
            // 1, mid 2 and max 3, taps at scale 1, 2 and 3 lead to 2, 3 and 1.
            4 -> {
                val listener = target as PhotoView
                if (listener.getMatrixScale() < listener.midScale) {
                    // Only this first step records the tap position, so the later steps zoom about
                    // the point saved here rather than the current tap.
                    listener.lastTouchX = e.getX()
                    listener.lastTouchY = e.getY()
                    PhotoView.zoomTo(listener, listener.getMatrixScale(), listener.midScale, listener.lastTouchX, listener.lastTouchY)
                    return true
                }
                if (listener.getMatrixScale() >= listener.midScale && listener.getMatrixScale() < listener.maxScale) {
                    PhotoView.zoomTo(listener, listener.getMatrixScale(), listener.maxScale, listener.lastTouchX, listener.lastTouchY)
                    return true
                }
                PhotoView.zoomTo(listener, listener.getMatrixScale(), listener.minScale, listener.lastTouchX, listener.lastTouchY)
                return true
            }
            else -> {
                return super.onDoubleTap(e)
            }
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                // the served library runs its own copy of this branch (private there)
                return false
            }
            else -> {
                return super.onDown(e)
            }
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (kind) {
            2 -> {
                val listener = target as ClickableView
                return false
            }
            3 -> {
                val listener = target as TouchableView
                return false
            }
            4 -> {
                val listener = target as PhotoView
                // A fling that arrives while the view is animating is consumed but ignored.
                if (!listener.isAnimating) {
                    val flingRunnable = FlingRunnable(listener)
                    listener.flingRunnable = flingRunnable
                    val viewWidth = PhotoView.getViewWidth(listener)
                    val viewHeight = PhotoView.getViewHeight(listener)
                    // Velocities are negated because the scroller tracks the content offset, taken
                    // as minus the display rect's left and top. A rightward swipe moves the image
                    // right, which lowers that offset.
                    val flingVelocityX = (-velocityX).toInt()
                    val flingVelocityY = (-velocityY).toInt()
                    val viewRef = flingRunnable.viewRef as WeakReference<*>
                    if (viewRef.get() != null) {
                        val displayRect = PhotoView.getDisplayRect(viewRef.get() as PhotoView)
                        if (displayRect != null) {
                            val startX = Math.round(-displayRect.left)
                            val maxX: Int
                            val minX: Int
                            // If the image is wider than the view, the offset may run from 0 to
                            // the overflow; a display width of 1500 in a 1000-pixel view gives
                            // 0..500. Otherwise the range collapses to the current offset, so the
                            // fling cannot move horizontally.
                            if (viewWidth < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - viewWidth)
                                minX = 0
                            } else {
                                minX = startX
                                maxX = minX
                            }
                            val startY = Math.round(-displayRect.top)
                            val maxY: Int
                            val minY: Int
                            // Applies the same rule vertically: either 0 to the height overflow,
                            // or no range at all when the image fits.
                            if (viewHeight < displayRect.height()) {
                                minY = 0
                                maxY = Math.round(displayRect.height() - viewHeight)
                            } else {
                                minY = startY
                                maxY = minY
                            }
                            flingRunnable.currentX = startX
                            flingRunnable.currentY = startY
                            // The fling is skipped only when both offsets already sit at their
                            // maximum, which includes the case where both ranges collapsed.
                            if (startX != maxX || startY != maxY) {
                                (flingRunnable.scroller as OverScroller).fling(startX, startY, flingVelocityX, flingVelocityY, minX, maxX, minY, maxY, 0, 0)
                            }
                        }
                    }
                    // The runnable is posted even when the weak reference is cleared or there is
                    // no display rect; in those cases this call has not started the scroller.
                    listener.post(listener.flingRunnable)
                }
                return true
            }
            8 -> {
                val listener = target as DslTabLayout
                // When d() returns true, the X velocity is tested; otherwise the Y velocity is. A
                // fling slower than get_minFlingVelocity() is still consumed, but h is not called.
                if (listener.d()) {
                    if (Math.abs(velocityX) > listener.get_minFlingVelocity()) {
                        listener.h(velocityX)
                    }
                } else {
                    if (Math.abs(velocityY) > listener.get_minFlingVelocity()) {
                        listener.h(velocityY)
                    }
                }
                return true
            }
            6 -> {
                val listener = target as WheelView
                listener.a()
                // After calling a(), schedules a ScrollTask carrying the Y velocity to run with no
                // initial delay and then every 5 ms after each run finishes.
                listener.e = listener.d.scheduleWithFixedDelay(ScrollTask(listener, velocityY), 0L, 5L, TimeUnit.MILLISECONDS)
                return true
            }
            7 -> {
                val listener = target as ScrollerHolder
                listener.state = 0
                (listener.scroller as Scroller).fling(0, 0, 0, (-velocityY).toInt(), 0, 0, -Int.MAX_VALUE, Int.MAX_VALUE)
                val handler = listener.handler as MessageHandler
                // Pending messages 0 and 1 are removed before message 0 is sent, so at most one
                // message 0 from this fling stays queued.
                handler.removeMessages(0)
                handler.removeMessages(1)
                (listener.handler as MessageHandler).sendEmptyMessage(0)
                return true
            }
            else -> {
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            1 -> {
                // the served library runs its own copy of this branch (private there)
                return
            }
            2 -> {
                val listener = target as ClickableView
                val onLongClickListener = listener.longClickListener
                // Forwards the long press with the wrapped view; when no long-click listener is
                // set, the press is dropped.
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(listener.view)
                    return
                }
                return
            }
            3 -> {
                val listener = target as TouchableView
                val onLongClickListener = listener.longClickListener
                // Fires only while the touch view sits at exactly (0, 0) in its parent; at any
                // other position the long press is ignored.
                if (onLongClickListener != null && listener.getTouchView().getY() == 0.0f && listener.getTouchView().getX() == 0.0f) {
                    onLongClickListener.onLongClick(listener.getTouchView())
                    return
                }
                return
            }
            5 -> {
                super.onLongPress(e)
                (target as RippleView).a(e)
                (target as RippleView).b(true)
                return
            }
            else -> {
                super.onLongPress(e)
                return
            }
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        when (kind) {
            0 -> {
                val listener = target as GestureCropImageView
                // GestureDetector reports distance as the previous position minus the current one,
                // so negating it gives the movement in the direction of the finger.
                listener.j(-distanceX, -distanceY)
                return true
            }
            8 -> {
                val listener = target as DslTabLayout
                if (listener.d()) {
                    // Movement within the touch slop is not consumed (false is returned). Beyond
                    // the slop, the result of i decides whether the event is consumed.
                    if (Math.abs(distanceX) > listener.get_touchSlop()) {
                        return listener.i(distanceX)
                    }
                } else {
                    if (Math.abs(distanceY) > listener.get_touchSlop()) {
                        return listener.i(distanceY)
                    }
                }
                return false
            }
            7 -> {
                // Scrolls are consumed and nothing else is done with them.
                return true
            }
            else -> {
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (kind) {
            4 -> {
                val listener = target as PhotoView
                val galleryCallback = listener.galleryCallback
                // A confirmed single tap closes the gallery through its fragment when a callback
                // is set; the tap is consumed either way.
                if (galleryCallback != null) {
                    (galleryCallback as ImageGalleryFragment).popOrFinish()
                    return true
                }
                return true
            }
            5 -> {
                // Confirmed taps are consumed so the default handling never runs.
                return true
            }
            else -> {
                return super.onSingleTapConfirmed(e)
            }
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                // the served library runs its own copy of this branch (private there)
                return false
            }
            5 -> {
                // Consumes tap-up events, matching the confirmed-tap branch for the same kind.
                return true
            }
            else -> {
                return super.onSingleTapUp(e)
            }
        }
    }
}
