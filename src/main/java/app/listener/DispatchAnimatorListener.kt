/*
 * Dispatches Animator lifecycle callbacks to one of several views, choosing the branch by the
 * integer kind and casting target to the type that kind expects; the cast is unchecked, so a wrong
 * pairing throws ClassCastException. In most callbacks, kinds without a branch fall back to the
 * adapter's empty defaults. Some kinds keep state in their target across callbacks. Kind 3 flips a
 * flag on every start and repeat, and at end it restarts its animator unless cancel has set a
 * flag. Kind 6 runs its end logic from cancel as well.
 */
package app.listener

import android.view.View

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import app.badge.WeakViewRef
import app.zoom.ZoomTouchListener
import com.angcyo.tablayout.DslTabLayout
import com.just.agentweb.WebIndicator
import com.fenvania.caldetra.platform.views.loading.LoadingFooterView
import com.fenvania.caldetra.platform.views.tab.BadgeRadioButton
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.xuexiang.xui.R
import com.xuexiang.xui.widget.button.shinebutton.ShineButton
import com.xuexiang.xui.widget.imageview.preview.view.SmoothImageView
import com.xuexiang.xui.widget.textview.badge.BadgeView

class DispatchAnimatorListener(
    val kind: Int,
    val target: Any
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            1 -> {
                val listener = target as ShineButton
                listener.setTintColor(listener.m)
                return
            }
            6 -> {
                val listener = target as DslTabLayout
                // Calls a(1.0f) and then reuses the end branch, so a cancelled animation still
                // settles the indicator on the selected index.
                listener.a(1.0f)
                onAnimationEnd(animation)
                return
            }
            3 -> {
                val listener = target as LoadingFooterView
                // End checks this flag, so setting it breaks the restart loop in the end branch.
                listener.animationCancelled = true
                return
            }
            else -> {
                super.onAnimationCancel(animation)
                return
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val listener = target as WebIndicator
                // The view is hidden only when h is 2 and i has reached 100. Resetting i and the
                // alpha means a later run starts from zero and fully opaque, while h is reset in
                // every case.
                if (listener.h == 2 && listener.i == 100.0f) {
                    listener.setVisibility(View.GONE)
                    listener.i = 0.0f
                    listener.setAlpha(1.0f)
                }
                listener.h = 0
                return
            }
            1 -> {
                val listener = target as ShineButton
                listener.setTintColor(if (listener.l) listener.n else listener.m)
                return
            }
            6 -> {
                val listener = target as DslTabLayout
                // Copies the selector's index into both the current and target index and clears
                // the offset, so the indicator redraws at rest on that tab.
                listener.i.currentIndex = listener.dslSelector.h
                val indicator = listener.i
                indicator.targetIndex = indicator.currentIndex
                indicator.positionOffset = 0.0f
                indicator.invalidateSelf()
                return
            }
            2 -> {
                // Only requires the zoomed layout to be set
                (target as ZoomTouchListener).zoomLayout!!
                return
            }
            3 -> {
                val listener = target as LoadingFooterView
                // Restarts the same animator at each natural end, which keeps the loading
                // animation running until a cancel sets the flag.
                if (!listener.animationCancelled) {
                    listener.animator.start()
                    return
                }
                return
            }
            4 -> {
                val listener = target as SmoothImageView
                val transformListener = listener.x
                // The transform listener is notified whenever one is set, before c is checked;
                // only a value of 2 is changed, to 1.
                if (transformListener != null) {
                    transformListener.onTransformEnd()
                }
                if (listener.c == 2) {
                    listener.c = 1
                    return
                }
                return
            }
            5 -> {
                super.onAnimationEnd(animation)
                val listener = target as BadgeRadioButton
                listener.setCompoundDrawableTintList(ColorStateList.valueOf(-1))
                return
            }
            7 -> {
                val viewRef = target as WeakViewRef
                // The badge is held weakly; if it has already been collected, the end callback
                // does nothing.
                val badgeView = viewRef.ref.get() as BadgeView?
                if (badgeView != null) {
                    badgeView.q.x = -1000.0f
                    badgeView.q.y = -1000.0f
                    badgeView.l = 4
                    badgeView.c(false)
                    // Lets the parent intercept touch events again once this animation ends.
                    badgeView.getParent().requestDisallowInterceptTouchEvent(false)
                    badgeView.invalidate()
                    return
                }
                return
            }
            else -> {
                // the served library runs its own copy of this branch (private there)
                return
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            3 -> {
                val listener = target as LoadingFooterView
                // Repeat flips the same flag that start flips, so the flag changes once at start
                // and again on each repeat.
                listener.toggled = !listener.toggled
                return
            }
            else -> {
                super.onAnimationRepeat(animation)
                return
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            1 -> {
                val listener = target as ShineButton
                listener.setTintColor(listener.n)
                return
            }
            3 -> {
                val listener = target as LoadingFooterView
                listener.toggled = !listener.toggled
                return
            }
            4 -> {
                val listener = target as SmoothImageView
                // The tag and the long-click listener are cleared only when that tag is present;
                // an untagged view keeps its listener.
                if (listener.getTag(R.id.item_image_key) != null) {
                    listener.setTag(R.id.item_image_key, null)
                    listener.setOnLongClickListener(null)
                    return
                }
                return
            }
            else -> {
                super.onAnimationStart(animation)
                return
            }
        }
    }
}
