/*
 * Lets one animator-update listener class drive three kinds of view, chosen by mode. Mode 0 sets a
 * ClippableRoundedCornerLayout's corner radius from the animated float, and mode 1 forwards each
 * frame to the drawer's scrim-close listener. Any other mode hands the float to the DslTabLayout.
 * The group must be of the type its mode expects, or the cast throws on the first frame.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.angcyo.tablayout.DslTabLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils

class b(group: ViewGroup, mode: Int) : ValueAnimator.AnimatorUpdateListener {

    @JvmField
    val b: ViewGroup = group

    @JvmField
    val a = mode

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (a) {
            0 -> {
                (b as ClippableRoundedCornerLayout).updateCornerRadius(animator.animatedValue as Float)
            }
            1 -> {
                DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(b as DrawerLayout).onAnimationUpdate(animator)
            }
            else -> {
                (b as DslTabLayout).a(animator.animatedValue as Float)
            }
        }
    }
}
